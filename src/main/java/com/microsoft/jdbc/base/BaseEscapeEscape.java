package com.microsoft.jdbc.base;

/**
 * A LIKE escape character escape, {escape '...'}.
 */
public class BaseEscapeEscape extends BaseEscape {
    private static String footprint =
        "$Revision:   1.0  $";

    private String escapeCharacter;

    public String getEscapeCharacter() {
        return escapeCharacter;
    }

    /**
     * Takes the whole lexeme, e.g. "escape '\'", and keeps the text between its first and last
     * quote, a doubled quote read as one.
     */
    public void setEscapeCharacter(String lexeme) {
        // For "escape '\'" the quotes are at 7 and 9, giving "\"; "escape ''''" gives "'". A
        // lexeme without a quote makes substring throw StringIndexOutOfBoundsException.
        escapeCharacter = lexeme.substring(lexeme.indexOf('\'') + 1, lexeme.lastIndexOf('\''))
            .replace("''", "'");
    }

    public void resetEscapeData() {
        super.resetEscapeData();
        escapeCharacter = null;
    }
}
