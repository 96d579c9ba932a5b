/*
 * Stack of parser elements on a Vector that tracks its own depth in m_size: push pads the Vector
 * with null slots in steps of ten and writes at m_size, pop removes the top, and peek reads it.
 * Depth comes from getSize(), not size(), since the Vector also holds padding.
 */
package com.microsoft.jdbc.vprt;

import java.util.Vector;

// Stack Vector Subclass 
public class SSYaccStack extends Vector {

  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  public int m_size = 0;
  public int m_maxSize = 0;

  //----------------------------------------------------------------------
  // SSYaccStack
  //----------------------------------------------------------------------
  /**
   * SSYaccStack
   * 
   *
   * @param initial
   * @param increment
   */
  public SSYaccStack(
      int initial,
      int increment) {
    super(initial,increment);
  };

  //----------------------------------------------------------------------
  // getSize
  //----------------------------------------------------------------------
  /**
   * getSize
   * 
   *
   * @return int
   */
  public int getSize() {
    return m_size;
  };

  //----------------------------------------------------------------------
  // peek
  //----------------------------------------------------------------------
  /**
   * peek
   * 
   *
   */
  public Object peek() {
    
    // Needs a non-empty stack.
    return elementAt(m_size-1);
  };

  //----------------------------------------------------------------------
  // pop
  //----------------------------------------------------------
  /**
   * pop
   * 
   *
   */
  public void pop() {
    removeElementAt(--m_size);
  };

  //----------------------------------------------------------------------
  // push
  //----------------------------------------------------------------------
  /**
   * push
   * 
   *
   * @param ob
   */
  public void push(Object ob) {

    // Grows only when full: at m_size 10 and m_maxSize 10 the target becomes 20; setSize runs on
    // every push to restore padding removed by earlier pops.
    if ((m_size + 1) > m_maxSize)
      m_maxSize = m_size + 10;

    setSize(m_maxSize);

    setElementAt(ob,m_size++);

  };

  //----------------------------------------------------------------------
}
