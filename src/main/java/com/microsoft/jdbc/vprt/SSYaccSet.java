package com.microsoft.jdbc.vprt;

import java.util.Vector;

/**
 * The token ids (Integers) that can restart parsing after an error.
 */
public class SSYaccSet extends Vector {

  public SSYaccSet() {
    super();
  };

  // locate: whether the set holds the token
  public boolean locate(int token) {
    // contains compares with equals, so only an Integer of the same value matches. A Long or Short
    // holding that value is not found.
    return contains(new Integer(token));
  };
}
