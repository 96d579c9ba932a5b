package com.microsoft.jdbc.base;

/**
 * A node of a parse info tree: a type (see BaseEscapeParseInfoTreeNode), a literal text for leaf
 * nodes, its first child and its next sibling.
 */
public class BaseParseInfoTreeNode {
    private static String footprint =
        "$Revision:   1.0  $";

    int type;
    String literal;
    /**
     * Only the first child; the others are reached through getSibling. Both are null at a leaf and
     * at a last sibling.
     */
    BaseParseInfoTreeNode child;
    BaseParseInfoTreeNode sibling;

    /**
     * Nodes are made through BaseParseInfoTree; the constructor is not public.
     */
    BaseParseInfoTreeNode(int type, String literal) {
        this.type = type;
        this.literal = literal;
    }

    public int getType() {
        return type;
    }

    // null for nodes that are not literal nodes
    public String getLiteral() {
        return literal;
    }

    public BaseParseInfoTreeNode getChild() {
        return child;
    }

    public BaseParseInfoTreeNode getSibling() {
        return sibling;
    }
}
