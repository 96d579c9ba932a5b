/*
 * Presents a driver's DatabaseMetaData through a wrapper that passes each interface call on to the
 * held object and turns use after closing into an SQLException. The wrapped object and its owning
 * BaseConnectionWrapper are set at construction. Later, doClose nulls the wrapped reference, and
 * nearly every method relies on the resulting NullPointerException, caught around the delegated
 * call, to route through closedException. Methods that yield a ResultSet wrap the driver's result
 * in a BaseResultSetWrapper tied to the same connection wrapper, and getConnection hands back that
 * connection wrapper, so callers keep working with wrapper objects rather than driver objects.
 * Booleans, ints, strings and RowIdLifetime come back exactly as the driver gives them.
 */
package com.microsoft.jdbcx.base;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**
 * Implements both the JDBC interface and BaseDependent. doClose and realObject are the members
 * that are not plain DatabaseMetaData calls; every other public method forwards one interface call
 * with the same arguments.
 */
public class BaseDatabaseMetaDataWrapper implements DatabaseMetaData, BaseDependent
{
	private static String footprint = "$Revision:   1.0  $";

	/**
	 * The driver's metadata object that every call is sent to. It is also the only closed-state
	 * marker: null means closed. Only the constructor and doClose assign it, so once doClose runs,
	 * this instance stays closed.
	 */
	private DatabaseMetaData realDatabaseMetaData;
	/**
	 * Owning connection wrapper, never reassigned after construction. It supplies the exception
	 * table read by closedException, is what getConnection returns, is passed to every
	 * BaseResultSetWrapper made here, and is notified when this object is finalized.
	 */
	private BaseConnectionWrapper connectionWrapper;

	/**
	 * Package-private, so only classes in this package create instances. Neither argument is
	 * checked; a null databaseMetaData makes the wrapper act as already closed from its first
	 * call.
	 */
	BaseDatabaseMetaDataWrapper(DatabaseMetaData databaseMetaData, BaseConnectionWrapper connectionWrapper)
	{
		this.realDatabaseMetaData = databaseMetaData;
		this.connectionWrapper = connectionWrapper;
	}

