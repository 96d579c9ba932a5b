// Stand-in for the data-aware library's query description (com.borland.dx.sql.dataset.QueryDescriptor):
// the Database and SELECT a QueryDataSet reads its rows with.
package com.borland.dx.sql.dataset;

public class QueryDescriptor {
  final Database database;
  final String query;
  final Object parameterRow;
  final boolean executeOnOpen;
  final int loadOption;

  public QueryDescriptor(Database database, String query, Object parameterRow, boolean executeOnOpen, int loadOption) {
    this.database = database;
    this.query = query;
    this.parameterRow = parameterRow;
    this.executeOnOpen = executeOnOpen;
    this.loadOption = loadOption;
  }
}
