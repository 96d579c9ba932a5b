/*
 * One parser state: m_entries holds m_action action entries searched by terminal, then m_goto goto
 * entries searched by nonterminal, then one error entry when the error flag is set. Rows come from
 * the binary table, with flags and 8-byte entries, or from an int array of five header values and
 * four values per entry. The sync, syncAll and error flags mark states syncErr can use to resume
 * after an error.
 */
package com.microsoft.jdbc.vprt;

public class SSYaccTableRow {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  // LALR parser table entry size.
  // 
  public int SSYaccTableEntrySize=8;
	
  // LALR parser table row is sync.	
  // 
  public int SSYaccTableRowFlagSync=0x00000001;
	
  // LALR parser table row is error.	
  // 
  public int SSYaccTableRowFlagError=0x00000002;
	
  // LALR parser table row is syncAll.	
  // 
  public int SSYaccTableRowFlagSyncAll=0x00000004;
	
  public boolean m_sync;                 
  public boolean m_error;                 
  public boolean m_syncAll;
                  

  public SSYaccTableRowEntry[] m_entries;

  /**
   * Number of goto entries, stored after the action entries.
   */
  public int m_goto;
  public int m_flags;
  /**
   * Number of action entries, not an action code; it is also the index of the first goto entry.
   */
  public int m_action;

  public SSYaccTableRow(int flags,int go,int act,byte[] bytes,int offset) {
	  m_action=act;
	  m_goto=go;
	  // Flags must be decoded before numEntries, which counts the error entry only when m_error is
	  // set.
	  m_error=(flags & SSYaccTableRowFlagError)!=0;
	  m_syncAll=(flags & SSYaccTableRowFlagSyncAll)!=0;
	  m_sync=(flags & SSYaccTableRowFlagSync)!=0;
	  int len=numEntries();
	  m_entries=new SSYaccTableRowEntry[len];
	  for (int i=0;i<len;++i) {
	    int act1=convertInt(bytes,offset);
  	    int token=convertInt(bytes,offset+4);
        m_entries[i]=new SSYaccTableRowEntry(act1,token);
        // Each binary entry is 8 bytes: the packed action word, then the token.
        offset+=SSYaccTableEntrySize;
	  };
  };

	/**
	 * Same little-endian decoding as SSYaccTable.convertInt.
	 */
	public int convertInt(byte[] bytes,int offset) {
	  return ((bytes[offset+3]<<24)&0xff000000)|
	          ((bytes[offset+2]<<16)&0x00ff0000)|
			  ((bytes[offset+1]<<8)&0x0000ff00)|
			  (bytes[offset]&0x000000ff);
  }

  //----------------------------------------------------------------------
  // SSYaccTableRow
  //----------------------------------------------------------------------
  /**
   * SSYaccTableRow
   * 
   *
   * @param row
   * @param start
   */
  public SSYaccTableRow(int[] row, int start) {
	  // Array layout: action count, goto count, error, syncAll and sync flags, then per entry
	  // token, operand, action code and sync flag.
	  m_action=row[start];
	  m_goto=row[start+1];
	  m_error=row[start+2]!=0;
	  m_syncAll=row[start+3]!=0;
	  m_sync=row[start+4]!=0;
	  m_entries=new SSYaccTableRowEntry[numEntries()];
	  start+=5;
	 for (int i=0;i<numEntries();++i) {
	   m_entries[i]=new SSYaccTableRowEntry(row[start],row[start+1],row[start+2],row[start+3]);
	   start+=4;    
	  };
	};
  //----------------------------------------------------------------------
  // action
  //----------------------------------------------------------------------
  /**
   * action
   * 
   *
   * @return int
   */
  public int action() {
    return m_action;
  };

  //----------------------------------------------------------------------
  // hasError
  //----------------------------------------------------------------------
  /**
   * hasError
   * 
   *
   * @return boolean
   */
  public boolean hasError() {
    return m_error;
  };

  //----------------------------------------------------------------------
  // hasSync
  //----------------------------------------------------------------------
  /**
   * hasSync
   * 
   *
   * @return boolean
   */
  public boolean hasSync() {
    return m_sync;
  };

  //----------------------------------------------------------------------
  // hasSyncAll
  //----------------------------------------------------------------------
  /**
   * hasSyncAll
   * 
   *
   * @return boolean
   */
  public boolean hasSyncAll() {
    return m_syncAll;
  };

  //----------------------------------------------------------------------
  // lookupAction
  //----------------------------------------------------------------------
  /**
   * lookupAction
   * 
   *
   * @param token
   * @return SSYaccTableRowEntry
   */
  public SSYaccTableRowEntry lookupAction(int token) {
    // Linear scan of the action entries only; the first match wins, and null means no action for
    // the token, which SSYacc treats as an error.
    for (int i=0;i<m_action;++i) {
      if (m_entries[i].token()==token) {	  	  
        return m_entries[i];
      }
    };

    return null;
  };

  //----------------------------------------------------------------------
  // lookupEntry
  //----------------------------------------------------------------------
  /**
   * lookupEntry
   * 
   *
   * @param ent
   * @return SSYaccTableRowEntry
   */
  public SSYaccTableRowEntry lookupEntry(int ent) {
    // No bounds check; valid indexes run from 0 to numEntries() - 1.
    return m_entries[ent];
  }

  //----------------------------------------------------------------------
  // lookupError
  //----------------------------------------------------------------------
  /**
   * lookupError
   * 
   *
   * @return SSYaccTableRowEntry
   */
  public SSYaccTableRowEntry lookupError() {
    // The error entry follows all actions and gotos: with 4 actions and 2 gotos it sits at index
    // 6.
    if (!hasError())
      return null;
    else
      return m_entries[m_goto+m_action];
  };

  //----------------------------------------------------------------------
  // lookupGoto
  //----------------------------------------------------------------------
  /**
   * lookupGoto
   * 
   *
   * @param token
   * @return SSYaccTableRowEntry
   */
  public SSYaccTableRowEntry lookupGoto(int token) {
    // Scans indexes m_action to m_action + m_goto - 1, the goto block.
    for (int i=m_action;i<m_action+m_goto;++i) {
      if (m_entries[i].token()==token)
        return m_entries[i];
    };
    return null;
  };

  //----------------------------------------------------------------------
  // numEntries
  //----------------------------------------------------------------------
  /**
   * numEntries
   *
   *
   * @return int
   */
  public int numEntries() {
    // With 4 actions, 2 gotos and the error flag, the row holds 7 entries.
    int len=(hasError()?1:0);
    return m_goto+m_action+len;
  };

  //----------------------------------------------------------------------


}
