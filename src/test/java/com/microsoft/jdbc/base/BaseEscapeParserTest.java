/*
 * Checks the escape-clause parser one kind at a time. Each test parses a clause with a fresh
 * BaseExceptions, casts the result to the expected escape class, and compares the numeric escape
 * type and the fields that class exposes. The asserted codes are 1, 2 and 3 for date, time and
 * timestamp, 4 for scalar functions, 5 for outer joins, 6 and 7 for calls without and with a
 * return value, and 8 for the escape-character clause. Outer joins are checked by flattening the
 * parse tree into a string, and failures by the exact SQLException message.
 */
package com.microsoft.jdbc.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import org.junit.Test;

public class BaseEscapeParserTest {

    private static BaseEscape parse(String text) throws SQLException {
        return BaseEscapeParser.parse(text, new BaseExceptions());
    }

    // type, literal, children in brackets, siblings after a comma
    private static String tree(BaseParseInfoTreeNode node) {
        // Unlike the example's printer this one adds no spaces, so the tree for {oj a LEFT OUTER
        // JOIN b ...} reads 7(5(2'a',4(1)),...).
        String s = node.getType() + (node.getLiteral() == null ? "" : "'" + node.getLiteral() + "'");
        s += node.getChild() == null ? "" : "(" + tree(node.getChild()) + ")";
        return s + (node.getSibling() == null ? "" : "," + tree(node.getSibling()));
    }

    @Test
    public void dateTimeAndTimestampLiterals() throws SQLException {
        BaseTimestampEscape d = (BaseTimestampEscape) parse("{d '2001-02-03'}");
        assertEquals(1, d.getEscapeType());
        assertEquals("2001-02-03", d.getDate());
        BaseTimestampEscape t = (BaseTimestampEscape) parse("{t '10:11:12'}");
        assertEquals(2, t.getEscapeType());
        assertEquals("10:11:12", t.getTime());
        BaseTimestampEscape ts = (BaseTimestampEscape) parse("{ts '2001-02-03 10:11:12.5'}");
        assertEquals(3, ts.getEscapeType());
        assertEquals("2001-02-03", ts.getDate());
        assertEquals("10:11:12.5", ts.getTime());
    }

    @Test
    public void scalarFunctionsWithTheirParameters() throws SQLException {
        // Each row holds the clause, the expected function code, then the parameter texts in
        // order; copyOfRange(c, 2, c.length) takes those texts, giving an empty array for rand()
        // and curdate().
        String[][] cases = {
            {"{fn ucase('a b')}", "23", "'a b'"},
            {"{fn locate('b', 'abc', 2)}", "12", "'b'", "'abc'", "2"},
            {"{fn rand()}", "41"},
            {"{fn curdate()}", "51"},
            {"{fn ifnull(x, 0)}", "70", "x", "0"}};
        for (String[] c : cases) {
            BaseFunctionEscape f = (BaseFunctionEscape) parse(c[0]);
            // The clause is the assertion message, so a failing row names itself.
            assertEquals(c[0], 4, f.getEscapeType());
            assertEquals(c[0], Integer.parseInt(c[1]), f.getFunctionType());
            // Parameters keep their quotes and inner spaces, so 'a b' comes back as five
            // characters, quotes included.
            assertArrayEquals(c[0], java.util.Arrays.copyOfRange(c, 2, c.length), f.getParameters());
        }
    }

    @Test
    public void procedureCallsWithAndWithoutReturnValue() throws SQLException {
        BaseCallEscape call = (BaseCallEscape) parse("{call p.q(?, 'x')}");
        assertEquals(6, call.getEscapeType());
        assertEquals("p.q", call.getProcedureName());
        assertArrayEquals(new String[] {"?", "'x'"}, call.getParameters());
        // The ?= return marker is not counted as a parameter: p(?) gives code 7 and one parameter.
        BaseCallEscape ret = (BaseCallEscape) parse("{?= call p(?)}");
        assertEquals(7, ret.getEscapeType());
        assertEquals("p", ret.getProcedureName());
        assertArrayEquals(new String[] {"?"}, ret.getParameters());
    }

    @Test
    public void outerJoinTrees() throws SQLException {
        BaseJoinEscape left = (BaseJoinEscape) parse("{oj a LEFT OUTER JOIN b ON a.id = b.id}");
        assertEquals(5, left.getEscapeType());
        // LEFT_OUTER_JOIN_OP over two TABLE_REFERENCE_OPs (TABLE_NAME_OP, O_CORRELATION_NAME_OP
        // over EMPTY_OP) and the SEARCH_CONDITION_OP
        assertEquals("7(5(2'a',4(1)),5(2'b',4(1)),6'a.id = b.id')",
            tree(left.getParseInfoTree().getRootNode()));
        BaseJoinEscape right =
            (BaseJoinEscape) parse("{oj emp e RIGHT OUTER JOIN dept d ON e.dept = d.id}");
        // Correlation names e and d appear as type 3 literal nodes under type 4; without them,
        // type 4 holds an empty type 1 node.
        assertEquals("8(5(2'emp',4(3'e')),5(2'dept',4(3'd')),6'e.dept = d.id')",
            tree(right.getParseInfoTree().getRootNode()));
    }

    @Test
    public void likeEscapeCharacter() throws SQLException {
        // The Java literal \\ is one backslash, so the clause is {escape '\'} and that single
        // backslash is returned.
        BaseEscapeEscape escape = (BaseEscapeEscape) parse("{escape '\\'}");
        assertEquals(8, escape.getEscapeType());
        assertEquals("\\", escape.getEscapeCharacter());
        // Two single quotes inside the quoted value stand for one, so '''' yields a lone quote
        // character.
        assertEquals("'", ((BaseEscapeEscape) parse("{escape ''''}")).getEscapeCharacter());
    }

    @Test
    public void syntaxErrorsNameTheTokenOrTheEnd() {
        // Offsets count from zero at the opening brace: nosuch starts at 4, and the unclosed date
        // clause is 15 characters long, so its end is offset 15.
        String[][] cases = {
            {"{fn nosuch(1)}", "Syntax error in escape clause at token \"nosuch\", line 1, offset 4."},
            {"{d '2001-02-03'", "Syntax error in escape clause: unexpected end at line 1, offset 15."}};
        for (String[] c : cases) {
            try {
                parse(c[0]);
                // Reached only if parse returns, so a clause that wrongly parses fails the test
                // with its text.
                fail(c[0]);
            } catch (SQLException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
    }
}
