/*
 * One row entry: the symbol it matches, an action code, an operand and a sync flag. SSYacc reads
 * the operand as the target state for shift, goto and error entries, the production number for a
 * reduce and the subtable index for a conflict. The binary constructor unpacks a word whose top
 * five bits are flags and whose low 27 bits are the operand.
 */
package com.microsoft.jdbc.vprt;

public class SSYaccTableRowEntry {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  // LALR parser actions and flags.
  // 
  public final int SSYaccActionShift=0;
  public final int SSYaccActionError=1;
  public final int SSYaccActionReduce=2;
  public final int SSYaccActionAccept=3;
  public final int SSYaccActionConflict=4;

  /**
   * The sync flag is the sign bit, so a sync-marked word is a negative int.
   */
  public final int SSYaccTableEntryFlagSync=0x80000000;
  public final int SSYaccTableEntryFlagShift=0x40000000;
  public final int SSYaccTableEntryFlagReduce=0x20000000;
  public final int SSYaccTableEntryFlagAccept=0x10000000;
  public final int SSYaccTableEntryFlagConflict=0x08000000;
  public final int SSYaccTableEntryFlagMask=0xf8000000;

  public int m_token;
  public int m_action;
  public int m_entry;
  public boolean m_sync;

  //--------------------------------------------------
  // SSYaccTableRowEntry
  //--------------------------------------------------
  /**
   * SSYaccTableRowEntry
   * 
   *
   * @param act
   * @param token
   */
  public SSYaccTableRowEntry(int act,int token) {
	  m_token=token;
	  // Example: 0x40000005 gives operand 5 with the shift code, and 0xA0000003 gives a reduce of
	  // production 3 with sync set.
	  m_entry=act&0x07ffffff;
	  // Flags are tested in order shift, reduce, accept, conflict and the first set one wins; a
	  // word with none leaves m_action at 0, the shift code.
	  if ((act&SSYaccTableEntryFlagShift)!=0)
		  m_action=SSYaccActionShift;
	  else if ((act&SSYaccTableEntryFlagReduce)!=0 )
		  m_action=SSYaccActionReduce;
	  else if ((act&SSYaccTableEntryFlagAccept)!=0)
		  m_action= SSYaccActionAccept;
	  else if((act&SSYaccTableEntryFlagConflict)!=0 )
		  m_action=SSYaccActionConflict;
	  m_sync=(act&SSYaccTableEntryFlagSync)!=0;
  };

  //----------------------------------------------------------------------
  // SSYaccTableRowEntry
  //----------------------------------------------------------------------
  /**
   * SSYaccTableRowEntry
   * 
   *
   * @param token
   * @param entry
   * @param action
   * @param sync
   */
  public SSYaccTableRowEntry(int token, int entry, int action, int sync) {
    super();

    // Takes the values as given, without flag decoding.
    m_token=token;
    m_entry=entry;
    m_action=action;
    m_sync=(sync!=0);
  };

  //--------------------------------------------------
  // action
  //--------------------------------------------------
  /**
   * action
   * 
   *
   * @return int
   */
  public int action() {
    return m_action;
  };

  //--------------------------------------------------
  // entry
  //--------------------------------------------------
  /**
   * entry
   * 
   *
   * @return int
   */
  public int entry() {
    return m_entry;
  };

  //--------------------------------------------------
  // hasSync
  //--------------------------------------------------
  /**
   * hasSync
   * 
   *
   * @return boolean
   */
  public boolean hasSync() {
    return m_sync;
  };

  //--------------------------------------------------
  // token
  //--------------------------------------------------
  /**
   * token
   * 
   *
   * @return int
   */
  public int token() {
    return m_token;
  };

  //--------------------------------------------------
}
