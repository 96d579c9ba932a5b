// Stand-in for the data-aware library's value-type codes (com.borland.dx.dataset.Variant): only the
// integer type the screen's columns use.
package com.borland.dx.dataset;

public class Variant {
  public static final int INT = 4;
}
