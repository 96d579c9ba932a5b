/*
 * Passes each ResultSet call to realResultSet and, when that field is null, answers with the
 * closed exception from the connection wrapper's table. The constructor records the wrapper in
 * connectionWrapper.resultSetDependents, which holds the wrapper weakly and the real result set
 * strongly. When that list is closed or handed over, doClose clears realResultSet, and from then
 * on every forwarding method except isClosed throws through closedException. The closed test is
 * made by letting the call fail: each method dereferences realResultSet inside a try and turns the
 * NullPointerException into that SQLException. Values, streams, LOBs, metadata and the statement
 * that the real result set returns are all passed back unwrapped.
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
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Forwards every ResultSet call to the real result set; once doClose has cleared it, each call
 * but isClosed fails with the closed exception.
 */
public class BaseResultSetWrapper implements ResultSet, BaseDependent
{
    private static String footprint = "$Revision:   1.0  $";

    /**
     * Supplies both the dependents list this wrapper joins and the exceptions table for
     * closedException.
     */
    protected BaseConnectionWrapper connectionWrapper;
    /**
     * Null once closed.
     */
    protected ResultSet realResultSet;

    /**
     * Records itself among the connection wrapper's result set dependents, so closing the handle
     * closes the real result set.
     */
    BaseResultSetWrapper(ResultSet resultSet, BaseConnectionWrapper connectionWrapper)
    {
        // Both fields are set before the add below, because add asks realObject() for the object
        // to hold. If add came first, it would record null instead of the real result set.
        this.realResultSet = resultSet;
        this.connectionWrapper = connectionWrapper;
        // this is handed to the list before the constructor returns. The list holds it only
        // weakly, so a wrapper the caller drops can be collected while its real result set stays
        // recorded.
        connectionWrapper.resultSetDependents.add(this);
    }

