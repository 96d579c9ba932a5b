/*
 * FIFO buffer of lexemes read ahead while SSYacc resolves conflicts: getLexemeCache appends and
 * reads by index, and doGetLexeme takes them off the front.
 */
package com.microsoft.jdbc.vprt;

import java.util.Vector;

public class SSYaccCache extends Vector 
{
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

   /*
   * Identifies this module's footprint version.
   */
   private static String footprint =
      "$Revision:   1.2  $";

  //----------------------------------------------------------------------
  // SSYaccCache
  //----------------------------------------------------------------------
  /**
   * SSYaccCache
   * 
   *
   */
  public SSYaccCache() {
    super();
  };

  public boolean hasElements() {
    return elementCount != 0;
  };
  
  /**
   * Returns null on an empty buffer instead of throwing.
   */
  public SSLexLexeme remove() {
	  SSLexLexeme l = null;
	  if (elementCount != 0) {
		  l = (SSLexLexeme)firstElement();
		  removeElementAt(0);
	}
	  return l;
  }
  //----------------------------------------------------------------------
}
