package com.microsoft.jdbcx.base;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A physical connection that a pool hands out again: reset makes it ready for its next user.
 */
public interface BaseResettableConnection extends Connection
{
    /**
     * Closes the given statements and result sets that the last user opened, and undoes what that
     * user left in the connection's state.
     */
    void reset(Object[] statements, Object[] resultSets) throws SQLException;
}
