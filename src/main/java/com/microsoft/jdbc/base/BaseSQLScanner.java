package com.microsoft.jdbc.base;

public abstract class BaseSQLScanner {

    // private field definitions
    private static String footprint = "$Revision:   1.0  $";

    // The SQL text being scanned.
    protected String SQL;

    // Delimiters opening and closing a string literal and a delimited identifier.
    protected char stringLiteralDelimitor = '\'';
    /**
     * A subclass may change either delimiter; the defaults are quote for strings and double quote
     * for identifiers.
     */
    protected char delimitedIdentifierDelimitor = '"';

    /**
     * The scan position is left as it is; a subclass rescans from the start only when its
     * position is reset.
     */
    public void setSQL(String sql) {
        this.SQL = sql;
    }
}
