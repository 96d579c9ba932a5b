// Stand-in for the data-aware Swing library's dispose monitor (com.borland.dbswing.DBDisposeMonitor):
// when the window holding its container closes, it closes the data sets of the data-aware
// components inside and their database connections.
package com.borland.dbswing;

import com.borland.dx.sql.dataset.QueryDataSet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;

import javax.swing.SwingUtilities;

public class DBDisposeMonitor {
  private Window window;

  public void setDataAwareComponentContainer(Container container) {
    container.addHierarchyListener(e -> {
      Window w = SwingUtilities.getWindowAncestor(container);
      if (w != null && w != window) {
        window = w;
        w.addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent we) {
            try {
              release(container);
            } catch (SQLException ex) {
              ex.printStackTrace();
            }
          }
        });
      }
    });
  }

  private void release(Container container) throws SQLException {
    for (Component c : container.getComponents()) {
      QueryDataSet dataSet = null;
      if (c instanceof JdbTable) {
        dataSet = ((JdbTable) c).getDataSet();
      } else if (c instanceof JdbNavToolBar) {
        dataSet = ((JdbNavToolBar) c).getDataSet();
      }
      if (dataSet != null) {
        dataSet.close();
        dataSet.getDatabase().closeConnection();
      }
      if (c instanceof Container) {
        release((Container) c);
      }
    }
  }
}
