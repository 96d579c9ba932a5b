// Stand-in for the data-aware library's connection settings (com.borland.dx.sql.dataset.ConnectionDescriptor):
// the JDBC URL, user, password and driver class a Database connects with.
package com.borland.dx.sql.dataset;

/** The password is never prompted for: promptPassword is not used. */
public class ConnectionDescriptor {
  final String url;
  final String user;
  final String password;
  final String driverClass;

  public ConnectionDescriptor(String url, String user, String password, boolean promptPassword, String driverClass) {
    this.url = url;
    this.user = user;
    this.password = password;
    this.driverClass = driverClass;
  }
}
