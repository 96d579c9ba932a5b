/*
 * Node of both the parser stack and the parse tree: it records the LALR state entered when pushed,
 * the lexeme for a shifted token or the %error marker, and for a reduced nonterminal an array of
 * child nodes filled by SSYacc.addSubTree.
 */
package com.microsoft.jdbc.vprt;

public class SSYaccStackElement {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  /**
   * Defaults to 0, which gives the bottom element pushed by the SSYacc constructor state 0.
   */
  public int m_state = 0;
  /**
   * Stays null until createSubTree receives a positive size.
   */
  public SSYaccStackElement[] m_subTree = null;
  /**
   * Bounds every index used by addSubTree and getSubTree.
   */
  public int m_subTreeSize;
  /**
   * Set by SSYacc only on shifted elements and on the %error element from recovery.
   */
  public SSLexLexeme m_lexeme = null;

  //----------------------------------------------------------------------
  // SSYaccStackElement
  //----------------------------------------------------------------------
  /**
   * SSYaccStackElement
   * 
   *
   */
  public SSYaccStackElement() {
    super();
  };

  //----------------------------------------------------------------------
  // addSubTree
  //----------------------------------------------------------------------
  /**
   * addSubTree
   * 
   *
   * @param index
   * @param elem
   * @return boolean
   */
  public boolean addSubTree(int index, SSYaccStackElement elem) {

    // Out-of-range indexes, including any index when the size is 0, return false rather than
    // throwing.
    if (index >=0 && index < m_subTreeSize) {
      m_subTree[index] = elem;
      return true;
    }
    else
      return false;    
  };

  //----------------------------------------------------------------------
  // createSubTree
  //----------------------------------------------------------------------
  /**
   * createSubTree
   * 
   *
   * @param size
   */
  public void createSubTree(int size) {
    m_subTreeSize = size;
    // A size of 0 allocates nothing; indexes are still guarded by m_subTreeSize.
    if (m_subTreeSize > 0)
      m_subTree = new SSYaccStackElement[size];
  };

  //----------------------------------------------------------------------
  // getSubTree
  //----------------------------------------------------------------------
  /**
   * getSubTree
   * 
   *
   * @param index
   * @return SSYaccStackElement
   */
  public SSYaccStackElement getSubTree(int index) {
    // Returns null for an index out of range or a slot never filled.
    if (index >= 0 && index < m_subTreeSize)
      return m_subTree[index];
    else
      return null;
  };

  //----------------------------------------------------------------------
  // getSubTreeSize
  //----------------------------------------------------------------------
  /**
   * getSubTreeSize
   * 
   *
   * @return int
   */
  public int getSubTreeSize() {
    return m_subTreeSize;
  };

  //----------------------------------------------------------------------
  // lexeme
  //----------------------------------------------------------------------
  /**
   * lexeme
   * 
   *
   * @return SSLexLexeme
   */
  public SSLexLexeme lexeme() {
    return m_lexeme;
  };

  //----------------------------------------------------------------------
  // setLexeme
  //----------------------------------------------------------------------
  /**
   * setLexeme
   * 
   *
   * @param lexeme
   */
  public void setLexeme(SSLexLexeme lexeme) {
    m_lexeme=lexeme;
  };

  //----------------------------------------------------------------------
  // setState
  //----------------------------------------------------------------------
  /**
   * setState
   * 
   *
   * @param state
   */
  public void setState(int state) {
    m_state=state;
  };

  //----------------------------------------------------------------------
  // state
  //----------------------------------------------------------------------
  /**
   * state
   * 
   *
   * @return int
   */
  public int state() {
    return m_state;
  };

  //----------------------------------------------------------------------

}
