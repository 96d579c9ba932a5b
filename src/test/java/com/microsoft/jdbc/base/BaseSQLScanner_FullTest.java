package com.microsoft.jdbc.base;

import static com.microsoft.jdbc.base.BaseSQLScanner_Full.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BaseSQLScanner_FullTest
{
    private static String t(int type, String value)
    {
        // Joining type and text lets a whole token list compare with one assertEquals.
        return type + ":" + value;
    }

    private static List<String> scan(BaseSQLScanner_Full scanner)
    {
        List<String> tokens = new ArrayList<String>();
        BaseSQLToken token;
        // The do-while keeps the end token in the list, so both expected lists end with
        // TOKEN_END_OF_SQL and an empty value.
        do
        {
            token = scanner.getNextToken();
            tokens.add(t(token.type, token.value));
        }
        while (token.type != TOKEN_END_OF_SQL);
        return tokens;
    }

    private static List<String> scan(String sql)
    {
        BaseSQLScanner_Full scanner = new BaseSQLScanner_Full();
        scanner.setSQL(sql);
        return scan(scanner);
    }

    @Test
    public void scansEveryTokenKindAndRescansFromStart()
    {
        BaseSQLScanner_Full scanner = new BaseSQLScanner_Full();
        // The -- comment keeps its newline inside the token, and 1=1 without spaces comes back as
        // one unknown token, not three.
        scanner.setSQL("SELECT \"a b\", 'it''s' /* c */ FROM t WHERE 1=1 -- x\n{fn ucase(?)}");
        List<String> expected = Arrays.asList(
            t(TOKEN_ID_OR_KEYWORD, "SELECT"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_DELIMITED_ID, "\"a b\""), t(TOKEN_SPECIAL_CHAR, ","), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_STRING_LITERAL, "'it''s'"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_COMMENT, "/* c */"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_ID_OR_KEYWORD, "FROM"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_ID_OR_KEYWORD, "t"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_ID_OR_KEYWORD, "WHERE"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_UNKNOWN, "1=1"), t(TOKEN_WHITESPACE, " "), t(TOKEN_COMMENT, "-- x\n"),
            t(TOKEN_SPECIAL_CHAR, "{"), t(TOKEN_ID_OR_KEYWORD, "fn"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_ID_OR_KEYWORD, "ucase"), t(TOKEN_SPECIAL_CHAR, "("), t(TOKEN_SPECIAL_CHAR, "?"),
            t(TOKEN_SPECIAL_CHAR, ")"), t(TOKEN_SPECIAL_CHAR, "}"), t(TOKEN_END_OF_SQL, ""));
        assertEquals(expected, scan(scanner));
        // After setPosition(-1) the same scanner yields the identical list, so this position
        // restarts scanning at the first character without another setSQL.
        scanner.setPosition(-1);
        assertEquals(expected, scan(scanner));
    }

    @Test
    public void unterminatedTokensLoneSlashAndDashAndDoubleStarCommentEnd()
    {
        // An unterminated string or block comment becomes one unknown token holding the rest of
        // the input.
        assertEquals(Arrays.asList(t(TOKEN_UNKNOWN, "'ab"), t(TOKEN_END_OF_SQL, "")), scan("'ab"));
        assertEquals(Arrays.asList(t(TOKEN_UNKNOWN, "/* c"), t(TOKEN_END_OF_SQL, "")), scan("/* c"));
        // A slash not followed by * and a dash not followed by - each become a one-character
        // unknown token.
        assertEquals(Arrays.asList(t(TOKEN_UNKNOWN, "/"), t(TOKEN_WHITESPACE, " "),
            t(TOKEN_UNKNOWN, "-"), t(TOKEN_END_OF_SQL, "")), scan("/ -"));
        // The first * of ** does not end the comment; it stops right after the closing slash,
        // leaving x as its own token.
        assertEquals(Arrays.asList(t(TOKEN_COMMENT, "/* c **/"), t(TOKEN_ID_OR_KEYWORD, "x"),
            t(TOKEN_END_OF_SQL, "")), scan("/* c **/x"));
    }
}
