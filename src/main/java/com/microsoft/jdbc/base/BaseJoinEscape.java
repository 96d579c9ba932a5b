package com.microsoft.jdbc.base;

/**
 * An outer join escape, {oj ...}; its content is a tree of table references, join operators and
 * search conditions.
 */
public class BaseJoinEscape extends BaseEscape {
    private static String footprint =
        "$Revision:   1.0  $";

    // text of the name or search condition the parser is building up
    String parserBuiltTableReferenceName = "";
    String parserBuiltSearchCondition = "";
    BaseParseInfoTree parseInfoTree = new BaseParseInfoTree();

    public BaseParseInfoTree getParseInfoTree() {
        return parseInfoTree;
    }

    public void resetEscapeData() {
        super.resetEscapeData();
        parserBuiltTableReferenceName = "";
        parserBuiltSearchCondition = "";
        // A new tree rather than a cleared one, so a tree handed out earlier by getParseInfoTree
        // keeps its nodes.
        parseInfoTree = new BaseParseInfoTree();
    }
}
