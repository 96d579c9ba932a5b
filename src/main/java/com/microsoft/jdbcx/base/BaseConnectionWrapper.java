/*
 * Gives a caller a Connection whose calls all pass to realConnection, and which reports a closed
 * handle through closedException whenever realConnection is null. No null test is made up front:
 * each method makes its call inside a try and turns the resulting NullPointerException into the
 * SQLException built from exceptions. Statements from createStatement and prepareStatement, and
 * metadata from getMetaData, are wrapped with this handle as their connection and added to
 * statementDependents or databaseMetaDataDependents, while result set wrappers add themselves to
 * resultSetDependents. Those three BaseDependents lists, together with exceptions, are the state
 * shared with the dependent wrappers. Callable statements, LOBs, arrays, structs and savepoints
 * are passed back just as the real connection made them.
 */
package com.microsoft.jdbcx.base;

import com.microsoft.jdbc.base.BaseExceptions;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Connection handle forwarding every call to the real connection. The statements and metadata it
 * hands out are wrapped and recorded as its dependents; once realConnection is null each call
 * but isClosed fails with the closed exception.
 */
public class BaseConnectionWrapper implements Connection
{
    private static String footprint = "$Revision:   1.0  $";

    /**
     * Null once the handle is closed.
     */
    protected Connection realConnection;
    /**
     * Warnings a subclass keeps on the handle when it detaches the real connection.
     */
    protected SQLWarning warnings;
    /**
     * Package-private: the dependent wrappers build their closed exception from it.
     */
    BaseExceptions exceptions;
    /**
     * Holds both BaseStatementWrapper and BasePreparedStatementWrapper entries, in the order the
     * statements were created, with each real statement kept at the same index.
     */
    protected BaseDependents statementDependents = new BaseDependents();
    /**
     * Nothing in this class adds to this list; only the BaseResultSetWrapper constructor does, by
     * reaching into this package-visible field.
     */
    protected BaseDependents resultSetDependents = new BaseDependents();
    /**
     * Gains one entry for each getMetaData call and loses entries only when notifyMetaDataGarbage
     * runs or the list is closed or handed over.
     */
    protected BaseDependents databaseMetaDataDependents = new BaseDependents();

    /**
     * Neither argument is checked. A null connection gives a handle that is closed from the start:
     * isClosed returns true, and every forwarding call that catches NullPointerException throws
     * the closed exception.
     */
    public BaseConnectionWrapper(Connection connection, BaseExceptions baseExceptions)
    {
        this.realConnection = connection;
        this.exceptions = baseExceptions;
    }