	/**
	 * Shows the pattern most methods below follow. The call goes straight to realDatabaseMetaData;
	 * if doClose has nulled that field, the dereference throws NullPointerException, and the catch
	 * turns it into the SQLException from closedException. Example: after doClose,
	 * allProceduresAreCallable() never reaches the driver, and the caller gets the exception
	 * stored under code 6010.
	 */
	public boolean allProceduresAreCallable() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.allProceduresAreCallable();
		}
		catch (NullPointerException e)
		{
			// Must be a throw: closedException only builds and returns the exception, so each
			// catch block throws it itself.
			throw closedException();
		}
	}

	/**
	 * The catch spans the whole try block, so a NullPointerException raised from inside the
	 * driver's own method is reported through closedException in the same way as a closed wrapper.
	 */
	public boolean allTablesAreSelectable() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.allTablesAreSelectable();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Builds, but does not throw, the exception for use after close by asking the connection
	 * wrapper's exceptions object for entry 6010. It reads connectionWrapper and never
	 * realDatabaseMetaData, so it still works after doClose.
	 */
	SQLException closedException()
	{
		return connectionWrapper.exceptions.getException(6010);
	}

	/**
	 * Nothing is cached: each call while open asks the driver again, so the answer is whatever the
	 * driver reports at that moment.
	 */
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.dataDefinitionCausesTransactionCommit();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded separately from dataDefinitionCausesTransactionCommit; neither answer is derived
	 * from the other here.
	 */
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.dataDefinitionIgnoredInTransactions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * type is passed on unchecked. Any rejection of an unknown result-set type constant comes from
	 * the driver as an SQLException and reaches the caller unchanged, because only
	 * NullPointerException is caught.
	 */
	public boolean deletesAreDetected(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.deletesAreDetected(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Marks the wrapper closed by dropping the driver reference. It closes nothing else and
	 * notifies no one, and a second call just assigns null again. Afterwards, realObject returns
	 * null and every forwarding method reports closedException, except the two driver-version int
	 * getters.
	 */
	public void doClose()
	{
		this.realDatabaseMetaData = null;
	}

	/**
	 * Pairs with getMaxRowSize; the wrapper forwards both answers independently and does not
	 * combine them.
	 */
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.doesMaxRowSizeIncludeBlobs();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Runs when the garbage collector finalizes this wrapper, whether or not doClose was called.
	 * The connection wrapper is notified before the superclass finalizer runs, and the
	 * notification passes no reference to this object.
	 */
	protected void finalize() throws Throwable
	{
		connectionWrapper.notifyMetaDataGarbage();
		super.finalize();
	}

	/**
	 * All five arguments, including scope and nullable, go to the driver unchanged. The driver's
	 * rows come back inside a BaseResultSetWrapper sharing this object's connection wrapper, so
	 * the result stays in the wrapper layer.
	 */
	public ResultSet getBestRowIdentifier(String catalog, String schema,
										  String table, int scope, boolean nullable) throws SQLException
	{
		try
		{
			// If the driver throws SQLException here, no wrapper is built and the exception
			// reaches the caller as is.
			ResultSet realResultSet = realDatabaseMetaData.getBestRowIdentifier(
					catalog, schema, table, scope, nullable);
			// A new wrapper is built on every call; result sets are neither shared nor cached
			// between calls.
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Returned exactly as the driver gives it, with no trimming and no default substituted for
	 * null.
	 */
	public String getCatalogSeparator() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getCatalogSeparator();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded the same way as getCatalogSeparator; the wrapper adds no default term.
	 */
	public String getCatalogTerm() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getCatalogTerm();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Takes no arguments but still goes through the wrap step, so even this plain listing comes
	 * back as a BaseResultSetWrapper.
	 */
	public ResultSet getCatalogs() throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getCatalogs();
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * catalog, schema and table go on as exact names, and columnNamePattern as a pattern. What
	 * null means for any of them is left to the driver.
	 */
	public ResultSet getColumnPrivileges(String catalog, String schema,
										 String table, String columnNamePattern) throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getColumnPrivileges(
					catalog, schema, table, columnNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Pattern arguments are not escaped or changed here. A caller that needs a literal underscore
	 * or percent sign must escape it with the string from getSearchStringEscape, which this class
	 * also forwards.
	 */
	public ResultSet getColumns(String catalog, String schemaPattern,
								String tableNamePattern, String columnNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getColumns(catalog, schemaPattern,
																	  tableNamePattern, columnNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Never dereferences realDatabaseMetaData, so no NullPointerException would arise; the
	 * explicit null check gives it the same closed behavior as the other methods. It returns the
	 * wrapper connection rather than the driver's own connection, so callers stay on wrapper
	 * objects.
	 */
	public Connection getConnection() throws SQLException
	{
		if (realDatabaseMetaData == null)
			throw closedException();
		return connectionWrapper;
	}

	/**
	 * The six arguments go on in the same order: three name the parent table and three the
	 * referring table. Swapping the groups asks about the relationship in the opposite direction.
	 */
	public ResultSet getCrossReference(String primaryCatalog, String primarySchema,
									   String primaryTable,
									   String foreignCatalog, String foreignSchema,
									   String foreignTable) throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getCrossReference(
					primaryCatalog, primarySchema, primaryTable, foreignCatalog, foreignSchema,
					foreignTable);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Describes the database behind the driver, not this wrapper layer.
	 */
	public String getDatabaseProductName() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDatabaseProductName();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Passed through as the driver's text; the wrapper does not parse it into numbers, unlike
	 * getDatabaseMajorVersion and getDatabaseMinorVersion further down.
	 */
	public String getDatabaseProductVersion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDatabaseProductVersion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's int is returned unchanged; JDBC uses the Connection.TRANSACTION_ constants for
	 * it.
	 */
	public int getDefaultTransactionIsolation() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDefaultTransactionIsolation();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Has no try block because DatabaseMetaData declares this method without SQLException, so the
	 * checked exception from closedException could not be thrown. After doClose, the
	 * NullPointerException itself reaches the caller.
	 */
	public int getDriverMajorVersion()
	{
		return realDatabaseMetaData.getDriverMajorVersion();
	}

	/**
	 * Same shape as getDriverMajorVersion: the interface permits no SQLException, so use after
	 * close surfaces as NullPointerException.
	 */
	public int getDriverMinorVersion()
	{
		return realDatabaseMetaData.getDriverMinorVersion();
	}

	/**
	 * Unlike the two numeric driver-version getters, this method and getDriverVersion declare
	 * SQLException, so they can report closing through closedException.
	 */
	public String getDriverName() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDriverName();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's version text is passed through; it is not built from the numeric major and
	 * minor values.
	 */
	public String getDriverVersion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDriverVersion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Exact catalog, schema and table names are passed through. The rows, which list foreign keys
	 * elsewhere that refer to this table's primary key, come back wrapped.
	 */
	public ResultSet getExportedKeys(String catalog, String schema, String table)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getExportedKeys(catalog, schema, table);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Returns the driver's string of extra characters allowed in unquoted names, unmodified.
	 */
	public String getExtraNameCharacters() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getExtraNameCharacters();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * In JDBC a single space here means identifier quoting is not supported. The value is passed
	 * through untranslated, so callers must check for it themselves.
	 */
	public String getIdentifierQuoteString() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getIdentifierQuoteString();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Counterpart to getExportedKeys from the referring table's side; the same three exact names
	 * are forwarded.
	 */
	public ResultSet getImportedKeys(String catalog, String schema, String table)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getImportedKeys(catalog, schema, table);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * unique and approximate go through as given. With approximate true, the driver may answer
	 * from estimated statistics, and the wrapper does nothing to refresh them.
	 */
	public ResultSet getIndexInfo(String catalog, String schema, String table,
								  boolean unique, boolean approximate) throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getIndexInfo(catalog, schema,
																		table, unique, approximate);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Each getMax method below forwards one driver limit. In JDBC, 0 means no limit or unknown,
	 * and the wrapper passes 0 on rather than translating it.
	 */
	public int getMaxBinaryLiteralLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxBinaryLiteralLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded limit; no bounds check or clamping is applied to the driver's value.
	 */
	public int getMaxCatalogNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxCatalogNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxCharLiteralLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxCharLiteralLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Callers validating a column name's length against this value get the driver's figure,
	 * including 0 for no limit.
	 */
	public int getMaxColumnNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxColumnNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * A return of 0 means no known limit, not zero columns allowed in GROUP BY.
	 */
	public int getMaxColumnsInGroupBy() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxColumnsInGroupBy();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxColumnsInIndex() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxColumnsInIndex();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxColumnsInOrderBy() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxColumnsInOrderBy();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Limit on select-list columns, forwarded without adjustment.
	 */
	public int getMaxColumnsInSelect() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxColumnsInSelect();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxColumnsInTable() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxColumnsInTable();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * 0 means unlimited or unknown, so code sizing a pool from this value must not read 0 as a cap
	 * of zero.
	 */
	public int getMaxConnections() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxConnections();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxCursorNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxCursorNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * In JDBC this limit is in bytes, covering all parts of an index; the driver's number is
	 * returned as is.
	 */
	public int getMaxIndexLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxIndexLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxProcedureNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxProcedureNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Whether blob bytes count toward this size is reported separately by
	 * doesMaxRowSizeIncludeBlobs.
	 */
	public int getMaxRowSize() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxRowSize();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxSchemaNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxSchemaNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded limit on statement length; as with the other getMax methods, 0 comes through
	 * unchanged.
	 */
	public int getMaxStatementLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxStatementLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Concurrent-statement limit from the driver; the wrapper keeps no count of its own.
	 */
	public int getMaxStatements() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxStatements();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxTableNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxTableNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded limit on tables in a single SELECT.
	 */
	public int getMaxTablesInSelect() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxTablesInSelect();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getMaxUserNameLength() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getMaxUserNameLength();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's comma-separated list comes back as a single string; the wrapper does not split
	 * it.
	 */
	public String getNumericFunctions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getNumericFunctions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Exact names are forwarded, and the key columns come back in a BaseResultSetWrapper.
	 */
	public ResultSet getPrimaryKeys(String catalog, String schema, String table)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getPrimaryKeys(catalog, schema, table);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Two exact-or-null values and two patterns are forwarded in order; the returned rows are
	 * wrapped.
	 */
	public ResultSet getProcedureColumns(String catalog, String schemaPattern,
										 String procedureNamePattern, String columnNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getProcedureColumns(catalog, schemaPattern,
															 procedureNamePattern, columnNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Driver's preferred term, returned untouched.
	 */
	public String getProcedureTerm() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getProcedureTerm();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * schemaPattern and procedureNamePattern are patterns, and catalog is an exact name; none is
	 * altered before forwarding.
	 */
	public ResultSet getProcedures(String catalog, String schemaPattern,
								   String procedureNamePattern) throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getProcedures(catalog, schemaPattern, procedureNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The keyword list comes as one comma-separated string from the driver.
	 */
	public String getSQLKeywords() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getSQLKeywords();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Driver's preferred term, returned untouched.
	 */
	public String getSchemaTerm() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getSchemaTerm();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The no-argument form. getSchemas(String, String) near the end of the class is a separate
	 * overload with its own wrap step.
	 */
	public ResultSet getSchemas() throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getSchemas();
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The escape string that applies to the pattern arguments of this class's methods; it is
	 * forwarded, not fixed here.
	 */
	public String getSearchStringEscape() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getSearchStringEscape();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Comma-separated list from the driver, passed through whole.
	 */
	public String getStringFunctions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getStringFunctions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Same handling as getStringFunctions.
	 */
	public String getSystemFunctions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getSystemFunctions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Arguments go on unchanged; the rows are wrapped with this object's connection wrapper.
	 */
	public ResultSet getTablePrivileges(String catalog, String schemaPattern,
										String tableNamePattern) throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getTablePrivileges(catalog, schemaPattern, tableNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's table-type names come back wrapped; values from this set are what getTables
	 * accepts in its types array.
	 */
	public ResultSet getTableTypes() throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getTableTypes();
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * types is handed to the driver as given. A null array, which JDBC reads as every table type,
	 * is not replaced with a list here.
	 */
	public ResultSet getTables(String catalog, String schemaPattern,
							   String tableNamePattern, String[] types) throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getTables(catalog, schemaPattern, tableNamePattern, types);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Comma-separated list from the driver, passed through whole.
	 */
	public String getTimeDateFunctions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getTimeDateFunctions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * One row per data type the driver reports, wrapped like every other ResultSet here.
	 */
	public ResultSet getTypeInfo() throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getTypeInfo();
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * types holds java.sql.Types codes and is forwarded as given; null is left for the driver to
	 * interpret.
	 */
	public ResultSet getUDTs(String catalog, String schemaPattern,
							 String typeNamePattern, int[] types) throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getUDTs(catalog, schemaPattern, typeNamePattern, types);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * JDBC allows null when the driver cannot build the URL, and such a null comes through
	 * unchanged.
	 */
	public String getURL() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getURL();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's user name for the connection, not taken from the connection wrapper.
	 */
	public String getUserName() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getUserName();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Exact names are forwarded; the rows come back wrapped.
	 */
	public ResultSet getVersionColumns(String catalog, String schema, String table)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet =
					realDatabaseMetaData.getVersionColumns(catalog, schema, table);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Same handling as deletesAreDetected: type is unchecked, and driver errors propagate.
	 */
	public boolean insertsAreDetected(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.insertsAreDetected(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Says whether the catalog name and getCatalogSeparator's string go before or after the rest
	 * of a qualified name.
	 */
	public boolean isCatalogAtStart() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.isCatalogAtStart();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Reports the driver's view of the database; the wrapper keeps no read-only flag of its own.
	 */
	public boolean isReadOnly() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.isReadOnly();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Straight forward of the driver's answer about NULL concatenation.
	 */
	public boolean nullPlusNonNullIsNull() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.nullPlusNonNullIsNull();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * This flag and the next three describe NULL ordering. Each is forwarded independently, and
	 * the wrapper does not check that they agree.
	 */
	public boolean nullsAreSortedAtEnd() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.nullsAreSortedAtEnd();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean nullsAreSortedAtStart() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.nullsAreSortedAtStart();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean nullsAreSortedHigh() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.nullsAreSortedHigh();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Last of the four NULL-ordering flags; same independent forwarding.
	 */
	public boolean nullsAreSortedLow() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.nullsAreSortedLow();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The others methods ask about changes made by other transactions, and the own methods further
	 * down about the result set's own changes; each takes a result-set type passed through
	 * unchecked.
	 */
	public boolean othersDeletesAreVisible(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.othersDeletesAreVisible(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean othersInsertsAreVisible(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.othersInsertsAreVisible(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean othersUpdatesAreVisible(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.othersUpdatesAreVisible(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean ownDeletesAreVisible(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.ownDeletesAreVisible(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Same handling as ownDeletesAreVisible.
	 */
	public boolean ownInsertsAreVisible(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.ownInsertsAreVisible(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean ownUpdatesAreVisible(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.ownUpdatesAreVisible(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Returns the driver object directly and bypasses the closed check. After doClose it returns
	 * null rather than throwing, so callers must handle null.
	 */
	public Object realObject()
	{
		return realDatabaseMetaData;
	}

	/**
	 * The six stores methods below each forward one identifier-case flag. The wrapper does not
	 * compute any of them from the others.
	 */
	public boolean storesLowerCaseIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.storesLowerCaseIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.storesLowerCaseQuotedIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean storesMixedCaseIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.storesMixedCaseIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Quoted-identifier variant, forwarded like the rest.
	 */
	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.storesMixedCaseQuotedIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean storesUpperCaseIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.storesUpperCaseIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.storesUpperCaseQuotedIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The three ANSI92 levels are separate questions to the driver; no level is inferred from
	 * another here.
	 */
	public boolean supportsANSI92EntryLevelSQL() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsANSI92EntryLevelSQL();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsANSI92FullSQL() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsANSI92FullSQL();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsANSI92IntermediateSQL() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsANSI92IntermediateSQL();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded independently of supportsAlterTableWithDropColumn.
	 */
	public boolean supportsAlterTableWithAddColumn() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsAlterTableWithAddColumn();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsAlterTableWithDropColumn() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsAlterTableWithDropColumn();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's answer only; this class adds no batching of its own.
	 */
	public boolean supportsBatchUpdates() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsBatchUpdates();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Each of the five catalogs-in methods asks about one kind of statement, and each is forwarded
	 * separately.
	 */
	public boolean supportsCatalogsInDataManipulation() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCatalogsInDataManipulation();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsCatalogsInIndexDefinitions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCatalogsInIndexDefinitions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCatalogsInPrivilegeDefinitions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsCatalogsInProcedureCalls() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCatalogsInProcedureCalls();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsCatalogsInTableDefinitions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCatalogsInTableDefinitions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsColumnAliasing() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsColumnAliasing();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The no-argument form asks whether CONVERT is supported at all, while the overload below asks
	 * about one type pair.
	 */
	public boolean supportsConvert() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsConvert();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * fromType and toType are java.sql.Types codes passed on unchanged. Example:
	 * supportsConvert(Types.INTEGER, Types.VARCHAR) asks the driver about that single conversion.
	 */
	public boolean supportsConvert(int fromType, int toType) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsConvert(fromType, toType);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsCoreSQLGrammar() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCoreSQLGrammar();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsCorrelatedSubqueries() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsCorrelatedSubqueries();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded separately from supportsDataManipulationTransactionsOnly; the wrapper does not
	 * check that the two answers are consistent.
	 */
	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsDataDefinitionAndDataManipulationTransactions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsDataManipulationTransactionsOnly() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsDataManipulationTransactionsOnly();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsDifferentTableCorrelationNames() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsDifferentTableCorrelationNames();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsExpressionsInOrderBy() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsExpressionsInOrderBy();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsExtendedSQLGrammar() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsExtendedSQLGrammar();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded separately from supportsOuterJoins and supportsLimitedOuterJoins.
	 */
	public boolean supportsFullOuterJoins() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsFullOuterJoins();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsGroupBy() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsGroupBy();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsGroupByBeyondSelect() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsGroupByBeyondSelect();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsGroupByUnrelated() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsGroupByUnrelated();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Straight forward of the driver's flag.
	 */
	public boolean supportsIntegrityEnhancementFacility() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsIntegrityEnhancementFacility();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsLikeEscapeClause() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsLikeEscapeClause();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsLimitedOuterJoins() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsLimitedOuterJoins();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsMinimumSQLGrammar() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsMinimumSQLGrammar();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsMixedCaseIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsMixedCaseIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsMixedCaseQuotedIdentifiers();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded flag; compare supportsMultipleOpenResults later, which the driver answers on its
	 * own.
	 */
	public boolean supportsMultipleResultSets() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsMultipleResultSets();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsMultipleTransactions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsMultipleTransactions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsNonNullableColumns() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsNonNullableColumns();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The four open-across flags each go to the driver separately.
	 */
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsOpenCursorsAcrossCommit();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsOpenCursorsAcrossRollback() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsOpenCursorsAcrossRollback();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsOpenStatementsAcrossCommit() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsOpenStatementsAcrossCommit();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsOpenStatementsAcrossRollback() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsOpenStatementsAcrossRollback();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsOrderByUnrelated() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsOrderByUnrelated();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsOuterJoins() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsOuterJoins();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsPositionedDelete() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsPositionedDelete();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsPositionedUpdate() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsPositionedUpdate();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * type and concurrency are ResultSet constants forwarded as a pair, so the answer is about
	 * that exact combination.
	 */
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsResultSetConcurrency(type, concurrency);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * type is forwarded unchecked, like the other type-taking methods.
	 */
	public boolean supportsResultSetType(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsResultSetType(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Each of the five schemas-in methods asks about one kind of statement and is forwarded
	 * separately.
	 */
	public boolean supportsSchemasInDataManipulation() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSchemasInDataManipulation();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSchemasInIndexDefinitions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSchemasInIndexDefinitions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSchemasInPrivilegeDefinitions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSchemasInProcedureCalls() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSchemasInProcedureCalls();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSchemasInTableDefinitions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSchemasInTableDefinitions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSelectForUpdate() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSelectForUpdate();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsStoredProcedures() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsStoredProcedures();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The four subquery flags below are forwarded one by one.
	 */
	public boolean supportsSubqueriesInComparisons() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSubqueriesInComparisons();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSubqueriesInExists() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSubqueriesInExists();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSubqueriesInIns() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSubqueriesInIns();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsSubqueriesInQuantifieds() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSubqueriesInQuantifieds();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsTableCorrelationNames() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsTableCorrelationNames();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * level is a Connection.TRANSACTION_ constant passed on unchanged; the driver decides what an
	 * unknown level means.
	 */
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsTransactionIsolationLevel(level);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsTransactions() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsTransactions();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsUnion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsUnion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsUnionAll() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsUnionAll();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Same handling as deletesAreDetected and insertsAreDetected.
	 */
	public boolean updatesAreDetected(int type) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.updatesAreDetected(type);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean usesLocalFilePerTable() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.usesLocalFilePerTable();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean usesLocalFiles() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.usesLocalFiles();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * A driver that rejects a method throws an SQLException subtype, not a NullPointerException.
	 * Such an exception is not caught, so it reaches the caller unchanged.
	 */
	public boolean autoCommitFailureClosesAllResultSets() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.autoCommitFailureClosesAllResultSets();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean generatedKeyAlwaysReturned() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.generatedKeyAlwaysReturned();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Four arguments, one exact and three patterns, are forwarded; the attribute rows come back
	 * wrapped.
	 */
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
								   String attributeNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getAttributes(
					catalog, schemaPattern, typeNamePattern, attributeNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Takes no arguments; the wrap step is the same as for getCatalogs.
	 */
	public ResultSet getClientInfoProperties() throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getClientInfoProperties();
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Unlike getDriverMajorVersion, this declares SQLException, so closing is reported through
	 * closedException.
	 */
	public int getDatabaseMajorVersion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDatabaseMajorVersion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getDatabaseMinorVersion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getDatabaseMinorVersion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Arguments go on unchanged; the wrapped rows describe the parameters and results of matching
	 * functions.
	 */
	public ResultSet getFunctionColumns(String catalog, String schemaPattern,
										String functionNamePattern, String columnNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getFunctionColumns(
					catalog, schemaPattern, functionNamePattern, columnNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Same forwarding and wrap step as getProcedures.
	 */
	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getFunctions(
					catalog, schemaPattern, functionNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's JDBC version numbers, returned as ints with no check against this wrapper's own
	 * interface level.
	 */
	public int getJDBCMajorVersion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getJDBCMajorVersion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public int getJDBCMinorVersion() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getJDBCMinorVersion();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Four arguments forwarded in order; the result is wrapped like getColumns.
	 */
	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern,
									  String columnNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getPseudoColumns(
					catalog, schemaPattern, tableNamePattern, columnNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Returns the driver's ResultSet holdability constant unchanged.
	 */
	public int getResultSetHoldability() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getResultSetHoldability();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The enum value goes back without any wrapping, unlike the ResultSet methods.
	 */
	public RowIdLifetime getRowIdLifetime() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getRowIdLifetime();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Returns one of the driver's DatabaseMetaData sqlState constants unchanged.
	 */
	public int getSQLStateType() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.getSQLStateType();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Overload of getSchemas() with a catalog and a schema pattern; it has its own wrap step.
	 */
	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getSchemas(catalog, schemaPattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Arguments are forwarded as given, and the rows are wrapped.
	 */
	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getSuperTables(
					catalog, schemaPattern, tableNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Same handling as getSuperTables, applied to types.
	 */
	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
			throws SQLException
	{
		try
		{
			ResultSet realResultSet = realDatabaseMetaData.getSuperTypes(
					catalog, schemaPattern, typeNamePattern);
			return new BaseResultSetWrapper(realResultSet, connectionWrapper);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The question goes to the driver's object, not this wrapper, so this wrapper's own class is
	 * never checked.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.isWrapperFor(iface);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Straight forward of the driver's flag.
	 */
	public boolean locatorsUpdateCopy() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.locatorsUpdateCopy();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Forwarded flag; this class takes no part in generated-key handling.
	 */
	public boolean supportsGetGeneratedKeys() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsGetGeneratedKeys();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * The driver's answer only; compare supportsMultipleResultSets earlier.
	 */
	public boolean supportsMultipleOpenResults() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsMultipleOpenResults();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsNamedParameters() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsNamedParameters();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * holdability is a ResultSet constant passed on unchanged.
	 */
	public boolean supportsResultSetHoldability(int holdability) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsResultSetHoldability(holdability);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Straight forward of the driver's flag.
	 */
	public boolean supportsSavepoints() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsSavepoints();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsStatementPooling() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsStatementPooling();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
	{
		try
		{
			return realDatabaseMetaData.supportsStoredFunctionsUsingCallSyntax();
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}

	/**
	 * Delegates to the driver object and returns its result without wrapping. Calls made on the
	 * returned object therefore do not pass through this class's closed checks.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		try
		{
			return realDatabaseMetaData.unwrap(iface);
		}
		catch (NullPointerException e)
		{
			throw closedException();
		}
	}
}
