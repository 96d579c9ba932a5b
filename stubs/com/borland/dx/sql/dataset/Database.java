// Stand-in for the data-aware library's database (com.borland.dx.sql.dataset.Database): one JDBC
// connection, opened the first time a data set needs it.
package com.borland.dx.sql.dataset;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Database {
  private ConnectionDescriptor descriptor;
  private int isolation = -1;
  private Connection connection;

  public void setConnection(ConnectionDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  /** A java.sql.Connection TRANSACTION_* level, applied when the connection opens. */
  public void setTransactionIsolation(int isolation) {
    this.isolation = isolation;
  }

  /** The connection's URL names the database; this name is not used. */
  public void setDatabaseName(String databaseName) {
  }

  Connection getJdbcConnection() throws SQLException {
    if (connection == null) {
      try {
        Class.forName(descriptor.driverClass);
      } catch (ClassNotFoundException e) {
        throw new SQLException("No driver " + descriptor.driverClass, e);
      }
      connection = DriverManager.getConnection(descriptor.url, descriptor.user, descriptor.password);
      if (isolation >= 0) {
        connection.setTransactionIsolation(isolation);
      }
    }
    return connection;
  }

  /** Closes the connection, if open; the next use opens a new one. */
  public void closeConnection() throws SQLException {
    if (connection != null) {
      connection.close();
      connection = null;
    }
  }
}
