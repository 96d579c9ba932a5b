/*
 * Returns a pooled physical connection for reuse when the application closes its handle: close
 * keeps the connection's warnings on the wrapper, closes the metadata dependents, resets the
 * connection with the real statement and result set objects, clears its warnings, and detaches the
 * wrapper.
 */
package com.microsoft.jdbcx.base;

import com.microsoft.jdbc.base.BaseExceptions;

import java.sql.SQLException;

public class BasePooledConnectionWrapper extends BaseConnectionWrapper
{
    private static String footprint =
        "$Revision:   1.4  $";

    public BasePooledConnectionWrapper(BaseResettableConnection connection,
                                       BaseExceptions baseExceptions)
    {
        super(connection, baseExceptions);
    }

    public synchronized void close() throws SQLException
    {
        try
        {
            warnings = realConnection.getWarnings();
            databaseMetaDataDependents.doClose();
            ((BaseResettableConnection)realConnection).reset(statementDependents.getRealObjects(),
                                                             resultSetDependents.getRealObjects());

            // Make sure there are no warnings for the next consumer of the connection

            realConnection.clearWarnings();
            // Nulling the field makes a second close fail at its first step, which the catch turns
            // into the closed exception.
            realConnection = null;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }
}
