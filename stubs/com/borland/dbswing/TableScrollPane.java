// Stand-in for the data-aware Swing library's grid scroll pane (com.borland.dbswing.TableScrollPane):
// a plain JScrollPane.
package com.borland.dbswing;

import javax.swing.JScrollPane;

public class TableScrollPane extends JScrollPane {
}
