/*
 * Loads an LALR parse table from a binary file of little-endian 32-bit integers into row and
 * production arrays that SSYacc indexes by state and production number. The 20-byte header holds
 * type, packed counts, row count and two offsets; productions are 8-byte pairs of leftside and
 * size starting at prodOffset. A list of absolute row offsets follows the header, and each row
 * begins with a 12-byte header of flags, goto count and action count followed by its entries.
 * Lookups index the arrays directly, so an out-of-range number throws.
 */
package com.microsoft.jdbc.vprt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SSYaccTable {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  // LALR parser table header size.
  // 
  public int SSYaccTableHeaderSize=20;
	  
  // LALR parser table entry size.  
  // 
  public int SSYaccTableEntrySize=8;
	
  // LALR parser table row header size.	
  // 
  public int SSYaccTableRowSize=12;

  // Row objects.	
  // 
  public SSYaccTableRow[] m_rows;

  // LALR production objects.
  public SSYaccTableProd[] m_prods;

  // Lookahead Recognition objects.
  public SSLexSubtable[] m_lexSubtables;

  //----------------------------------------------------------------------
  // SSYaccTable
  //----------------------------------------------------------------------
  /**
   * SSYaccTable
   * 
   *
   */
  public SSYaccTable() {
    super();
  };

  //----------------------------------------------------------------------
  // SSYaccTable
  //----------------------------------------------------------------------
  /**
   * SSYaccTable
   * 
   *
   * @param filename
   * @exception FileNotFoundException
   * @exception IOException
   */
  public SSYaccTable(String fileName) throws FileNotFoundException, IOException {
    super();
	File input = new File(fileName);
    // The whole file is read into one buffer sized by its length; the stream is closed in finally
    // even when read throws.
    int bytes=(int)input.length();
    byte[] tables=new byte[bytes];
    FileInputStream inp = new FileInputStream(fileName);
    try {
      inp.read(tables,0,bytes);
    } finally {
      inp.close();
    }
	 SSYaccTableHeader header=new SSYaccTableHeader();
	 header.type=convertInt(tables,0);
	 // Only the low 16 bits, the production count, are kept here.
	 header.prodOrLar=convertInt(tables,4)&0xffff;
	 header.numRows=convertInt(tables,8);
	 header.rowOffset=convertInt(tables,12);
	 header.prodOffset=convertInt(tables,16);
	 int numProds=header.numProds();
	 m_prods=new SSYaccTableProd[numProds];
	 int offset=header.prodOffset;
	 for (int i=0;i<numProds;++i) {
	   int leftside=convertInt(tables,offset);
	   int size=convertInt(tables,offset+4);
	   m_prods[i]=new SSYaccTableProd(leftside,size);
	   offset+=SSYaccTableEntrySize;
	 };
	 // Row offsets are read from byte 20 on, one 4-byte value per row, each pointing at that row's
	 // header.
	 offset=SSYaccTableHeaderSize;
	 m_rows=new SSYaccTableRow[header.numRows];
	 for (int i=0;i<header.numRows;++i) {
     int rowOffset=convertInt(tables,offset);
     offset+=4;
	   int flags=convertInt(tables,rowOffset);
	   int gt=convertInt(tables,rowOffset+4);
	   int act=convertInt(tables,rowOffset+8);
	   m_rows[i]=new SSYaccTableRow(flags,gt,act,tables,rowOffset+SSYaccTableRowSize);
	};
  };

  //----------------------------------------------------------------------
  // convertInt
  //----------------------------------------------------------------------
  /**
   * convertInt
   * 
   *
   * @param bytes
   * @param offset
   * @return int
   */
   public int convertInt(byte[] bytes,int offset) {
	 // Little-endian decode: bytes {0x01, 0x02, 0x00, 0x00} give 0x0201 = 513; masking after each
	 // shift drops the sign extension of negative bytes, so 0xFF at offset 0 adds 255, not -1.
	 return ((bytes[offset+3]<<24)&0xff000000)|
	 	     ((bytes[offset+2]<<16)&0x00ff0000)|
			 ((bytes[offset+1]<<8)&0x0000ff00)|
			 (bytes[offset]&0x000000ff);
  }

  //----------------------------------------------------------------------
  // larTable
  //----------------------------------------------------------------------
  /**
   * larTable
   * 
   *
   * @param lar
   * @return SSLexSubtable
   */
  public SSLexSubtable larTable(int lar) {
    // Returns the lookahead subtable that a conflict entry's operand selects.
    return m_lexSubtables[lar];
  };

  //----------------------------------------------------------------------
  // lookupProd
  //----------------------------------------------------------------------
  /**
   * lookupProd
   * 
   *
   * @param prod
   * @return SSYaccTableProd
   */
  public SSYaccTableProd lookupProd(int prod) {
    return m_prods[prod];
  };

  //----------------------------------------------------------------------
  // lookupRow
  //----------------------------------------------------------------------
  /**
   * lookupRow
   * 
   *
   * @param state
   * @return SSYaccTableRow
   */
  public SSYaccTableRow lookupRow(int state) {
	  return m_rows[state];
  }

  //----------------------------------------------------------------------


}
