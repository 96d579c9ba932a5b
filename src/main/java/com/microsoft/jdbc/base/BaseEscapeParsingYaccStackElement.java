package com.microsoft.jdbc.base;

import com.microsoft.jdbc.vprt.SSYaccStackElement;

/**
 * A parser stack element of the escape parser; it also carries the parse info tree node its
 * reduction built, if any.
 */
class BaseEscapeParsingYaccStackElement extends SSYaccStackElement {
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * Null when the reduction that produced this element built no tree node.
     */
    private BaseParseInfoTreeNode parseInfoTreeNode;

    BaseParseInfoTreeNode getParseInfoTreeNode() {
        return parseInfoTreeNode;
    }

    void setParseInfoTreeNode(BaseParseInfoTreeNode parseInfoTreeNode) {
        this.parseInfoTreeNode = parseInfoTreeNode;
    }
}
