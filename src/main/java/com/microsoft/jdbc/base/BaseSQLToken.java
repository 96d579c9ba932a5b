package com.microsoft.jdbc.base;

/**
 * Type and value are public fields set directly; neither is checked.
 */
public class BaseSQLToken {

    // private field definitions
    private static String footprint = "$Revision:   1.0  $";

    // One of the scanner's TOKEN_ constants.
    public int type;

    // The token's text as it appears in the SQL.
    public String value;
}
