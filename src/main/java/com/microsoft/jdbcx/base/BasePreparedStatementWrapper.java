/*
 * Wraps a driver PreparedStatement so that the PreparedStatement calls declared here go straight
 * to the real statement, with the same arguments and results. The driver statement is kept in
 * realPreparedStatement and is also handed to the superclass. doClose clears that field before
 * letting the superclass finish closing. After that, each delegating method hits a
 * NullPointerException on the null field, and its catch turns this into the exception from
 * closedException. Only executeQuery adds work, wrapping the returned result set together with the
 * owning connection wrapper.
 */
package com.microsoft.jdbcx.base;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * The class is not abstract, so the plain Statement methods that PreparedStatement inherits and
 * that are not declared here must come from the superclass; this class adds the parameter setters
 * and the no-argument execute methods.
 */
public class BasePreparedStatementWrapper extends BaseStatementWrapper implements PreparedStatement
{
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * Kept with its PreparedStatement type so the setters can call it without a cast; it is null
     * once doClose has run, and that null is the only closed marker the methods below rely on.
     */
    protected PreparedStatement realPreparedStatement;

    /**
     * Package-private, so only classes in this package create these wrappers; the connection
     * wrapper passed here is the one executeQuery later attaches to result sets.
     */
    BasePreparedStatementWrapper(BaseConnectionWrapper connectionWrapper,
                                 PreparedStatement realPreparedStatement)
    {
        // The superclass receives the same driver statement, so both classes refer to one object.
        super(connectionWrapper, realPreparedStatement);
        this.realPreparedStatement = realPreparedStatement;
    }

    /**
     * Records the current parameter values in the driver statement's batch; the wrapper keeps no
     * batch or parameter state of its own.
     */
    public void addBatch() throws SQLException
    {
        try
        {
            realPreparedStatement.addBatch();
        }
        catch (NullPointerException x)
        {
            // A null realPreparedStatement means doClose has run, so the unchecked
            // NullPointerException is reported as the closed-object SQLException instead; any
            // NullPointerException raised inside the delegated call is reported the same way.
            throw closedException();
        }
    }
    
