// Stand-in for the data-aware Swing library's grid (com.borland.dbswing.JdbTable): a JTable that
// shows and edits the rows of a QueryDataSet, its selection tied to the current row.
package com.borland.dbswing;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;
import com.borland.dx.sql.dataset.QueryDataSet;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class JdbTable extends JTable {
  private QueryDataSet dataSet;
  private final List<Integer> shown = new ArrayList<>();
  private final Model model = new Model();

  /** One table column per visible Column, in list order; values come from the data set. */
  private class Model extends AbstractTableModel {
    public int getRowCount() {
      return dataSet.getRowCount();
    }

    public int getColumnCount() {
      return shown.size();
    }

    public String getColumnName(int column) {
      return column(column).getCaption();
    }

    public Class<?> getColumnClass(int column) {
      return column(column).getDataType() == Variant.INT ? Integer.class : Object.class;
    }

    public boolean isCellEditable(int row, int column) {
      return true;
    }

    public Object getValueAt(int row, int column) {
      return dataSet.getValue(row, shown.get(column));
    }

    public void setValueAt(Object value, int row, int column) {
      dataSet.setValue(row, shown.get(column), value);
    }
  }

  public void setDataSet(QueryDataSet dataSet) {
    this.dataSet = dataSet;
    findShown();
    setModel(model);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    dataSet.addPropertyChangeListener(e -> dataSetChanged(e.getPropertyName()));
    getSelectionModel().addListSelectionListener(e -> {
      int row = getSelectedRow();
      if (!e.getValueIsAdjusting() && row >= 0 && row != dataSet.getRow()) {
        dataSet.goToRow(row);
      }
    });
  }

  public QueryDataSet getDataSet() {
    return dataSet;
  }

  /** Draws the cells of a column that has its own font in that font. */
  public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
    Component cell = super.prepareRenderer(renderer, row, column);
    Font font = column(convertColumnIndexToModel(column)).getFont();
    cell.setFont(font != null ? font : getFont());
    return cell;
  }

  private Column column(int modelColumn) {
    return dataSet.getColumns()[shown.get(modelColumn)];
  }

  private void findShown() {
    shown.clear();
    Column[] columns = dataSet.getColumns();
    for (int i = 0; i < columns.length; i++) {
      if (columns[i].isVisible()) {
        shown.add(i);
      }
    }
  }

  private void dataSetChanged(String what) {
    if (what.equals("columns")) {
      findShown();
      model.fireTableStructureChanged();
      return;
    }
    if (what.equals("data")) {
      model.fireTableDataChanged();
    }
    int row = dataSet.getRow();
    if (row >= 0) {
      setRowSelectionInterval(row, row);
      scrollRectToVisible(getCellRect(row, 0, true));
    } else {
      clearSelection();
    }
  }
}
