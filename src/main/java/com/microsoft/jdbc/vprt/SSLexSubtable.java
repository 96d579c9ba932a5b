package com.microsoft.jdbc.vprt;

/**
 * A lookahead subtable that settles a parser conflict: per state, pairs of (token, next state),
 * and the state's final entry.
 */
public class SSLexSubtable {
  public int[][] m_rows;
  public SSLexFinalState[] m_final;

  /**
   * Both arrays are kept as given, not copied, so later changes to them show up here. Row i of
   * m_rows and m_final[i] describe the same state.
   */
  public SSLexSubtable(int[][] rows, SSLexFinalState[] finals) {
    m_rows = rows;
    m_final = finals;
  };

  // lookup: the next state on token, -1 if there is none
  public int lookup(int state, int token) {
    // Each row is flat, with a token at an even index and its next state right after it. Example:
    // for row {5, 12, 7, 3}, token 7 gives 3 and token 9 gives -1. A state outside m_rows throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < m_rows[state].length; i += 2) {
      // If a token appears twice in a row, the first pair wins.
      if (m_rows[state][i] == token) {
        return m_rows[state][i + 1];
      }
    };
    return -1;
  };

  public SSLexFinalState lookupFinal(int state) {
    // There is no bounds check, so a state outside m_final throws ArrayIndexOutOfBoundsException.
    return m_final[state];
  };
}
