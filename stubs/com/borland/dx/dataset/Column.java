// Stand-in for the data-aware library's column description (com.borland.dx.dataset.Column): the
// caption, names and type a data set and its grid need for one column.
package com.borland.dx.dataset;

import java.awt.Font;

public class Column {
  private String caption;
  private String columnName;
  private int dataType;
  private String schemaName;
  private String tableName;
  private String serverColumnName;
  private int sqlType;
  private Font font;
  private boolean rowId;
  private int visible = 1;

  public void setCaption(String caption) {
    this.caption = caption;
  }

  /** The caption, or the column name when no caption was set. */
  public String getCaption() {
    return caption != null ? caption : columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getColumnName() {
    return columnName;
  }

  public void setDataType(int dataType) {
    this.dataType = dataType;
  }

  public int getDataType() {
    return dataType;
  }

  public void setSchemaName(String schemaName) {
    this.schemaName = schemaName;
  }

  public String getSchemaName() {
    return schemaName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public String getTableName() {
    return tableName;
  }

  public void setServerColumnName(String serverColumnName) {
    this.serverColumnName = serverColumnName;
  }

  public String getServerColumnName() {
    return serverColumnName;
  }

  /** A java.sql.Types code, used when a null value is written. */
  public void setSqlType(int sqlType) {
    this.sqlType = sqlType;
  }

  public int getSqlType() {
    return sqlType;
  }

  /** The grid draws a column that has its own font in that font, the others in the grid's. */
  public void setFont(Font font) {
    this.font = font;
  }

  public Font getFont() {
    return font;
  }

  /** Marks the column that finds a row on the server when changes are saved. */
  public void setRowId(boolean rowId) {
    this.rowId = rowId;
  }

  public boolean isRowId() {
    return rowId;
  }

  /** 0 hides the column from the grid. */
  public void setVisible(int visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible != 0;
  }
}
