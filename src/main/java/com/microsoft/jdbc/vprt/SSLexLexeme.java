package com.microsoft.jdbc.vprt;

/**
 * One token read by the lexer: its text, its token id and where it starts (line from 1, offset
 * from 0 within the line).
 */
public class SSLexLexeme {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  public String m_text;
  public int m_token;
  public int m_line;
  public int m_offset;

  //----------------------------------------------------------------------
  // SSLexLexeme
  //----------------------------------------------------------------------
  public SSLexLexeme(String text, int token) {
    this(text, token, 0, 0);
  };

  public SSLexLexeme(String text, int token, int line, int offset) {
    m_text = text;
    m_token = token;
    m_line = line;
    m_offset = offset;
  };

  //----------------------------------------------------------------------
  // Accessors
  //----------------------------------------------------------------------

  public char[] lexeme() {
    // A new array on each call; changing it leaves m_text as it is.
    return m_text.toCharArray();
  };

  public int line() {
    return m_line;
  };

  public int offset() {
    return m_offset;
  };

  /**
   * Changes only the token id; the text and position stay.
   */
  public void setToken(int token) {
    m_token = token;
  };

  public int token() {
    return m_token;
  };
}
