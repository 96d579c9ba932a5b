package com.microsoft.jdbc.vprt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lexer over one text. At each position it takes the longest match among the tokens that can
 * follow the previous one (ties go to the token listed first); failing that it skips white space
 * and tries again, then any token, then one unknown character (token id patterns.length). White
 * space between two text tokens is handed on as a lexeme of the white space token. After the last
 * token it returns one end lexeme (token -1), then null.
 */
public class SSLex {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  public String m_text;
  // Pattern per token id; null for a token that only the lexer itself builds.
  public Pattern[] m_patterns;
  // Whether a token id (the unknown character included) is a text token.
  public boolean[] m_textToken;
  /**
   * Id of the white space token, which has no pattern; the lexer builds it only between two text
   * tokens.
   */
  public int m_wsToken;
  // m_follows[previous token + 1][token]: whether token can follow (row 0: start of
  // text; the unknown character has a row too).
  public boolean[][] m_follows;
  public int m_position = 0;
  /**
   * -1 before the first token, so row 0 of m_follows is used first.
   */
  public int m_previous = -1;
  /**
   * A token already matched but held back until the white space before it has been returned.
   */
  public SSLexLexeme m_pending = null;
  public boolean m_ended = false;

  //----------------------------------------------------------------------
  // SSLex
  //----------------------------------------------------------------------
  public SSLex(String text, Pattern[] patterns, boolean[] textToken, int wsToken,
      boolean[][] follows) {
    m_text = text;
    m_patterns = patterns;
    m_textToken = textToken;
    m_wsToken = wsToken;
    m_follows = follows;
  };

  //----------------------------------------------------------------------
  // next
  //----------------------------------------------------------------------
  public SSLexLexeme next() {
    SSLexLexeme lexeme = m_pending;
    m_pending = null;
    if (lexeme == null) {
      if (m_ended) {
        return null;
      };
      // Kept so skipped white space can be handed back as a lexeme.
      int start = m_position;
      // First only tokens that may follow, without skipping white space, so a pattern that matches
      // white space itself can take it.
      lexeme = match(true);
      if (lexeme == null) {
        while (m_position < m_text.length() && Character.isWhitespace(m_text.charAt(m_position))) {
          ++m_position;
        };
        // Only white space is left: one end lexeme at the end of the text, then null on later
        // calls.
        if (m_position == m_text.length()) {
          m_ended = true;
          return lexeme("eof", -1, m_position);
        };
        lexeme = match(true);
        if (lexeme == null) {
          // Then any token, then one unknown character; never null here, since the position is
          // inside the text.
          lexeme = match(false);
        };
        // White space between two text tokens is kept: the next token waits for the next call.
        if (m_position > start && m_previous >= 0 && m_textToken[m_previous]
            && m_textToken[lexeme.token()]) {
          m_pending = lexeme;
          lexeme = lexeme(m_text.substring(start, m_position), m_wsToken, start);
          // Back to start, so the += below moves just past the white space, to where the held-back
          // token begins.
          m_position = start;
        };
      };
    };
    // Held-back tokens pass here too, so the position moves past every lexeme as it is returned.
    m_position += lexeme.m_text.length();
    m_previous = lexeme.token();
    return lexeme;
  };

  // match: the longest token at the current position (only those that may follow the previous
  // token when followOnly), or one unknown character when no token matches
  public SSLexLexeme match(boolean followOnly) {
    int best = -1;
    int length = 0;
    for (int token = 0; token < m_patterns.length; ++token) {
      // m_previous + 1 maps -1 (start of text) to row 0 and token t to row t + 1.
      if (m_patterns[token] == null || (followOnly && !m_follows[m_previous + 1][token])) {
        continue;
      };
      Matcher matcher = m_patterns[token].matcher(m_text);
      matcher.region(m_position, m_text.length());
      // Lets \b and lookaround see the characters before the region instead of treating the region
      // start as the start of text.
      matcher.useTransparentBounds(true);
      // Only a strictly longer match replaces the best, so on equal length the lower token id
      // wins.
      if (matcher.lookingAt() && matcher.end() - m_position > length) {
        best = token;
        length = matcher.end() - m_position;
      };
    };
    if (best == -1) {
      // With followOnly, no match means no allowed token starts here; at the end of text there is
      // no character to take.
      if (followOnly || m_position == m_text.length()) {
        return null;
      };
      // The unknown-character token id is one past the last pattern.
      best = m_patterns.length;
      length = 1;
    };
    return lexeme(m_text.substring(m_position, m_position + length), best, m_position);
  };

  // lexeme: a lexeme with the line (from 1) and offset (from 0) of position start
  public SSLexLexeme lexeme(String text, int token, int start) {
    // Lines are counted from the start of the text on every call. For start 5 in "ab\ncde" the
    // line is 2 and the offset 2.
    int line = 1;
    int lineStart = 0;
    for (int i = 0; i < start; ++i) {
      if (m_text.charAt(i) == '\n') {
        ++line;
        lineStart = i + 1;
      };
    };
    return new SSLexLexeme(text, token, line, start - lineStart);
  };
}
