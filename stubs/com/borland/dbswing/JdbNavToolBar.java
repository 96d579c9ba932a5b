// Stand-in for the data-aware Swing library's navigation toolbar (com.borland.dbswing.JdbNavToolBar):
// buttons that move through, change, save and re-read a QueryDataSet.
package com.borland.dbswing;

import com.borland.dx.sql.dataset.QueryDataSet;

import java.awt.Insets;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;

public class JdbNavToolBar extends JToolBar {
  /** Values for setButtonStateSave. */
  public static final int BUTTON_SHOWN = 0;
  public static final int BUTTON_HIDDEN = 1;

  private QueryDataSet dataSet;
  private final JButton save;

  private interface Step {
    void run() throws SQLException;
  }

  public JdbNavToolBar() {
    setFloatable(false);
    button("|<", "First", () -> dataSet.goToRow(0));
    button("<", "Prior", () -> dataSet.goToRow(dataSet.getRow() - 1));
    button(">", "Next", () -> dataSet.goToRow(dataSet.getRow() + 1));
    button(">|", "Last", () -> dataSet.goToRow(dataSet.getRowCount() - 1));
    button("+", "Insert", () -> dataSet.insertRow());
    button("-", "Delete", () -> dataSet.deleteRow());
    button("ok", "Post", () -> dataSet.post());
    button("x", "Cancel", () -> dataSet.cancel());
    save = button("S", "Save", () -> dataSet.saveChanges());
    button("R", "Refresh", () -> dataSet.refresh());
  }

  public void setDataSet(QueryDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public QueryDataSet getDataSet() {
    return dataSet;
  }

  public void setButtonStateSave(int state) {
    save.setVisible(state == BUTTON_SHOWN);
  }

  /** A button named by its tooltip; a database error it meets is shown to the user. */
  private JButton button(String text, String tip, Step step) {
    JButton b = new JButton(text);
    b.setToolTipText(tip);
    b.setMargin(new Insets(2, 4, 2, 4));
    b.addActionListener(e -> {
      try {
        step.run();
      } catch (SQLException ex) {
        JOptionPane.showMessageDialog(this, ex.getMessage());
      }
    });
    add(b);
    return b;
  }
}
