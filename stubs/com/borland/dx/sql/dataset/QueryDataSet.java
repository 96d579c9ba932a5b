// Stand-in for the data-aware library's query data set (com.borland.dx.sql.dataset.QueryDataSet):
// the rows of one SELECT, a current row, pending inserts, edits and deletes, and their save.
package com.borland.dx.sql.dataset;

import com.borland.dx.dataset.Column;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners "columns" when the column list changes, "data" when rows or values change
 * and "row" when only the current row moves.
 */
public class QueryDataSet {
  private static class Row {
    Object[] values;
    boolean inserted;
    boolean updated;

    Row(Object[] values, boolean inserted) {
      this.values = values;
      this.inserted = inserted;
    }
  }

  private Column[] columns = new Column[0];
  private QueryDescriptor query;
  private List<Row> rows;
  private final List<Row> deleted = new ArrayList<>();
  private int current = -1;
  private Row editRow;
  private Object[] editBackup;
  private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

  public void setColumns(Column[] columns) {
    this.columns = columns;
    close();
    fire("columns");
  }

  public Column[] getColumns() {
    return columns;
  }

  public void setQuery(QueryDescriptor query) {
    this.query = query;
    close();
  }

  public Database getDatabase() {
    return query.database;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    listeners.addPropertyChangeListener(listener);
  }

  /** Drops the rows and every pending change; the next use reads the query again. */
  public void close() {
    rows = null;
    deleted.clear();
    current = -1;
    editRow = null;
  }

  /** Opens the data set on first use. */
  public int getRowCount() {
    return rows().size();
  }

  /** The current row, -1 when there is none or the data set is not open. */
  public int getRow() {
    return current;
  }

  public Object getValue(int row, int column) {
    return rows().get(row).values[column];
  }

  /** Moves to the row, kept within the rows; leaving a row posts its edit. */
  public void goToRow(int row) {
    if (rows().isEmpty()) {
      return;
    }
    row = Math.max(0, Math.min(row, rows.size() - 1));
    if (row != current) {
      post();
      current = row;
      fire("row");
    }
  }

  /** Moves to the row and changes one value; column indexes the column list. */
  public void setValue(int row, int column, Object value) {
    goToRow(row);
    Row r = rows.get(current);
    if (editRow != r) {
      editRow = r;
      editBackup = r.values.clone();
    }
    r.values[column] = value;
    fire("data");
  }

  /** Adds an empty row at the end and makes it current. */
  public void insertRow() {
    post();
    Row r = new Row(new Object[columns.length], true);
    rows().add(r);
    editRow = r;
    editBackup = null;
    current = rows.size() - 1;
    fire("data");
  }

  public void deleteRow() {
    if (current < 0) {
      return;
    }
    Row r = rows.remove(current);
    if (!r.inserted) {
      deleted.add(r);
    }
    if (editRow == r) {
      editRow = null;
    }
    current = Math.min(current, rows.size() - 1);
    fire("data");
  }

  /** Keeps the current row's edit as a change to save. */
  public void post() {
    if (editRow != null && !editRow.inserted) {
      editRow.updated = true;
    }
    editRow = null;
  }

  /** Undoes the current row's edit not yet posted; a new row is dropped. */
  public void cancel() {
    if (editRow == null) {
      return;
    }
    if (editBackup == null) {
      rows.remove(editRow);
      current = Math.min(current, rows.size() - 1);
    } else {
      editRow.values = editBackup;
    }
    editRow = null;
    fire("data");
  }

  /** Reads the rows again, dropping every pending change. */
  public void refresh() throws SQLException {
    Connection c = query.database.getJdbcConnection();
    List<Row> read = new ArrayList<>();
    try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query.query)) {
      ResultSetMetaData md = rs.getMetaData();
      int[] from = new int[columns.length];
      for (int j = 0; j < columns.length; j++) {
        for (int k = 1; k <= md.getColumnCount(); k++) {
          if (md.getColumnLabel(k).equalsIgnoreCase(columns[j].getColumnName())) {
            from[j] = k;
          }
        }
      }
      while (rs.next()) {
        Object[] values = new Object[columns.length];
        for (int j = 0; j < columns.length; j++) {
          values[j] = from[j] > 0 ? rs.getObject(from[j]) : null;
        }
        read.add(new Row(values, false));
      }
    }
    close();
    rows = read;
    current = rows.isEmpty() ? -1 : 0;
    fire("data");
  }

  /**
   * Writes the pending deletes, edits and inserts in one transaction. When the database refuses,
   * the transaction is rolled back, the error is thrown and every change stays pending.
   */
  public void saveChanges() throws SQLException {
    post();
    if (rows == null) {
      return;
    }
    int idColumn = 0;
    List<Integer> written = new ArrayList<>();
    for (int j = 0; j < columns.length; j++) {
      if (columns[j].isRowId()) {
        idColumn = j;
      } else {
        written.add(j);
      }
    }
    String table = columns[idColumn].getSchemaName() + "." + columns[idColumn].getTableName();
    String where = " WHERE " + columns[idColumn].getServerColumnName() + " = ?";
    List<String> names = new ArrayList<>();
    List<String> marks = new ArrayList<>();
    for (int j : written) {
      names.add(columns[j].getServerColumnName());
      marks.add("?");
    }
    List<Row> added = new ArrayList<>();
    List<Object> keys = new ArrayList<>();
    Connection c = query.database.getJdbcConnection();
    c.setAutoCommit(false);
    try {
      try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + where)) {
        for (Row r : deleted) {
          ps.setObject(1, r.values[idColumn]);
          ps.executeUpdate();
        }
      }
      try (PreparedStatement ps = c.prepareStatement("UPDATE " + table + " SET " + String.join(" = ?, ", names) + " = ?" + where)) {
        for (Row r : rows) {
          if (r.updated) {
            bind(ps, r, written);
            ps.setObject(written.size() + 1, r.values[idColumn]);
            ps.executeUpdate();
          }
        }
      }
      String insert = "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + String.join(", ", marks) + ")";
      try (PreparedStatement ps = c.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
        for (Row r : rows) {
          if (r.inserted) {
            bind(ps, r, written);
            ps.executeUpdate();
            try (ResultSet k = ps.getGeneratedKeys()) {
              k.next();
              added.add(r);
              keys.add(k.getObject(1));
            }
          }
        }
      }
      c.commit();
    } catch (SQLException e) {
      c.rollback();
      throw e;
    } finally {
      c.setAutoCommit(true);
    }
    for (int i = 0; i < added.size(); i++) {
      added.get(i).values[idColumn] = keys.get(i);
    }
    for (Row r : rows) {
      r.inserted = false;
      r.updated = false;
    }
    deleted.clear();
    fire("data");
  }

  private void bind(PreparedStatement ps, Row r, List<Integer> written) throws SQLException {
    for (int i = 0; i < written.size(); i++) {
      Object value = r.values[written.get(i)];
      if (value == null) {
        ps.setNull(i + 1, columns[written.get(i)].getSqlType());
      } else {
        ps.setObject(i + 1, value);
      }
    }
  }

  private List<Row> rows() {
    if (rows == null && query != null) {
      try {
        refresh();
      } catch (SQLException e) {
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    return rows != null ? rows : new ArrayList<>();
  }

  private void fire(String name) {
    listeners.firePropertyChange(new PropertyChangeEvent(this, name, null, null));
  }
}
