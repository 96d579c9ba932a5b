/*
 * Runs three demonstrations in turn. First it prints every token the full scanner yields for one
 * statement. Next it parses a list of escape clauses and prints each result's type and fields, or
 * the error message. Last it gets a connection from DriverManager, wraps it in a pooled-connection
 * handle, and runs a parameterized count and a table listing through that handle. The same
 * BaseExceptions object goes to the escape parser and to the handle. After closing the handle it
 * shows that further use fails, and only then closes the underlying connection.
 */
package example;

import com.microsoft.jdbc.base.BaseCallEscape;
import com.microsoft.jdbc.base.BaseEscape;
import com.microsoft.jdbc.base.BaseEscapeEscape;
import com.microsoft.jdbc.base.BaseEscapeParser;
import com.microsoft.jdbc.base.BaseExceptions;
import com.microsoft.jdbc.base.BaseFunctionEscape;
import com.microsoft.jdbc.base.BaseJoinEscape;
import com.microsoft.jdbc.base.BaseParseInfoTreeNode;
import com.microsoft.jdbc.base.BaseSQLScanner_Full;
import com.microsoft.jdbc.base.BaseSQLToken;
import com.microsoft.jdbc.base.BaseTimestampEscape;
import com.microsoft.jdbcx.base.BasePooledConnectionWrapper;
import com.microsoft.jdbcx.base.BaseResettableConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * The driver base library's example: scans a statement, parses escapes, and uses a pooled
 * connection handle over the database stand-in.
 */
public class DriverExample {

    /**
     * Only the escape loop and the call made after closing catch SQLException, so a failure while
     * connecting or querying ends the run before the handle is closed.
     */
    public static void main(String[] args) throws Exception {
        BaseSQLScanner_Full scanner = new BaseSQLScanner_Full();
        // The statement holds a delimited identifier with a space, a string with a doubled quote,
        // a block comment, an escape with a parameter marker and a trailing line comment, so
        // several token kinds appear.
        scanner.setSQL("SELECT \"a b\", 'it''s' /* c */ FROM t WHERE x = {fn ucase(?)} -- end");
        // The loop has no condition: the end-of-SQL token is printed before the check breaks out,
        // so it is the last line printed.
        for (BaseSQLToken token = scanner.getNextToken(); ; token = scanner.getNextToken()) {
            System.out.println("token " + token.type + " [" + token.value + "]");
            if (token.type == BaseSQLScanner_Full.TOKEN_END_OF_SQL) {
                break;
            }
        }

        BaseExceptions exceptions = new BaseExceptions();
        // One clause for each kind that describe handles (timestamp, function, call with return
        // value, outer join, escape character), plus an unknown function name that the parser
        // rejects with a syntax error.
        String[] escapes = {"{ts '2001-02-03 10:11:12.5'}", "{fn locate('b', 'abc', 2)}",
            "{?= call p.q(?, 'x')}", "{oj emp e LEFT OUTER JOIN dept d ON e.dept = d.id}",
            "{escape '\\'}", "{fn nosuch(1)}"};
        for (String text : escapes) {
            // A clause that fails to parse does not stop the loop; its SQLException message, which
            // names the offending token, is printed in place of a description.
            try {
                System.out.println(text + " -> " + describe(BaseEscapeParser.parse(text, exceptions)));
            } catch (SQLException e) {
                System.out.println(text + " -> " + e.getMessage());
            }
        }

        // Loading the driver class by name lets it register with DriverManager before
        // getConnection looks up the URL.
        Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        Connection real = DriverManager.getConnection(
            "jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=CCES", "sa", "");
        // The cast requires the driver's connection to implement BaseResettableConnection,
        // otherwise a ClassCastException ends the run.
        BasePooledConnectionWrapper handle =
            new BasePooledConnectionWrapper((BaseResettableConnection) real, exceptions);
        PreparedStatement query =
            handle.prepareStatement("SELECT COUNT(*) FROM CCES.dbo.UserList WHERE ID > ?");
        query.setInt(1, 0);
        ResultSet rows = query.executeQuery();
        // COUNT(*) returns exactly one row, so a single next() is enough before reading column 1.
        rows.next();
        System.out.println("rows in UserList: " + rows.getInt(1));
        ResultSet tables = handle.getMetaData().getTables(null, "DBO", "%", null);
        while (tables.next()) {
            System.out.println("table " + tables.getString("TABLE_NAME"));
        }
        // Closing the handle leaves the real connection open, so the call below meets the
        // closed-object error instead of doing work.
        handle.close();
        try {
            handle.createStatement();
        } catch (SQLException e) {
            System.out.println("after close: " + e.getMessage());
        }
        real.close();
    }

    /**
     * Starts with the numeric escape type and its text form, then adds the fields of whichever
     * subclass the parser returned, tested in this order; any other kind gets only the type part.
     */
    private static String describe(BaseEscape escape) {
        String s = "type " + escape.getEscapeType() + " (" + escape.getEscapeTypeText() + ")";
        if (escape instanceof BaseTimestampEscape) {
            BaseTimestampEscape t = (BaseTimestampEscape) escape;
            s += " date " + t.getDate() + " time " + t.getTime();
        } else if (escape instanceof BaseFunctionEscape) {
            BaseFunctionEscape f = (BaseFunctionEscape) escape;
            s += " function " + f.getFunctionType() + " " + f.getFunctionTypeText()
                + " parameters " + Arrays.toString(f.getParameters());
        } else if (escape instanceof BaseCallEscape) {
            BaseCallEscape c = (BaseCallEscape) escape;
            s += " procedure " + c.getProcedureName() + " parameters " + Arrays.toString(c.getParameters());
        } else if (escape instanceof BaseJoinEscape) {
            s += " join " + tree(((BaseJoinEscape) escape).getParseInfoTree().getRootNode());
        } else if (escape instanceof BaseEscapeEscape) {
            s += " escape character " + ((BaseEscapeEscape) escape).getEscapeCharacter();
        }
        return s;
    }

    // node type, literal, children in brackets, siblings after a comma
    private static String tree(BaseParseInfoTreeNode node) {
        // Example: the join tree the parser test writes as 7(5(2'a',4(1)),...) prints here as 7 (5
        // (2 'a', 4 (1)), ...); a null literal adds nothing.
        String s = node.getType() + (node.getLiteral() == null ? "" : " '" + node.getLiteral() + "'");
        s += node.getChild() == null ? "" : " (" + tree(node.getChild()) + ")";
        // Siblings are appended after the child bracket closes, so they print at the same nesting
        // level as the node itself.
        return s + (node.getSibling() == null ? "" : ", " + tree(node.getSibling()));
    }
}
