package com.microsoft.jdbc.vprt;

/**
 * A state of a lookahead subtable: whether it settles a conflict, and whether by a reduce of
 * production token() or by a shift to state token().
 */
public class SSLexFinalState {
  public boolean m_final;
  public boolean m_reduce;
  public int m_token;

  /**
   * token is a production when isReduce is true and a state otherwise; it only counts when isFinal
   * is true.
   */
  public SSLexFinalState(boolean isFinal, boolean isReduce, int token) {
    m_final = isFinal;
    m_reduce = isReduce;
    m_token = token;
  };

  public boolean isFinal() {
    return m_final;
  };

  public boolean isReduce() {
    return m_reduce;
  };

  public int token() {
    return m_token;
  };
}