    public void abort(Executor executor) throws SQLException
    {
        try
        {
            // Only forwards the abort. realConnection stays set and no dependent list is touched,
            // so later calls still reach the real connection.
            realConnection.abort(executor);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void clearWarnings() throws SQLException
    {
        try
        {
            // Clears the real connection's warnings only; the warnings field is left as it is.
            realConnection.clearWarnings();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void close() throws SQLException
    {
        try
        {
            // This method forwards the close and nothing more. It neither clears realConnection
            // nor touches the three dependent lists, so afterwards isClosed asks the real
            // connection, and other calls go on to reach it.
            realConnection.close();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Returned, not thrown, so callers write "throw closedException()".
     */
    SQLException closedException()
    {
        // BaseResultSetWrapper builds its closed exception from the same code in the same table,
        // so a closed connection handle and a closed result set wrapper report alike.
        return exceptions.getException(6010);
    }

    public void commit() throws SQLException
    {
        try
        {
            // Transaction calls go straight to the real connection, so a commit here covers work
            // done through every statement wrapper this handle handed out.
            realConnection.commit();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Array createArrayOf(String typeName, Object[] elements) throws SQLException
    {
        try
        {
            // The Array, like the Blob, Clob, NClob, SQLXML and Struct below, is returned
            // unwrapped and not recorded. It is therefore neither closed with the handle's
            // dependents nor among the real objects any list hands over.
            return realConnection.createArrayOf(typeName, elements);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Blob createBlob() throws SQLException
    {
        try
        {
            return realConnection.createBlob();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Clob createClob() throws SQLException
    {
        try
        {
            return realConnection.createClob();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public NClob createNClob() throws SQLException
    {
        try
        {
            return realConnection.createNClob();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public SQLXML createSQLXML() throws SQLException
    {
        try
        {
            return realConnection.createSQLXML();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The statement is wrapped and recorded among this handle's statement dependents, so
     * closing the handle closes it.
     */
    public Statement createStatement() throws SQLException
    {
        try
        {
            // The real statement is made first. If realConnection is null, the
            // NullPointerException is raised here, before any wrapper exists. If the driver throws
            // SQLException, nothing is added to statementDependents.
            Statement realStatement = realConnection.createStatement();
            // The wrapper is given this handle as its connection and the real statement it
            // forwards to.
            BaseStatementWrapper statementWrapper = new BaseStatementWrapper(this, realStatement);
            // add keeps a weak reference to the wrapper and a strong one to its real object. The
            // real statement therefore stays reachable from this list after the caller drops the
            // wrapper, until doClose or getRealObjects empties the list, or removeGarbage prunes
            // the collected entry.
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from createStatement().
     */
    public Statement createStatement(int resultSetType, int resultSetConcurrency)
        throws SQLException
    {
        try
        {
            // The type and concurrency pass through unchanged; any check of their values is left
            // to the real connection.
            Statement realStatement = realConnection.createStatement(
                    resultSetType, resultSetConcurrency);
            BaseStatementWrapper statementWrapper = new BaseStatementWrapper(this, realStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from createStatement().
     */
    public Statement createStatement(int resultSetType, int resultSetConcurrency,
                                     int resultSetHoldability)
        throws SQLException
    {
        try
        {
            // All three options go to the real connection as given. The wrapper and its recording
            // follow the same order as in the single-argument form.
            Statement realStatement = realConnection.createStatement(
                    resultSetType, resultSetConcurrency, resultSetHoldability);
            BaseStatementWrapper statementWrapper = new BaseStatementWrapper(this, realStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Struct createStruct(String typeName, Object[] attributes) throws SQLException
    {
        try
        {
            return realConnection.createStruct(typeName, attributes);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean getAutoCommit() throws SQLException
    {
        try
        {
            // Getters such as this one read the real connection's current state on each call; the
            // handle caches none of it.
            return realConnection.getAutoCommit();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getCatalog() throws SQLException
    {
        try
        {
            return realConnection.getCatalog();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Properties getClientInfo() throws SQLException
    {
        try
        {
            // The Properties object is whatever the real connection returns; no copy is made here.
            return realConnection.getClientInfo();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getClientInfo(String name) throws SQLException
    {
        try
        {
            return realConnection.getClientInfo(name);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getHoldability() throws SQLException
    {
        try
        {
            return realConnection.getHoldability();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The metadata is wrapped and recorded among this handle's metadata dependents, which
     * close() closes.
     */
    public DatabaseMetaData getMetaData() throws SQLException
    {
        try
        {
            // Each call asks the driver again and builds a new wrapper. Two calls therefore give
            // two wrappers and two entries in databaseMetaDataDependents.
            DatabaseMetaData realDatabaseMetaData = realConnection.getMetaData();
            // The argument order differs from the statement wrappers: the real object comes first,
            // then this handle.
            BaseDatabaseMetaDataWrapper databaseMetaDataWrapper =
                new BaseDatabaseMetaDataWrapper(realDatabaseMetaData, this);
            databaseMetaDataDependents.add(databaseMetaDataWrapper);
            return databaseMetaDataWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getNetworkTimeout() throws SQLException
    {
        try
        {
            return realConnection.getNetworkTimeout();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getSchema() throws SQLException
    {
        try
        {
            return realConnection.getSchema();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getTransactionIsolation() throws SQLException
    {
        try
        {
            return realConnection.getTransactionIsolation();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Map<String, Class<?>> getTypeMap() throws SQLException
    {
        try
        {
            return realConnection.getTypeMap();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public SQLWarning getWarnings() throws SQLException
    {
        try
        {
            // Returns the real connection's warnings; the warnings field is not read here.
            return realConnection.getWarnings();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isClosed() throws SQLException
    {
        try
        {
            // The null test comes first, so a detached handle answers true instead of throwing.
            // With realConnection set, the answer is the real connection's own.
            return realConnection == null || realConnection.isClosed();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isReadOnly() throws SQLException
    {
        try
        {
            return realConnection.isReadOnly();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isValid(int timeout) throws SQLException
    {
        try
        {
            // The timeout passes through unchanged. A detached handle throws the closed exception
            // here rather than returning false.
            return realConnection.isValid(timeout);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        try
        {
            // Answered by the real connection alone, so it reports on the driver connection's own
            // types, not on this handle.
            return realConnection.isWrapperFor(iface);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String nativeSQL(String sql) throws SQLException
    {
        try
        {
            return realConnection.nativeSQL(sql);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Called from BaseDatabaseMetaDataWrapper.finalize: forgets the metadata wrappers already
     * collected.
     */
    void notifyMetaDataGarbage()
    {
        // removeGarbage walks from the end, so removing an entry never shifts one that is not yet
        // checked. For example, with [A, collected, C] it keeps C at index 2, removes index 1 and
        // keeps A.
        databaseMetaDataDependents.removeGarbage();
    }

    public CallableStatement prepareCall(String sql) throws SQLException
    {
        try
        {
            // Unlike prepareStatement, this method returns the CallableStatement unwrapped and
            // does not add it to statementDependents. Neither the list's doClose nor
            // getRealObjects reaches it.
            return realConnection.prepareCall(sql);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
        throws SQLException
    {
        try
        {
            return realConnection.prepareCall(sql, resultSetType, resultSetConcurrency);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency,
                                         int resultSetHoldability)
        throws SQLException
    {
        try
        {
            return realConnection.prepareCall(
                    sql, resultSetType, resultSetConcurrency, resultSetHoldability);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The statement is wrapped and recorded among this handle's statement dependents, so
     * closing the handle closes it.
     */
    public PreparedStatement prepareStatement(String sql) throws SQLException
    {
        try
        {
            // Same order as createStatement: the real statement is made first, so a driver failure
            // leaves statementDependents unchanged.
            PreparedStatement realPreparedStatement = realConnection.prepareStatement(sql);
            BasePreparedStatementWrapper statementWrapper =
                new BasePreparedStatementWrapper(this, realPreparedStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from prepareStatement(String sql).
     */
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
    {
        try
        {
            PreparedStatement realPreparedStatement = realConnection.prepareStatement(
                    sql, autoGeneratedKeys);
            BasePreparedStatementWrapper statementWrapper =
                new BasePreparedStatementWrapper(this, realPreparedStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from prepareStatement(String sql).
     */
    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
    {
        try
        {
            // The columnIndexes array reference is handed to the real connection as is.
            PreparedStatement realPreparedStatement = realConnection.prepareStatement(
                    sql, columnIndexes);
            BasePreparedStatementWrapper statementWrapper =
                new BasePreparedStatementWrapper(this, realPreparedStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from prepareStatement(String sql).
     */
    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
    {
        try
        {
            PreparedStatement realPreparedStatement = realConnection.prepareStatement(
                    sql, columnNames);
            BasePreparedStatementWrapper statementWrapper =
                new BasePreparedStatementWrapper(this, realPreparedStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from prepareStatement(String sql).
     */
    public PreparedStatement prepareStatement(String sql, int resultSetType,
                                              int resultSetConcurrency)
        throws SQLException
    {
        try
        {
            // Type and concurrency are forwarded unchanged. The resulting statement is wrapped and
            // recorded exactly as in the single-argument form.
            PreparedStatement realPreparedStatement = realConnection.prepareStatement(
                    sql, resultSetType, resultSetConcurrency);
            BasePreparedStatementWrapper statementWrapper =
                new BasePreparedStatementWrapper(this, realPreparedStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Wrapped and recorded like the statement from prepareStatement(String sql).
     */
    public PreparedStatement prepareStatement(String sql, int resultSetType,
                                              int resultSetConcurrency, int resultSetHoldability)
        throws SQLException
    {
        try
        {
            PreparedStatement realPreparedStatement = realConnection.prepareStatement(
                    sql, resultSetType, resultSetConcurrency, resultSetHoldability);
            BasePreparedStatementWrapper statementWrapper =
                new BasePreparedStatementWrapper(this, realPreparedStatement);
            statementDependents.add(statementWrapper);
            return statementWrapper;
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void releaseSavepoint(Savepoint savepoint) throws SQLException
    {
        try
        {
            // The Savepoint objects here are the real connection's own, because setSavepoint below
            // returns them unwrapped, so they pass back unchanged.
            realConnection.releaseSavepoint(savepoint);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void rollback() throws SQLException
    {
        try
        {
            // Rolls back on the real connection, covering work done through any statement wrapper
            // this handle handed out.
            realConnection.rollback();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void rollback(Savepoint savepoint) throws SQLException
    {
        try
        {
            realConnection.rollback(savepoint);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException
    {
        try
        {
            // The setting lands on the real connection and lasts as long as that connection does.
            // The handle keeps no copy of it to restore.
            realConnection.setAutoCommit(autoCommit);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setCatalog(String catalog) throws SQLException
    {
        try
        {
            realConnection.setCatalog(catalog);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * SQLClientInfoException is all this method may throw, so, as with the other setClientInfo,
     * a call after close ends in a NullPointerException.
     */
    public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
        realConnection.setClientInfo(properties);
    }

    public void setClientInfo(String name, String value) throws SQLClientInfoException
    {
        realConnection.setClientInfo(name, value);
    }

    public void setHoldability(int holdability) throws SQLException
    {
        try
        {
            realConnection.setHoldability(holdability);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
    {
        try
        {
            // The executor and timeout go to the real connection unchanged.
            realConnection.setNetworkTimeout(executor, milliseconds);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setReadOnly(boolean readOnly) throws SQLException
    {
        try
        {
            realConnection.setReadOnly(readOnly);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Savepoint setSavepoint() throws SQLException
    {
        try
        {
            // Returns the real connection's Savepoint; the handle records no savepoints.
            return realConnection.setSavepoint();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Savepoint setSavepoint(String name) throws SQLException
    {
        try
        {
            return realConnection.setSavepoint(name);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setSchema(String schema) throws SQLException
    {
        try
        {
            realConnection.setSchema(schema);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setTransactionIsolation(int level) throws SQLException
    {
        try
        {
            realConnection.setTransactionIsolation(level);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setTypeMap(Map<String, Class<?>> map) throws SQLException
    {
        try
        {
            // The map is handed to the real connection as given, and getTypeMap above reads it
            // back from there.
            realConnection.setTypeMap(map);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        try
        {
            // Delegated whole, so it yields whatever the real connection yields, not this handle.
            return realConnection.unwrap(iface);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }
}
