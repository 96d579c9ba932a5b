/*
 * Drives a pooled-connection handle over a real connection from DriverManager, with a system
 * property pointed at a fresh temporary folder for each test. One test runs an insert and a query
 * through the handle and lists tables through its metadata. The other closes the handle and checks
 * two things: the handle, its statements and its metadata refuse further use with the closed
 * message, and the real connection stays open, is back in auto-commit mode and no longer holds the
 * uncommitted insert.
 */
package com.microsoft.jdbcx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.microsoft.jdbc.base.BaseExceptions;

import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

public class BasePooledConnectionWrapperTest
{
    /**
     * Exact message expected from every call on the closed handle or on objects obtained from it.
     */
    private static final String CLOSED = "The object is closed.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BaseResettableConnection real;
    private BasePooledConnectionWrapper handle;

    @Before
    public void connect() throws Exception
    {
        // The TemporaryFolder rule gives each test its own folder, and it is set before the
        // connection is opened.
        System.setProperty("sqlserver.data", folder.getRoot().getPath());
        Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        real = (BaseResettableConnection)DriverManager.getConnection(
            "jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=CCES", "sa", "");
        handle = new BasePooledConnectionWrapper(real, new BaseExceptions());
    }

    @After
    public void disconnect() throws SQLException
    {
        // Closes the real connection directly, since closing the handle leaves it open, as the
        // second test asserts.
        real.close();
    }

    @Test
    public void handleRunsStatementsAndReadsMetaData() throws SQLException
    {
        PreparedStatement insert =
            handle.prepareStatement("INSERT INTO dbo.UserList (Callan, Male) VALUES (?, ?)");
        insert.setInt(1, 3);
        insert.setInt(2, 7);
        // One row inserted: executeUpdate returns 1 and leaves no result set.
        assertEquals(1, insert.executeUpdate());
        assertNull(insert.getResultSet());
        PreparedStatement query =
            handle.prepareStatement("SELECT Male FROM dbo.UserList WHERE Callan = ?");
        query.setInt(1, 3);
        ResultSet rows = query.executeQuery();
        assertTrue(rows.next());
        assertEquals(7, rows.getInt("Male"));
        assertFalse(rows.next());

        ResultSet tables = handle.getMetaData().getTables(null, "DBO", "%", null);
        // Result sets from the handle's metadata are wrapped too, rather than being the real
        // connection's objects.
        assertTrue(tables instanceof BaseResultSetWrapper);
        Set<String> names = new HashSet<String>();
        while (tables.next())
        {
            names.add(tables.getString("TABLE_NAME"));
        }
        // Names come back in upper case even though the SQL writes dbo.UserList.
        assertEquals(new HashSet<String>(Arrays.asList(
            "USERLIST", "PROFESSIONTHING", "FAMILYTHING", "USERBANK")), names);
    }

    @Test
    public void closeDetachesHandleAndResetsRealConnection() throws SQLException
    {
        // With auto-commit off through the handle, the insert stays uncommitted, so the check
        // after close shows whether it was discarded and auto-commit restored.
        handle.setAutoCommit(false);
        PreparedStatement insert = handle.prepareStatement("INSERT INTO dbo.UserBank (Bhyg) VALUES (1)");
        // realObject() exposes the driver's statement under the wrapper, so the test can see that
        // closing the handle reaches it.
        Statement realInsert = (Statement)((BaseDependent)insert).realObject();
        insert.executeUpdate();
        DatabaseMetaData metaData = handle.getMetaData();

        handle.close();

        assertTrue(handle.isClosed());
        assertTrue(insert.isClosed());
        assertClosed(() -> insert.executeUpdate());
        assertClosed(() -> metaData.getTables(null, "DBO", "%", null));
        assertClosed(() -> handle.createStatement());
        // A second close is an error, not a no-op.
        assertClosed(() -> handle.close());
        // The real connection survives handle.close, yet its statement is closed, auto-commit is
        // back on and the count is 0, so the uncommitted insert was discarded.
        assertFalse(real.isClosed());
        assertTrue(realInsert.isClosed());
        assertTrue(real.getAutoCommit());
        ResultSet count = real.createStatement().executeQuery("SELECT COUNT(*) FROM dbo.UserBank");
        assertTrue(count.next());
        assertEquals(0, count.getInt(1));
    }

    private static void assertClosed(ThrowingRunnable call)
    {
        // assertThrows returns the thrown SQLException, whose message must equal CLOSED exactly.
        assertEquals(CLOSED, assertThrows(SQLException.class, call).getMessage());
    }
}