    public boolean absolute(int row) throws SQLException
    {
        try
        {
            // absolute also takes negative rows, which count back from the end. The value passes
            // through unchanged, so the real result set decides the move.
            return realResultSet.absolute(row);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void afterLast() throws SQLException
    {
        try
        {
            // Cursor moves change only the real result set. The wrapper keeps no position of its
            // own, so the row seen through it is the real one's.
            realResultSet.afterLast();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void beforeFirst() throws SQLException
    {
        try
        {
            realResultSet.beforeFirst();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void cancelRowUpdates() throws SQLException
    {
        try
        {
            // Discards pending updates in the real result set; the update methods below leave
            // nothing in the wrapper to discard.
            realResultSet.cancelRowUpdates();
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
            // Clears the real result set's warnings, which getWarnings further down reads from the
            // same object.
            realResultSet.clearWarnings();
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
            // This method forwards the close and nothing more. realResultSet stays set, so later
            // calls still reach the real result set, isClosed reports its state, and the entry in
            // resultSetDependents remains.
            realResultSet.close();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Built as in BaseDatabaseMetaDataWrapper, from error 6010 of the connection wrapper's table.
     */
    SQLException closedException()
    {
        // connectionWrapper is never cleared by this class, so this lookup still works after
        // doClose has cleared realResultSet.
        return connectionWrapper.exceptions.getException(6010);
    }

    public void deleteRow() throws SQLException
    {
        try
        {
            // Row changes act on the real result set; nothing is buffered in the wrapper.
            realResultSet.deleteRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    /**
     * Only drops the reference to the real result set; the connection wrapper still holds it for
     * reset, and later calls here report the closed exception.
     */
    public void doClose()
    {
        // From here on, realObject() returns null and isClosed returns true without calling the
        // real result set.
        realResultSet = null;
    }

    public int findColumn(String columnLabel) throws SQLException
    {
        try
        {
            // The label lookup, with whatever matching rules it applies, belongs to the real
            // result set.
            return realResultSet.findColumn(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean first() throws SQLException
    {
        try
        {
            // Returns the real result set's answer. After doClose it throws the closed exception
            // rather than returning false.
            return realResultSet.first();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Array getArray(int columnIndex) throws SQLException
    {
        try
        {
            // The Array is returned unwrapped and not recorded as a dependent, so doClose does not
            // reach it.
            return realResultSet.getArray(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Array getArray(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getArray(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public InputStream getAsciiStream(int columnIndex) throws SQLException
    {
        try
        {
            // The stream comes straight from the real result set. Clearing realResultSet later
            // does not touch a stream already handed out.
            return realResultSet.getAsciiStream(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public InputStream getAsciiStream(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getAsciiStream(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public BigDecimal getBigDecimal(int columnIndex) throws SQLException
    {
        try
        {
            // No rounding or scale change happens here; the BigDecimal is the real result set's.
            return realResultSet.getBigDecimal(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public BigDecimal getBigDecimal(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getBigDecimal(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
    {
        try
        {
            // The scale overload is forwarded as its own call, not mapped onto getBigDecimal(int).
            // The real result set therefore applies the scale.
            return realResultSet.getBigDecimal(columnIndex, scale);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException
    {
        try
        {
            return realResultSet.getBigDecimal(columnLabel, scale);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public InputStream getBinaryStream(int columnIndex) throws SQLException
    {
        try
        {
            // As with the ASCII stream, the InputStream is the real result set's and is not
            // tracked by the wrapper.
            return realResultSet.getBinaryStream(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public InputStream getBinaryStream(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getBinaryStream(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Blob getBlob(int columnIndex) throws SQLException
    {
        try
        {
            // Like getArray, the Blob is neither wrapped nor recorded.
            return realResultSet.getBlob(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Blob getBlob(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getBlob(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean getBoolean(int columnIndex) throws SQLException
    {
        try
        {
            // Primitive getters return whatever the real result set gives, including its value for
            // SQL NULL. wasNull, at the end of the class, asks the real result set about this
            // read.
            return realResultSet.getBoolean(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean getBoolean(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getBoolean(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public byte getByte(int columnIndex) throws SQLException
    {
        try
        {
            return realResultSet.getByte(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public byte getByte(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getByte(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public byte[] getBytes(int columnIndex) throws SQLException
    {
        try
        {
            // The array is the one the real result set returns; no copy is made here.
            return realResultSet.getBytes(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public byte[] getBytes(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getBytes(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Reader getCharacterStream(int columnIndex) throws SQLException
    {
        try
        {
            // The Reader is the real result set's own, passed back as is.
            return realResultSet.getCharacterStream(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Reader getCharacterStream(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getCharacterStream(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Clob getClob(int columnIndex) throws SQLException
    {
        try
        {
            // The Clob is passed back unwrapped and stays outside resultSetDependents.
            return realResultSet.getClob(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Clob getClob(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getClob(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getConcurrency() throws SQLException
    {
        try
        {
            // Type, concurrency, holdability, fetch size and fetch direction are all read from the
            // real result set; the wrapper stores none of them.
            return realResultSet.getConcurrency();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getCursorName() throws SQLException
    {
        try
        {
            // The cursor name, if any, is the real result set's.
            return realResultSet.getCursorName();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Date getDate(int columnIndex) throws SQLException
    {
        try
        {
            // Date conversion happens entirely in the real result set.
            return realResultSet.getDate(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Date getDate(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getDate(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Date getDate(int columnIndex, Calendar cal) throws SQLException
    {
        try
        {
            // The Calendar goes through unchanged. Any time zone conversion it drives is done by
            // the real result set.
            return realResultSet.getDate(columnIndex, cal);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Date getDate(String columnLabel, Calendar cal) throws SQLException
    {
        try
        {
            return realResultSet.getDate(columnLabel, cal);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public double getDouble(int columnIndex) throws SQLException
    {
        try
        {
            // A closed wrapper throws here instead of returning 0.
            return realResultSet.getDouble(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public double getDouble(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getDouble(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getFetchDirection() throws SQLException
    {
        try
        {
            // The fetch direction is read back from the real result set, where setFetchDirection
            // below also writes it.
            return realResultSet.getFetchDirection();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getFetchSize() throws SQLException
    {
        try
        {
            // The fetch size comes from the same real result set that setFetchSize below writes
            // to.
            return realResultSet.getFetchSize();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public float getFloat(int columnIndex) throws SQLException
    {
        try
        {
            return realResultSet.getFloat(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public float getFloat(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getFloat(columnLabel);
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
            // Reports the real result set's holdability; the options given when the statement was
            // made are not kept here.
            return realResultSet.getHoldability();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getInt(int columnIndex) throws SQLException
    {
        try
        {
            // Column indexes pass through unchanged. They keep the JDBC numbering, which starts at
            // 1, and the real result set's error for an index out of range.
            return realResultSet.getInt(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getInt(String columnLabel) throws SQLException
    {
        try
        {
            // The label form is forwarded just like the index form, and the label is resolved by
            // the real result set.
            return realResultSet.getInt(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public long getLong(int columnIndex) throws SQLException
    {
        try
        {
            return realResultSet.getLong(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public long getLong(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getLong(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public ResultSetMetaData getMetaData() throws SQLException
    {
        try
        {
            // Unlike the connection wrapper's getMetaData, this method returns the
            // ResultSetMetaData unwrapped and adds it to no dependents list.
            return realResultSet.getMetaData();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Reader getNCharacterStream(int columnIndex) throws SQLException
    {
        try
        {
            // The national character Reader is returned as the real result set made it.
            return realResultSet.getNCharacterStream(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Reader getNCharacterStream(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getNCharacterStream(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public NClob getNClob(int columnIndex) throws SQLException
    {
        try
        {
            // Like getClob, the NClob is neither wrapped nor recorded.
            return realResultSet.getNClob(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public NClob getNClob(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getNClob(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getNString(int columnIndex) throws SQLException
    {
        try
        {
            // The NString read is done by the real result set with its own character handling.
            return realResultSet.getNString(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getNString(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getNString(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Object getObject(int columnIndex) throws SQLException
    {
        try
        {
            // The real result set chooses the object's Java type. The wrapper neither converts the
            // object nor wraps any LOB or array inside it.
            return realResultSet.getObject(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Object getObject(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getObject(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
    {
        try
        {
            // The type argument is forwarded with the column; conversion to that type is done by
            // the real result set.
            return realResultSet.getObject(columnIndex, type);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException
    {
        try
        {
            // The map given here, not the one set on the connection wrapper, goes to the real
            // result set for this read.
            return realResultSet.getObject(columnIndex, map);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
    {
        try
        {
            return realResultSet.getObject(columnLabel, type);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException
    {
        try
        {
            return realResultSet.getObject(columnLabel, map);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Ref getRef(int columnIndex) throws SQLException
    {
        try
        {
            // The Ref is returned unwrapped.
            return realResultSet.getRef(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Ref getRef(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getRef(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getRow() throws SQLException
    {
        try
        {
            // The row number is the real cursor's; the wrapper does not count rows.
            return realResultSet.getRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public RowId getRowId(int columnIndex) throws SQLException
    {
        try
        {
            // The RowId is returned as the real result set made it.
            return realResultSet.getRowId(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public RowId getRowId(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getRowId(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public SQLXML getSQLXML(int columnIndex) throws SQLException
    {
        try
        {
            // The SQLXML object is passed back unwrapped and is not recorded.
            return realResultSet.getSQLXML(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getSQLXML(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public short getShort(int columnIndex) throws SQLException
    {
        try
        {
            // Narrowing, if any, is done by the real result set before the value reaches the
            // wrapper.
            return realResultSet.getShort(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public short getShort(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getShort(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Statement getStatement() throws SQLException
    {
        try
        {
            // No wrapping is done here, so the caller gets whatever Statement the real result set
            // returns.
            return realResultSet.getStatement();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getString(int columnIndex) throws SQLException
    {
        try
        {
            // A SQL NULL comes back as the real result set gives it. A closed wrapper throws
            // instead.
            return realResultSet.getString(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public String getString(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getString(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Time getTime(int columnIndex) throws SQLException
    {
        try
        {
            // The Time value is the real result set's, with no conversion here.
            return realResultSet.getTime(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Time getTime(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getTime(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Time getTime(int columnIndex, Calendar cal) throws SQLException
    {
        try
        {
            // The Calendar is forwarded as given, and conversion with it happens in the real
            // result set.
            return realResultSet.getTime(columnIndex, cal);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Time getTime(String columnLabel, Calendar cal) throws SQLException
    {
        try
        {
            return realResultSet.getTime(columnLabel, cal);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Timestamp getTimestamp(int columnIndex) throws SQLException
    {
        try
        {
            // The Timestamp, including its fractional seconds, is passed back as the real result
            // set built it.
            return realResultSet.getTimestamp(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Timestamp getTimestamp(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getTimestamp(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException
    {
        try
        {
            // As with getTime, the Calendar is used only by the real result set.
            return realResultSet.getTimestamp(columnIndex, cal);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException
    {
        try
        {
            return realResultSet.getTimestamp(columnLabel, cal);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public int getType() throws SQLException
    {
        try
        {
            // If the type is forward-only, the real result set is the one that rejects the
            // scrolling calls in this class; the wrapper adds no check of its own.
            return realResultSet.getType();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public URL getURL(int columnIndex) throws SQLException
    {
        try
        {
            // The URL object comes from the real result set unchanged.
            return realResultSet.getURL(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public URL getURL(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getURL(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public InputStream getUnicodeStream(int columnIndex) throws SQLException
    {
        try
        {
            // Forwarded even though the interface marks getUnicodeStream deprecated, so that the
            // wrapper still offers every ResultSet method.
            return realResultSet.getUnicodeStream(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public InputStream getUnicodeStream(String columnLabel) throws SQLException
    {
        try
        {
            return realResultSet.getUnicodeStream(columnLabel);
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
            // The warnings are read from the real result set; clearWarnings above clears the same
            // chain.
            return realResultSet.getWarnings();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void insertRow() throws SQLException
    {
        try
        {
            // Needs the real cursor on the insert row, which moveToInsertRow below sets. The
            // wrapper passes both calls through and keeps no record of that state.
            realResultSet.insertRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isAfterLast() throws SQLException
    {
        try
        {
            // Answers from the real cursor. After doClose it throws rather than answering.
            return realResultSet.isAfterLast();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isBeforeFirst() throws SQLException
    {
        try
        {
            return realResultSet.isBeforeFirst();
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
            // The null test comes first, so after doClose this returns true without a dereference.
            // Before that, the answer is the real result set's, which also covers a close() made
            // through this wrapper.
            return realResultSet == null || realResultSet.isClosed();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isFirst() throws SQLException
    {
        try
        {
            // The position test is the real cursor's.
            return realResultSet.isFirst();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean isLast() throws SQLException
    {
        try
        {
            return realResultSet.isLast();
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
            // Answered by the real result set alone, so it reports on that object's types, not on
            // this wrapper.
            return realResultSet.isWrapperFor(iface);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean last() throws SQLException
    {
        try
        {
            // Moves the real cursor to its last row; how that is done for a forward-only result
            // set is up to the real result set.
            return realResultSet.last();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void moveToCurrentRow() throws SQLException
    {
        try
        {
            // Leaves the insert row in the real result set; the wrapper holds no cursor to
            // restore.
            realResultSet.moveToCurrentRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void moveToInsertRow() throws SQLException
    {
        try
        {
            // Moves the real cursor to the insert row, which the update methods and insertRow then
            // act on.
            realResultSet.moveToInsertRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean next() throws SQLException
    {
        try
        {
            // The real result set supplies the answer, and false at the end of the rows comes from
            // there. A closed wrapper throws instead of returning false.
            return realResultSet.next();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean previous() throws SQLException
    {
        try
        {
            // Moves the real cursor back one row and returns its answer.
            return realResultSet.previous();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public Object realObject()
    {
        // BaseDependents.add reads this while the constructor runs, so the list records the real
        // result set. After doClose this returns null, but the copy already recorded in the list
        // is unchanged.
        return realResultSet;
    }

    public void refreshRow() throws SQLException
    {
        try
        {
            // The row is refetched by the real result set; the wrapper caches no row values that
            // could go stale.
            realResultSet.refreshRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean relative(int rows) throws SQLException
    {
        try
        {
            // A negative count moves back and zero leaves the cursor in place. The count goes
            // through as given.
            return realResultSet.relative(rows);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean rowDeleted() throws SQLException
    {
        try
        {
            // Reports what the real result set knows about the current row.
            return realResultSet.rowDeleted();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean rowInserted() throws SQLException
    {
        try
        {
            // Reports the real result set's own record of the insert.
            return realResultSet.rowInserted();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public boolean rowUpdated() throws SQLException
    {
        try
        {
            // Reflects updateRow calls made through this wrapper, because they reached the same
            // real result set.
            return realResultSet.rowUpdated();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setFetchDirection(int direction) throws SQLException
    {
        try
        {
            // Setters change only the real result set. A value set here is seen by
            // getFetchDirection because both go to the same object.
            realResultSet.setFetchDirection(direction);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void setFetchSize(int rows) throws SQLException
    {
        try
        {
            // The row count is forwarded unchanged; any limit on it is applied by the real result
            // set.
            realResultSet.setFetchSize(rows);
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
            // Delegated whole, so it yields what the real result set yields, not this wrapper.
            return realResultSet.unwrap(iface);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateArray(int columnIndex, Array x) throws SQLException
    {
        try
        {
            // The catch names its exception x1 because the parameter x is still in scope, and Java
            // does not let a catch parameter reuse a parameter's name.
            realResultSet.updateArray(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateArray(String columnLabel, Array x) throws SQLException
    {
        try
        {
            realResultSet.updateArray(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException
    {
        try
        {
            // With no length given, the real result set reads the stream to its end.
            realResultSet.updateAsciiStream(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException
    {
        try
        {
            realResultSet.updateAsciiStream(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException
    {
        try
        {
            // The int and long length overloads are kept apart. A call with 10 reaches this one
            // and the real int overload, while a call with 10L reaches the long overload below.
            realResultSet.updateAsciiStream(columnIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException
    {
        try
        {
            // The long length is passed through without narrowing to int.
            realResultSet.updateAsciiStream(columnIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException
    {
        try
        {
            // Label form of the int-length overload, forwarded the same way.
            realResultSet.updateAsciiStream(columnLabel, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateAsciiStream(String columnLabel, InputStream x, long length)
        throws SQLException
    {
        try
        {
            // Label form of the long-length overload; the length is passed through as a long.
            realResultSet.updateAsciiStream(columnLabel, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException
    {
        try
        {
            // The BigDecimal goes to the real result set unchanged, with no scale or rounding
            // applied here.
            realResultSet.updateBigDecimal(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException
    {
        try
        {
            realResultSet.updateBigDecimal(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException
    {
        try
        {
            // The InputStream is handed over as is, and reading it is left to the real result set.
            realResultSet.updateBinaryStream(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException
    {
        try
        {
            realResultSet.updateBinaryStream(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException
    {
        try
        {
            // The int length reaches the real int overload, as with updateAsciiStream.
            realResultSet.updateBinaryStream(columnIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException
    {
        try
        {
            // The long length reaches the real long overload unchanged.
            realResultSet.updateBinaryStream(columnIndex, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBinaryStream(String columnLabel, InputStream x, int length)
        throws SQLException
    {
        try
        {
            realResultSet.updateBinaryStream(columnLabel, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBinaryStream(String columnLabel, InputStream x, long length)
        throws SQLException
    {
        try
        {
            realResultSet.updateBinaryStream(columnLabel, x, length);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBlob(int columnIndex, Blob x) throws SQLException
    {
        try
        {
            // The Blob is given to the real result set without unwrapping or copying.
            realResultSet.updateBlob(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException
    {
        try
        {
            // Here the catch variable is x, since no parameter takes that name; the behaviour
            // matches the x1 catches.
            realResultSet.updateBlob(columnIndex, inputStream);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateBlob(String columnLabel, Blob x) throws SQLException
    {
        try
        {
            realResultSet.updateBlob(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException
    {
        try
        {
            realResultSet.updateBlob(columnLabel, inputStream);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateBlob(int columnIndex, InputStream inputStream, long length)
        throws SQLException
    {
        try
        {
            // The stream and its long length go to the real result set together.
            realResultSet.updateBlob(columnIndex, inputStream, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateBlob(String columnLabel, InputStream inputStream, long length)
        throws SQLException
    {
        try
        {
            realResultSet.updateBlob(columnLabel, inputStream, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateBoolean(int columnIndex, boolean x) throws SQLException
    {
        try
        {
            // Sets the column's pending value in the real result set; updateRow or insertRow then
            // writes it.
            realResultSet.updateBoolean(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBoolean(String columnLabel, boolean x) throws SQLException
    {
        try
        {
            realResultSet.updateBoolean(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateByte(int columnIndex, byte x) throws SQLException
    {
        try
        {
            // Forwarded with its byte value as given.
            realResultSet.updateByte(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateByte(String columnLabel, byte x) throws SQLException
    {
        try
        {
            realResultSet.updateByte(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBytes(int columnIndex, byte[] x) throws SQLException
    {
        try
        {
            // The array reference goes to the real result set as is; no copy is made here.
            realResultSet.updateBytes(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateBytes(String columnLabel, byte[] x) throws SQLException
    {
        try
        {
            realResultSet.updateBytes(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException
    {
        try
        {
            // The Reader is read by the real result set, not by the wrapper.
            realResultSet.updateCharacterStream(columnIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException
    {
        try
        {
            realResultSet.updateCharacterStream(columnLabel, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateCharacterStream(int columnIndex, Reader reader, int length)
        throws SQLException
    {
        try
        {
            // The int length keeps the real int overload, as with the stream updates above.
            realResultSet.updateCharacterStream(columnIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateCharacterStream(int columnIndex, Reader reader, long length)
        throws SQLException
    {
        try
        {
            // The long length reaches the real long overload without narrowing.
            realResultSet.updateCharacterStream(columnIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateCharacterStream(String columnLabel, Reader reader, int length)
        throws SQLException
    {
        try
        {
            realResultSet.updateCharacterStream(columnLabel, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateCharacterStream(String columnLabel, Reader reader, long length)
        throws SQLException
    {
        try
        {
            realResultSet.updateCharacterStream(columnLabel, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateClob(int columnIndex, Clob x) throws SQLException
    {
        try
        {
            // The Clob is passed through without unwrapping.
            realResultSet.updateClob(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateClob(int columnIndex, Reader reader) throws SQLException
    {
        try
        {
            // The Reader supplies the Clob content and is consumed by the real result set.
            realResultSet.updateClob(columnIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateClob(String columnLabel, Clob x) throws SQLException
    {
        try
        {
            realResultSet.updateClob(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateClob(String columnLabel, Reader reader) throws SQLException
    {
        try
        {
            realResultSet.updateClob(columnLabel, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException
    {
        try
        {
            realResultSet.updateClob(columnIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException
    {
        try
        {
            realResultSet.updateClob(columnLabel, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateDate(int columnIndex, Date x) throws SQLException
    {
        try
        {
            // The Date is passed through with no time zone handling here.
            realResultSet.updateDate(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateDate(String columnLabel, Date x) throws SQLException
    {
        try
        {
            realResultSet.updateDate(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateDouble(int columnIndex, double x) throws SQLException
    {
        try
        {
            // Forwards the double unchanged; range checks for the column are left to the real
            // result set.
            realResultSet.updateDouble(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateDouble(String columnLabel, double x) throws SQLException
    {
        try
        {
            realResultSet.updateDouble(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateFloat(int columnIndex, float x) throws SQLException
    {
        try
        {
            // The float is forwarded as given, without widening to double.
            realResultSet.updateFloat(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateFloat(String columnLabel, float x) throws SQLException
    {
        try
        {
            realResultSet.updateFloat(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateInt(int columnIndex, int x) throws SQLException
    {
        try
        {
            // The int is forwarded as given; a column that cannot hold it is reported by the real
            // result set.
            realResultSet.updateInt(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateInt(String columnLabel, int x) throws SQLException
    {
        try
        {
            realResultSet.updateInt(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateLong(int columnIndex, long x) throws SQLException
    {
        try
        {
            // Forwards the long unchanged.
            realResultSet.updateLong(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateLong(String columnLabel, long x) throws SQLException
    {
        try
        {
            realResultSet.updateLong(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException
    {
        try
        {
            // The national character Reader is consumed by the real result set.
            realResultSet.updateNCharacterStream(columnIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException
    {
        try
        {
            realResultSet.updateNCharacterStream(columnLabel, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNCharacterStream(int columnIndex, Reader reader, long length)
        throws SQLException
    {
        try
        {
            realResultSet.updateNCharacterStream(columnIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNCharacterStream(String columnLabel, Reader reader, long length)
        throws SQLException
    {
        try
        {
            realResultSet.updateNCharacterStream(columnLabel, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNClob(int columnIndex, NClob x) throws SQLException
    {
        try
        {
            // The NClob is passed through without unwrapping.
            realResultSet.updateNClob(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateNClob(int columnIndex, Reader reader) throws SQLException
    {
        try
        {
            // The Reader supplies the NClob content and is read by the real result set.
            realResultSet.updateNClob(columnIndex, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNClob(String columnLabel, NClob x) throws SQLException
    {
        try
        {
            realResultSet.updateNClob(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateNClob(String columnLabel, Reader reader) throws SQLException
    {
        try
        {
            realResultSet.updateNClob(columnLabel, reader);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException
    {
        try
        {
            realResultSet.updateNClob(columnIndex, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException
    {
        try
        {
            realResultSet.updateNClob(columnLabel, reader, length);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNString(int columnIndex, String x) throws SQLException
    {
        try
        {
            // The string goes to the real result set as given.
            realResultSet.updateNString(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateNString(String columnLabel, String x) throws SQLException
    {
        try
        {
            realResultSet.updateNString(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateNull(int columnIndex) throws SQLException
    {
        try
        {
            // Marks the column's pending value as SQL NULL in the real result set.
            realResultSet.updateNull(columnIndex);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateNull(String columnLabel) throws SQLException
    {
        try
        {
            realResultSet.updateNull(columnLabel);
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateObject(int columnIndex, Object x) throws SQLException
    {
        try
        {
            // The real result set decides the value's SQL type from the object given; the wrapper
            // passes the object itself.
            realResultSet.updateObject(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateObject(String columnLabel, Object x) throws SQLException
    {
        try
        {
            realResultSet.updateObject(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException
    {
        try
        {
            // scaleOrLength goes through unchanged, and the real result set decides whether it
            // means a scale or a length for this object.
            realResultSet.updateObject(columnIndex, x, scaleOrLength);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException
    {
        try
        {
            realResultSet.updateObject(columnLabel, x, scaleOrLength);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateRef(int columnIndex, Ref x) throws SQLException
    {
        try
        {
            // The Ref is handed over without unwrapping.
            realResultSet.updateRef(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateRef(String columnLabel, Ref x) throws SQLException
    {
        try
        {
            realResultSet.updateRef(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateRow() throws SQLException
    {
        try
        {
            // Sends the pending column updates through the real result set. A wrapper cleared by
            // doClose can no longer reach those updates, so this throws the closed exception.
            realResultSet.updateRow();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }

    public void updateRowId(int columnIndex, RowId x) throws SQLException
    {
        try
        {
            // The RowId goes to the real result set unchanged.
            realResultSet.updateRowId(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateRowId(String columnLabel, RowId x) throws SQLException
    {
        try
        {
            realResultSet.updateRowId(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException
    {
        try
        {
            // The SQLXML object is handed over as is.
            realResultSet.updateSQLXML(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException
    {
        try
        {
            realResultSet.updateSQLXML(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateShort(int columnIndex, short x) throws SQLException
    {
        try
        {
            // Forwards the short as given.
            realResultSet.updateShort(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateShort(String columnLabel, short x) throws SQLException
    {
        try
        {
            realResultSet.updateShort(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateString(int columnIndex, String x) throws SQLException
    {
        try
        {
            // The string goes to the real result set without trimming or conversion here.
            realResultSet.updateString(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateString(String columnLabel, String x) throws SQLException
    {
        try
        {
            realResultSet.updateString(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateTime(int columnIndex, Time x) throws SQLException
    {
        try
        {
            // The Time is passed through with no Calendar; any default conversion is the real
            // result set's.
            realResultSet.updateTime(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateTime(String columnLabel, Time x) throws SQLException
    {
        try
        {
            realResultSet.updateTime(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException
    {
        try
        {
            // The Timestamp, fractional seconds included, is forwarded unchanged.
            realResultSet.updateTimestamp(columnIndex, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException
    {
        try
        {
            realResultSet.updateTimestamp(columnLabel, x);
        }
        catch (NullPointerException x1)
        {
            throw closedException();
        }
    }

    public boolean wasNull() throws SQLException
    {
        try
        {
            // Asks the real result set about its most recent read, so it must follow a getter on
            // the same wrapper with no other read in between. A getter that threw the closed
            // exception never reached the real result set.
            return realResultSet.wasNull();
        }
        catch (NullPointerException x)
        {
            throw closedException();
        }
    }
}
