// Stand-in for the data-aware library's query description (com.borland.dx.sql.dataset.QueryDescriptor):
// the Database and SELECT a QueryDataSet reads its rows with.
package com.borland.dx.sql.dataset;

/** The query takes no parameters and runs when its data set is first used; the rows load at once. */
public class QueryDescriptor {
  final Database database;
  final String query;

  public QueryDescriptor(Database database, String query, Object parameterRow, boolean executeOnOpen, int loadOption) {
    this.database = database;
    this.query = query;
  }
}