    /**
     * Parameters set earlier through this wrapper are not tracked here, so clearing them is
     * entirely the driver's job.
     */
    public void clearParameters() throws SQLException
    {
        try
        {
            realPreparedStatement.clearParameters();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Drops this class's reference first, then lets the superclass release its own state; this
     * method body itself never calls close on the driver statement.
     */
    public void doClose()
    {
        // Clearing the field is what makes every later delegating call in this class fail with the
        // closed exception instead of reaching the driver.
        realPreparedStatement = null;
        super.doClose();
    }

    /**
     * The driver's flag is returned unchanged: true when the first result is a result set, which
     * the caller then fetches through the inherited getResultSet.
     */
    public boolean execute() throws SQLException
    {
        try
        {
            return realPreparedStatement.execute();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The only method here that wraps its result, so a query's rows are handed out through
     * BaseResultSetWrapper and not as the raw driver object.
     */
    public ResultSet executeQuery() throws SQLException
    {
        try
        {
            ResultSet realResultSet = realPreparedStatement.executeQuery();
            // The wrapper is tied to the connectionWrapper given to this statement's constructor.
            return new BaseResultSetWrapper(realResultSet, connectionWrapper);
        }
        catch (NullPointerException x)
        {
            // Also reached if the BaseResultSetWrapper constructor throws a NullPointerException,
            // since it runs inside the same try.
            throw closedException();
        }
    }

    /**
     * The driver's row count is returned as is; on a closed wrapper no count is produced and the
     * closed exception is thrown instead.
     */
    public int executeUpdate() throws SQLException
    {
        try
        {
            return realPreparedStatement.executeUpdate();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Unlike executeQuery, the metadata object comes back unwrapped, straight from the driver.
     */
    public ResultSetMetaData getMetaData() throws SQLException
    {
        try
        {
            return realPreparedStatement.getMetaData();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * parameterIndex is not range-checked here; what an index of 0 or one past the last marker
     * does is decided by the driver.
     */
    public void setArray(int parameterIndex, Array array) throws SQLException
    {
        try
        {
            realPreparedStatement.setArray(parameterIndex, array);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The int-length stream setters pass the length through unchanged, as do the long-length
     * overloads further down, so the driver sees whichever overload the caller chose.
     */
    public void setAsciiStream(int parameterIndex, InputStream x, int length)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setAsciiStream(parameterIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            // The catch variable is x1 because x already names the value parameter; the handling
            // is the same as in the other catches.
            throw closedException();
        }
    }

    /**
     * No rounding or scale adjustment happens in the wrapper; the value reaches the driver exactly
     * as given.
     */
    public void setBigDecimal(int parameterIndex, BigDecimal x)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setBigDecimal(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * The wrapper neither reads nor closes the stream; it is handed to the driver as given.
     */
    public void setBinaryStream(int parameterIndex, InputStream x, int length)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setBinaryStream(parameterIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * The Blob object goes through as given, with no unwrapping or copying in the wrapper.
     */
    public void setBlob(int parameterIndex, Blob x) throws SQLException
    {
        try
        {
            realPreparedStatement.setBlob(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * Primitive setters such as this one cannot carry a SQL NULL; setNull below is the way to bind
     * one.
     */
    public void setBoolean(int parameterIndex, boolean x) throws SQLException
    {
        try
        {
            realPreparedStatement.setBoolean(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setByte(int parameterIndex, byte x) throws SQLException
    {
        try
        {
            realPreparedStatement.setByte(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * The array reference itself is forwarded; the wrapper makes no copy of it.
     */
    public void setBytes(int parameterIndex, byte x[]) throws SQLException
    {
        try
        {
            realPreparedStatement.setBytes(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * The Reader is passed on unread, with its int length, for the driver to consume.
     */
    public void setCharacterStream(int parameterIndex, Reader reader,
                                   int length) throws SQLException
    {
        try
        {
            realPreparedStatement.setCharacterStream(parameterIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setClob(int parameterIndex, Clob x) throws SQLException
    {
        try
        {
            realPreparedStatement.setClob(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setDate(int parameterIndex, Date x) throws SQLException
    {
        try
        {
            realPreparedStatement.setDate(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * The Calendar overload lets the driver build the date in the calendar's time zone; the
     * wrapper only forwards both arguments.
     */
    public void setDate(int parameterIndex, Date x, Calendar cal)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setDate(parameterIndex, x, cal);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setDouble(int parameterIndex, double x) throws SQLException
    {
        try
        {
            realPreparedStatement.setDouble(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setFloat(int parameterIndex, float x) throws SQLException
    {
        try
        {
            realPreparedStatement.setFloat(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setInt(int parameterIndex, int x) throws SQLException
    {
        try
        {
            realPreparedStatement.setInt(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setLong(int parameterIndex, long x) throws SQLException
    {
        try
        {
            realPreparedStatement.setLong(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * sqlType is a java.sql.Types code passed unchanged; the three-argument form below adds the
     * type name that user-defined and REF types need.
     */
    public void setNull(int parameterIndex, int sqlType) throws SQLException
    {
        try
        {
            realPreparedStatement.setNull(parameterIndex, sqlType);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setNull(int parameterIndex, int sqlType, String typeName)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setNull(parameterIndex, sqlType, typeName);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * With no target type, the driver picks the SQL type from the object's Java class; the
     * overloads below let the caller fix the target type and, for numeric and decimal targets, the
     * scale.
     */
    public void setObject(int parameterIndex, Object x) throws SQLException
    {
        try
        {
            realPreparedStatement.setObject(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setObject(int parameterIndex, Object x, int targetSqlType)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setObject(parameterIndex, x, targetSqlType);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * scale is forwarded untouched, for example 2 for a DECIMAL bound from a value like 12.345 if
     * the driver rounds it to that scale.
     */
    public void setObject(int parameterIndex, Object x, int targetSqlType,
                          int scale) throws SQLException
    {
        try
        {
            realPreparedStatement.setObject(parameterIndex, x, targetSqlType, scale);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setRef(int parameterIndex, Ref x) throws SQLException
    {
        try
        {
            realPreparedStatement.setRef(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setShort(int parameterIndex, short x) throws SQLException
    {
        try
        {
            realPreparedStatement.setShort(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * Any conversion to the column's character type happens in the driver, not here.
     */
    public void setString(int parameterIndex, String x) throws SQLException
    {
        try
        {
            realPreparedStatement.setString(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setTime(int parameterIndex, Time x) throws SQLException
    {
        try
        {
            realPreparedStatement.setTime(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * Like the Calendar form of setDate, the calendar only tells the driver which time zone to
     * use.
     */
    public void setTime(int parameterIndex, Time x, Calendar cal)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setTime(parameterIndex, x, cal);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setTimestamp(int parameterIndex, Timestamp x)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setTimestamp(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setTimestamp(parameterIndex, x, cal);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * setUnicodeStream is deprecated in the PreparedStatement interface but still part of it, so
     * it is delegated like the rest.
     */
    public void setUnicodeStream(int parameterIndex, InputStream x,
                                 int length) throws SQLException
    {
        try
        {
            realPreparedStatement.setUnicodeStream(parameterIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * Returned unwrapped, as getMetaData is.
     */
    public ParameterMetaData getParameterMetaData() throws SQLException
    {
        try
        {
            return realPreparedStatement.getParameterMetaData();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The length-free overload leaves the driver to read the stream until it ends.
     */
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException
    {
        try
        {
            realPreparedStatement.setAsciiStream(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * Same as the int-length overload except the length is a long, so a stream longer than
     * Integer.MAX_VALUE (2147483647) bytes can still be described.
     */
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException
    {
        try
        {
            realPreparedStatement.setAsciiStream(parameterIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException
    {
        try
        {
            realPreparedStatement.setBinaryStream(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException
    {
        try
        {
            realPreparedStatement.setBinaryStream(parameterIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * Lets the caller supply Blob content as a stream instead of a Blob object; the wrapper
     * forwards it untouched.
     */
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException
    {
        try
        {
            realPreparedStatement.setBlob(parameterIndex, inputStream);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setBlob(int parameterIndex, InputStream inputStream, long length)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setBlob(parameterIndex, inputStream, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException
    {
        try
        {
            realPreparedStatement.setCharacterStream(parameterIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setCharacterStream(int parameterIndex, Reader reader, long length)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setCharacterStream(parameterIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setClob(int parameterIndex, Reader reader) throws SQLException
    {
        try
        {
            realPreparedStatement.setClob(parameterIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException
    {
        try
        {
            realPreparedStatement.setClob(parameterIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The national-character setters from here on follow the same pattern as their plain character
     * counterparts, forwarding the Reader or value unchanged.
     */
    public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException
    {
        try
        {
            realPreparedStatement.setNCharacterStream(parameterIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setNCharacterStream(int parameterIndex, Reader reader, long length)
        throws SQLException
    {
        try
        {
            realPreparedStatement.setNCharacterStream(parameterIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * An NClob object is passed as given; the Reader overloads below let the driver build the
     * value itself.
     */
    public void setNClob(int parameterIndex, NClob value) throws SQLException
    {
        try
        {
            realPreparedStatement.setNClob(parameterIndex, value);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setNClob(int parameterIndex, Reader reader) throws SQLException
    {
        try
        {
            realPreparedStatement.setNClob(parameterIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException
    {
        try
        {
            realPreparedStatement.setNClob(parameterIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The national-character string goes to the driver as given; the wrapper converts nothing.
     */
    public void setNString(int parameterIndex, String value) throws SQLException
    {
        try
        {
            realPreparedStatement.setNString(parameterIndex, value);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * The RowId is forwarded as given, with no unwrapping in the wrapper.
     */
    public void setRowId(int parameterIndex, RowId x) throws SQLException
    {
        try
        {
            realPreparedStatement.setRowId(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    /**
     * The SQLXML object goes to the driver as given; the wrapper does not read or close it.
     */
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException
    {
        try
        {
            realPreparedStatement.setSQLXML(parameterIndex, xmlObject);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Last of the delegating setters; like the rest it checks nothing itself and depends on the
     * null field left by doClose to report a closed statement.
     */
    public void setURL(int parameterIndex, URL x) throws SQLException
    {
        try
        {
            realPreparedStatement.setURL(parameterIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }
}
