package com.microsoft.jdbc.base;

import java.sql.SQLException;

/**
 * Parses one JDBC escape clause, such as {fn ucase('a')}, into its escape object.
 */
public class BaseEscapeParser {
    private static String footprint =
        "$Revision:   1.0  $";

    // returns the escape object, or throws the exceptions' SQLException for the parse error
    public static BaseEscape parse(String escapeText, BaseExceptions exceptions)
            throws SQLException {
        // The table is shared by all calls and built once; each call gets its own lexer and
        // parser.
        BaseEscapeParsingYaccTable table = BaseEscapeParsingYaccTable.TABLE;
        BaseEscapeParsingYacc parser = new BaseEscapeParsingYacc(table, table.lexer(escapeText));
        // parse() returns true on a syntax error, so the error key and arguments are read only
        // then.
        if (parser.parse()) {
            throw exceptions.getException(parser.getErrorReasonKey(),
                parser.getErrorReasonArgs());
        }
        return parser.getEscape();
    }
}
