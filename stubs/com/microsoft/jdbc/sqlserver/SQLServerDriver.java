// Stand-in for the database server and its wire driver: it hands every connection on to the
// embedded H2 database, in its MSSQLServer mode, and dials no host or port.
package com.microsoft.jdbc.sqlserver;

import com.microsoft.jdbcx.base.BaseResettableConnection;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

import org.h2.jdbc.JdbcConnection;
import org.h2.tools.RunScript;

/**
 * Accepts jdbc:microsoft:sqlserver://host:port;DatabaseName=NAME and opens the H2 database NAME
 * in the folder named by the system property sqlserver.data (default: data, under the working
 * directory). A database opened for the first time is created from the script NAME.sql on the
 * class path, when there is one.
 */
public class SQLServerDriver implements java.sql.Driver
{
    private static final String PREFIX = "jdbc:microsoft:sqlserver:";

    static
    {
        try
        {
            DriverManager.registerDriver(new SQLServerDriver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public java.sql.Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        String name = null;
        String[] parts = url.split(";");
        for (int i = 1; i < parts.length; i++)
        {
            String[] pair = parts[i].split("=", 2);
            if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("DatabaseName"))
            {
                name = pair[1].trim();
            }
        }
        if (name == null || name.isEmpty())
        {
            throw new SQLException("No DatabaseName in " + url);
        }
        File folder = new File(System.getProperty("sqlserver.data", "data"));
        boolean exists = new File(folder, name + ".mv.db").exists();
        // H2's MSSQLServer mode only imitates the server's SQL dialect. A statement the real
        // server accepts may fail here, and the other way round.
        String h2Url = "jdbc:h2:file:" + new File(folder, name).getAbsolutePath() + ";MODE=MSSQLServer";
        Connection connection = new Connection(h2Url, info);
        if (!exists)
        {
            InputStream script = SQLServerDriver.class.getResourceAsStream("/" + name + ".sql");
            if (script != null)
            {
                RunScript.execute(connection, new InputStreamReader(script, StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * An H2 connection that a pool can hand out again.
     */
    public static class Connection extends JdbcConnection implements BaseResettableConnection
    {
        Connection(String url, Properties info) throws SQLException
        {
            super(url, info, info.getProperty("user"), info.getProperty("password"), false);
        }

        /**
         * Closes what the last user left open, rolls back its uncommitted work and turns
         * auto-commit back on.
         */
        public void reset(Object[] statements, Object[] resultSets) throws SQLException
        {
            for (int i = 0; i < resultSets.length; i++)
            {
                if (resultSets[i] != null)
                {
                    ((ResultSet)resultSets[i]).close();
                }
            }
            for (int i = 0; i < statements.length; i++)
            {
                ((Statement)statements[i]).close();
            }
            if (!getAutoCommit())
            {
                rollback();
                setAutoCommit(true);
            }
        }
    }
}
