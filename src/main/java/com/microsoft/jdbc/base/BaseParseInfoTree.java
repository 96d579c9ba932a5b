/*
 * Creates parse info tree nodes and links them: a node holds only its first child, and its other
 * children hang off that child's sibling links, so three children are chained with connectSiblings
 * before the first is set as the parent's child. The root stays null until setRootNode is called.
 */
package com.microsoft.jdbc.base;

/**
 * A tree of BaseParseInfoTreeNodes built bottom up by the escape parser; a node's children are its
 * first child followed by that child's siblings.
 */
public class BaseParseInfoTree {
    private static String footprint =
        "$Revision:   1.0  $";

    private BaseParseInfoTreeNode rootNode;

    public BaseParseInfoTreeNode createNode(int type) {
        return new BaseParseInfoTreeNode(type, null);
    }

    public BaseParseInfoTreeNode createLiteralNode(int type, String literal) {
        return new BaseParseInfoTreeNode(type, literal);
    }

    public BaseParseInfoTreeNode createParentNode(int type, BaseParseInfoTreeNode child) {
        BaseParseInfoTreeNode parent = createNode(type);
        parent.child = child;
        return parent;
    }

    public void connectSiblings(BaseParseInfoTreeNode first, BaseParseInfoTreeNode second) {
        first.sibling = second;
    }

    /**
     * Links first to second and second to third; third keeps whatever sibling it already had.
     */
    public void connectSiblings(BaseParseInfoTreeNode first, BaseParseInfoTreeNode second,
            BaseParseInfoTreeNode third) {
        first.sibling = second;
        second.sibling = third;
    }

    public void connectChild(BaseParseInfoTreeNode parent, BaseParseInfoTreeNode child) {
        parent.child = child;
    }

    public BaseParseInfoTreeNode getRootNode() {
        return rootNode;
    }

    public void setRootNode(BaseParseInfoTreeNode rootNode) {
        this.rootNode = rootNode;
    }
}
