package com.microsoft.jdbc.vprt;

/**
 * One production of the parser table: its left side nonterminal and its symbol count.
 */
public class SSYaccTableProd {
  public int m_leftside;
  public int m_size;

  /**
   * Both values are stored unchecked, and the public fields can still be changed afterwards.
   */
  public SSYaccTableProd(int leftside, int size) {
    m_leftside = leftside;
    m_size = size;
  };

  public int leftside() {
    return m_leftside;
  };

  public int size() {
    return m_size;
  };
}
