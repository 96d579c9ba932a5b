package com.microsoft.jdbc.base;

/**
 * A procedure call escape, {call ...} or {?= call ...}.
 */
public class BaseCallEscape extends BaseEscapeParameterList {
    private static String footprint =
        "$Revision:   1.0  $";

    // built up piece by piece by the parser
    StringBuffer procedureName = new StringBuffer();

    public String getProcedureName() {
        return procedureName.toString();
    }

    /**
     * Clears the name too, so a reused object starts the next call escape with an empty name.
     */
    public void resetEscapeData() {
        super.resetEscapeData();
        procedureName.setLength(0);
    }
}
