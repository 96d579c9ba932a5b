package com.microsoft.jdbc.base;

/**
 * The node types of an outer join escape's parse info tree. A join operator node has three
 * children: the left side (a table reference or an inner join), the right table reference and the
 * search condition (a literal). A table reference has a table name (a literal) and an optional
 * correlation name, whose only child is a correlation name literal or an empty node.
 */
public class BaseEscapeParseInfoTreeNode {
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * O_CORRELATION_NAME_OP wraps the optional correlation name: its one child is a
     * CORRELATION_NAME_OP literal or an EMPTY_OP node. No type is 0.
     */
    public static final int
        EMPTY_OP = 1,
        TABLE_NAME_OP = 2,
        CORRELATION_NAME_OP = 3,
        O_CORRELATION_NAME_OP = 4,
        TABLE_REFERENCE_OP = 5,
        SEARCH_CONDITION_OP = 6,
        LEFT_OUTER_JOIN_OP = 7,
        RIGHT_OUTER_JOIN_OP = 8,
        FULL_OUTER_JOIN_OP = 9;
}
