/*
 * Runs the Panel screen against an H2 database that the stub SQL Server driver creates in a
 * temporary folder. Before each test the data-folder property points at that test's own folder and
 * a new Panel is built, so every test starts from a newly created database. Tests press toolbar
 * buttons found by tooltip, set values through the grid's model, and compare with rows read back
 * by direct SQL as the sa account.
 */
package management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.borland.dbswing.JdbNavToolBar;
import com.borland.dbswing.JdbTable;

import java.awt.Component;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

public class PanelTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  // A refused save from a toolbar button opens a dialog nobody closes.
  @Rule public Timeout timeout = Timeout.seconds(60);
  private Panel panel;

  @Before
  public void start() {
    // Set before the Panel is built, since the driver reads this property on every connect, so the
    // Panel and the helpers both use this test's folder.
    System.setProperty("sqlserver.data", folder.getRoot().getPath());
    panel = new Panel();
  }

  @Test
  public void userListTab() throws Exception {
    // The arguments are the tab's toolbar and grid, its table, the server name and caption of the
    // first grid column, and the expected number of grid columns.
    runTab(panel.jdbNavToolBar1, panel.jdbTable1, "UserList", "Callan", "18-22岁", 22);
  }

  @Test
  public void professionThingTab() throws Exception {
    runTab(panel.jdbNavToolBar2, panel.jdbTable2, "ProfessionThing", "Gwy", "公务员", 31);
  }

  @Test
  public void familyThingTab() throws Exception {
    runTab(panel.jdbNavToolBar3, panel.jdbTable3, "FamilyThing", "Rjsr5q", "家庭人均月收入5000以上", 10);
  }

  @Test
  public void userBankTab() throws Exception {
    runTab(panel.jdbNavToolBar4, panel.jdbTable4, "UserBank", "Bhyg", "本行员工", 18);
  }

  @Test
  public void nonIntegerInputIsRefused() {
    JdbTable table = panel.jdbTable1;
    click(panel.jdbNavToolBar1, "Insert");
    assertTrue(table.editCellAt(0, 0));
    ((JTextField) table.getEditorComponent()).setText("abc");
    // The first grid column is Integer-typed, so Swing's default number editor rejects "abc":
    // editing stays open and the new row's cell stays null.
    assertFalse(table.getCellEditor().stopCellEditing());
    assertNull(table.getValueAt(0, 0));
    ((JTextField) table.getEditorComponent()).setText("12");
    assertTrue(table.getCellEditor().stopCellEditing());
    assertEquals(12, table.getValueAt(0, 0));
  }

  @Test
  public void refusedSaveRollsBackAndKeepsChanges() throws Exception {
    // Seeded from outside before the grid is first used, so the data set reads it when it first
    // loads.
    sql("INSERT INTO dbo.UserList (Callan) VALUES (?)", 1);
    JdbTable table = panel.jdbTable1;
    assertEquals(1, table.getRowCount());
    click(panel.jdbNavToolBar1, "Delete");
    click(panel.jdbNavToolBar1, "Insert");
    table.getModel().setValueAt(99, table.getSelectedRow(), 0);
    // Added while the delete of 1 and the insert of 99 are pending, so the save deletes 1, fails
    // on 99 and rolls both back.
    sql("ALTER TABLE dbo.UserList ADD CONSTRAINT NO99 CHECK (Callan <> 99)");
    try {
      // Called directly, not through Save, since the button would show the error in a dialog.
      panel.queryDataSet1.saveChanges();
      fail("save went through");
    } catch (SQLException expected) {
    }
    assertEquals("[1]", values("UserList", "Callan"));
    assertEquals(1, table.getRowCount());
    // The grid still holds the pending insert and not the deleted row, so the next save retries
    // both.
    assertEquals(99, table.getValueAt(0, 0));
    sql("ALTER TABLE dbo.UserList DROP CONSTRAINT NO99");
    panel.queryDataSet1.saveChanges();
    assertEquals("[99]", values("UserList", "Callan"));
  }

  @Test
  public void connectsWithTheAccountTheSettingsName() throws Exception {
    // A new folder gives a database that this Panel's connection creates.
    System.setProperty("sqlserver.data", folder.newFolder().getPath());
    System.setProperty("sqlserver.user", "clerk");
    System.setProperty("sqlserver.password", "pw");
    try {
      // Reading the row count loads the data set and opens its connection as clerk; the direct
      // connection below then checks that the database accepts that account.
      assertEquals(0, new Panel().jdbTable2.getRowCount());
      DriverManager.getConnection("jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=CCES", "clerk", "pw").close();
    } finally {
      System.clearProperty("sqlserver.user");
      System.clearProperty("sqlserver.password");
    }
  }

  /**
   * A row saved elsewhere shows once the table is used; two inserts are saved, then one of them is
   * edited (found by its generated key) and the old row deleted, and a second save writes that;
   * refresh then shows a row saved elsewhere.
   */
  private void runTab(JdbNavToolBar bar, JdbTable table, String name, String column, String caption, int columns) throws Exception {
    sql("INSERT INTO dbo." + name + " (" + column + ") VALUES (?)", 5);
    assertEquals(columns, table.getColumnCount());
    assertEquals(caption, table.getColumnName(0));
    TableModel model = table.getModel();
    assertEquals(1, model.getRowCount());
    assertEquals(5, model.getValueAt(0, 0));
    click(bar, "Insert");
    model.setValueAt(11, table.getSelectedRow(), 0);
    click(bar, "Post");
    click(bar, "Insert");
    model.setValueAt(22, table.getSelectedRow(), 0);
    click(bar, "Save");
    // Row 1 holds 11, now saved with its generated key, so this edit becomes an UPDATE found by
    // that key.
    model.setValueAt(33, 1, 0);
    // Selecting row 0 moves the data set there, which posts the edit to 33, so Delete removes the
    // seeded 5.
    table.setRowSelectionInterval(0, 0);
    click(bar, "Delete");
    click(bar, "Save");
    sql("INSERT INTO dbo." + name + " (" + column + ") VALUES (?)", 7);
    click(bar, "Refresh");
    assertEquals(3, model.getRowCount());
    // The inserted 11 became 33, 5 was deleted, and 7 came from outside, sorted by the column.
    assertEquals("[7, 22, 33]", values(name, column));
  }

  private static void click(JdbNavToolBar bar, String tip) {
    for (Component c : bar.getComponents()) {
      if (c instanceof JButton && tip.equals(((JButton) c).getToolTipText())) {
        // A hidden button fails the test rather than being clicked.
        assertTrue(tip + " hidden", c.isVisible());
        ((JButton) c).doClick(0);
        return;
      }
    }
    fail("no " + tip + " button");
  }

  private static Connection connect() throws Exception {
    Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
    return DriverManager.getConnection("jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=CCES", "sa", "");
  }

  private static void sql(String statement, Object... values) throws Exception {
    try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(statement)) {
      for (int i = 0; i < values.length; i++) {
        ps.setObject(i + 1, values[i]);
      }
      ps.execute();
    }
  }

  private static String values(String table, String column) throws Exception {
    List<Integer> values = new ArrayList<>();
    // Sorted so the string does not depend on row order; getInt reads SQL NULL as 0.
    try (Connection c = connect(); ResultSet rs = c.createStatement().executeQuery("SELECT " + column + " FROM dbo." + table + " ORDER BY " + column)) {
      while (rs.next()) {
        values.add(rs.getInt(1));
      }
    }
    return values.toString();
  }
}
