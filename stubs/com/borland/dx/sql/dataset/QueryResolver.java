// Stand-in for the data-aware library's save settings (com.borland.dx.sql.dataset.QueryResolver):
// it only keeps what it is given; a QueryDataSet saves through its query's Database.
package com.borland.dx.sql.dataset;

public class QueryResolver {
  private Database database;
  private int updateMode;
  private int resolverQueryTimeout;

  public void setDatabase(Database database) {
    this.database = database;
  }

  public void setUpdateMode(int updateMode) {
    this.updateMode = updateMode;
  }

  public void setResolverQueryTimeout(int resolverQueryTimeout) {
    this.resolverQueryTimeout = resolverQueryTimeout;
  }
}
