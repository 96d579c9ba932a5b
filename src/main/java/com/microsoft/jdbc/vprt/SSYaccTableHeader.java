/*
 * Holds the values decoded from the 20-byte table header; prodOrLar packs two 16-bit counts,
 * productions in the low half and lookahead subtables in the high half.
 */
package com.microsoft.jdbc.vprt;

public class SSYaccTableHeader {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  public int type;
  public int prodOrLar;
  public int numRows;
  public int rowOffset;
  public int prodOffset;
  

  //----------------------------------------------------------------------
  // SSYaccTableHeader
  //----------------------------------------------------------------------
  /**
   * SSYaccTableHeader
   * 
   *
   */
  public SSYaccTableHeader() {
    super();
  };

  //---------------------------------------------------------------------
  // numLars
  //----------------------------------------------------------------------
  /**
   * numLars
   * 
   *
   * @return int
   */
  public int numLars() {
    // Example: prodOrLar 0x00030025 gives numLars 3 and numProds 0x25 = 37.
    return (prodOrLar & 0xffff0000)>>16;
  };

  //----------------------------------------------------------------------
  // numProds
  //----------------------------------------------------------------------
  /**
   * numProds
   * 
   *
   * @return int
   */
  public int numProds() {
    return prodOrLar & 0x0000ffff;
  }

  //----------------------------------------------------------------------
}
