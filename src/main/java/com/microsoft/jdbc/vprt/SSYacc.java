/*
 * Runs a table-driven LALR parse. parse() reads a first lookahead, then loops on m_action, which
 * lookupAction sets from the current state's row in m_table. A shift pushes an element and reads
 * the next lexeme, and a reduce pops the production, follows its goto and pushes the result. A
 * conflict walks a lookahead subtable over lexemes read ahead into m_lexemeCache, which
 * doGetLexeme drains before asking the lexer again, and errors go through syncErr. The do* methods
 * return true to stop and false to continue; shift, reduce, error, larError, larLookahead and
 * stackElement are public hooks a subclass can override.
 */
package com.microsoft.jdbc.vprt;

//----------------------------------------------------------------------
// $Revision:   1.2  $
//----------------------------------------------------------------------

//----------------------------------------------------------------------
//
// SSYacc
//	LALR parser.
//
//----------------------------------------------------------------------
public class SSYacc {
  //----------------------------------------------------------------------
  //  data
  //----------------------------------------------------------------------

  /*
   * Identifies this module's footprint version.
   */
  private static String footprint =
      "$Revision:   1.2  $";

  // LALR parser action codes.
  // 
  public final int SSYaccActionShift    =0;
  public final int SSYaccActionError    =1;
  public final int SSYaccActionReduce   =2;
  public final int SSYaccActionAccept   =3;
  public final int SSYaccActionConflict =4;

  // Lexer objects.
  // 
  public SSLex m_lex;                     

  // Lookahead Recognition Cache.
  // 
  public int m_cache;                      
  public SSLexSubtable m_lexSubtable;             

  // LALR parser globals.
  // 
  public int m_action;                     
  /**
   * Current parser state and row index into m_table; shift and goto lookups overwrite it, and pop
   * resets it from the new stack top.
   */
  public int m_state;                      
  public int m_leftside;                   
  /**
   * Set by either error path and never cleared, so parse() returns true on accept when any
   * recovery happened.
   */
  public boolean m_error;                     
  public boolean m_abort;                         

  // Lookahead storage.
  // 
  public int m_production;                 
  public int m_productionSize;             
  public SSLexLexeme m_lookahead;               
  public SSLexLexeme m_larLookahead;                
  public SSLexLexeme m_endLexeme;                   
  public boolean m_endOfInput;                 
  public final int m_eofToken = -1;

  // LALR parser table.
  // 
  public SSYaccTable m_table;                     

  // Parser tree stack.
  // 
  public SSYaccStack m_stack;                     
  /**
   * Element from the latest shift, reduce or recovery step; push() pushes this field, and parse()
   * makes it the tree root on accept.
   */
  public SSYaccStackElement m_element;              
  public SSYaccStackElement m_treeRoot;             

  // Lexer storage.
  // 
  public SSYaccCache m_lexemeCache;                
  public final int m_errorToken = -2;

  // Class constants.
  // 
  public final int SSYaccLexemeCacheMax=-1;

  //----------------------------------------------------------------------
  // SSYacc
  //----------------------------------------------------------------------
  /**
   * SSYacc
   * 
   *
   * @param table
   * @param lex
   */
  public SSYacc(
      SSYaccTable table,
      SSLex lex) {
    m_cache = 0;
    m_lex = lex;
    m_abort = false;
    m_error = false;
    m_table = table;
    m_endOfInput = false;
    m_endLexeme = new SSLexLexeme("eof",-1);
    m_endLexeme.setToken(m_eofToken);
    m_stack = new SSYaccStack(5,5);
    m_lexemeCache = new SSYaccCache();
    // Pushes a bottom element whose state defaults to 0, so the parse starts in state 0 and pop()
    // finds an element below a reduced production to read its state from.
    m_element = stackElement();
    push();
  };

  //----------------------------------------------------------------------
  // Accessors
  //----------------------------------------------------------------------

  // treeRoot
  public SSYaccStackElement treeRoot() {
    return m_treeRoot;
  };

  //----------------------------------------------------------------------
  // Mutators
  //----------------------------------------------------------------------

  // setAbort
  public void setAbort() {
    m_abort=true;
  };

  // wasAborted
  public boolean wasAborted() {
    return m_abort;
  };

  // wasError
  public boolean wasError() {
    return m_error;
  };

  //-------------------------------------------------------------------------
  //  Methods
  //-------------------------------------------------------------------------

  // addSubTree
  public SSYaccStackElement addSubTree() {
    // Builds a node whose children are the top m_productionSize stack elements in left-to-right
    // order, so it must run before doReduce pops them.
    SSYaccStackElement elem=stackElement();
    elem.createSubTree(m_productionSize);
    for( int i=0;i < m_productionSize;++i ) {
      elem.addSubTree(i,elementFromProduction(i));
    };
    return elem;
  };

  // doConflict
  public boolean doConflict() {
    // Restarts reading the buffer at index 0 so each conflict sees the lexemes after m_lookahead
    // in order, and starts the subtable walk from state 0 with the lookahead's own token.
    int state = 0;
    m_cache=0;
    state=m_lexSubtable.lookup(0,m_lookahead.token());
    // getLexemeCache falls back to m_endLexeme rather than null, so this loop ends only at a
    // missing transition or a final state; lexemes it reads stay buffered for doGetLexeme.
    while ((m_larLookahead=getLexemeCache())!=null) {
      state=m_lexSubtable.lookup(state,m_larLookahead.token());
      // no transition for this lookahead
      if (state==-1) {
        break;
      };
      SSLexFinalState fstate=m_lexSubtable.lookupFinal(state);
      if (fstate.isFinal()) {
        if (fstate.isReduce()) {
          m_production=fstate.token();
          SSYaccTableProd prod=m_table.lookupProd(m_production);
          m_leftside=prod.leftside();
          m_productionSize=prod.size();
          return doReduce();
        } else {
          m_state=fstate.token();
          return doShift();
        }
      };
    };
    return doLarError();
  };

  // doError
  public boolean doError() {
    m_error=true;
    if (error(m_state,m_lookahead)) {
      return true;
    };
    return false;
  };

  // doGetLexeme
  public boolean doGetLexeme(boolean doLookup) {
    // Read-ahead lexemes are consumed first in FIFO order; only an empty buffer reaches the lexer
    // through getLexeme.
    m_lookahead=m_lexemeCache.remove();
    if (m_lookahead!=null) {
      if (larLookahead(m_lookahead)) {
        return true;
      };
      if (doLookup) {
        lookupAction(m_state,m_lookahead.token());
      };
      return false;
    } else {
      return getLexeme(doLookup);
    }
  };

  // doLarError
  public boolean doLarError() {
    m_error=true;
    if (larError(m_state,m_lookahead,m_larLookahead)) {
      return true;
    };
    return false;
  };

  // doReduce
  public boolean doReduce() {
    // A null from the reduce hook stops the parse; popping resets m_state to the state under the
    // production, from which goTo continues.
    m_element=reduce(m_production,m_productionSize);
    if (m_element==null) {
      return true;
    };
    pop(m_productionSize);
    if (goTo(m_leftside)) {
      return true;
    };
    return false;
  };

  // doShift
  public boolean doShift() {
    // lookupAction already moved m_state to the shift target, so the pushed element records the
    // state after this token.
    m_element=shift(m_lookahead);
    if (m_element==null) {
      return true;
    };
    m_element.setLexeme(m_lookahead);
    m_element.setState(m_state);
    push();
    if (doGetLexeme(true)) {
      return true;
    };
    return false;
  };

  // elementFromProduction
  public SSYaccStackElement elementFromProduction(int elem) {
    // With 7 stack elements and a 3-symbol production, elem 0 maps to index 4 and elem 2 to the
    // top at 6; positions outside the stack give null.
    int pos=m_stack.getSize()-m_productionSize+elem;
    if ((pos<0)||(pos>=m_stack.getSize())) {
      return null;
    } else {
      return (SSYaccStackElement)m_stack.elementAt(pos);
    }
  };

  // error
  public boolean error(int state,SSLexLexeme lookahead) {
    return syncErr();
  };

  // getLexeme
  public boolean getLexeme(boolean doLookup) {
    // End of input is given to the table once, as m_endLexeme with token -1; any later read
    // returns true and stops the parse.
    if (m_endOfInput) {
      return true;
    };
    m_lookahead=nextLexeme();
    if (m_lookahead==null) {
      m_endOfInput=true;
      m_lookahead=m_endLexeme;
    };
    if (doLookup) {
      lookupAction(m_state,m_lookahead.token());
    };
    return false;
  };

  // getLexemeCache
  public SSLexLexeme getLexemeCache() {
    SSLexLexeme lex=null;
    // Buffered lexemes are handed out from m_cache onward; a miss sets m_cache to -1 so later
    // calls go to the lexer, and each fresh lexeme is appended for doGetLexeme.
    if ((m_cache!=SSYaccLexemeCacheMax)&&(m_lexemeCache.hasElements())) {
    	lex=(SSLexLexeme)m_lexemeCache.elementAt(m_cache++);
    };
    if (lex==null) {
      m_cache=SSYaccLexemeCacheMax;
      lex=nextLexeme();
      if (lex==null) {
        lex=m_endLexeme;
      };
      m_lexemeCache.addElement(lex);
    };
    return lex;
  };

  // goTo
  public boolean goTo(int leftside) {
    // A missing goto entry stops the parse; otherwise the new element gets the goto state and the
    // unchanged lookahead is looked up again.
    if (lookupGoto(m_state,m_leftside)) {
      return true;
    };
    m_element.setState(m_state);
    push();
    lookupAction(m_state,m_lookahead.token());
    return false;
  };

  // larError
  public boolean larError(int state,SSLexLexeme lookahead,SSLexLexeme larLookahead) {
    return error(state,lookahead);
  };

  // larLookahead
  public boolean larLookahead(SSLexLexeme lookahead) {
    return false;
  };

  // lookupAction
  public void lookupAction(int state,int terminal) {
    // Sets m_action in every case; only shift changes m_state, reduce loads the production's
    // number, leftside and size, and conflict selects the subtable.
    SSYaccTableRow row=m_table.lookupRow(state);
    SSYaccTableRowEntry entry=row.lookupAction(terminal);
    if (entry==null) {
      m_action=SSYaccActionError;
    } else {
      m_action=entry.action();
      switch (m_action) {
        case SSYaccActionShift:
          m_state=entry.entry();
          return;
        case SSYaccActionReduce:
          SSYaccTableProd prod=m_table.lookupProd(entry.entry());
          m_production=entry.entry();
          m_leftside=prod.leftside();
          m_productionSize=prod.size();
          return;
        case SSYaccActionConflict:
          m_lexSubtable=m_table.larTable(entry.entry());
          return;
      }
    };
  };

  // lookupGoto
  public boolean lookupGoto(int state,int leftside) {
    SSYaccTableRow row=m_table.lookupRow(state);
    SSYaccTableRowEntry entry=row.lookupGoto(leftside);
    if (entry==null) {
      return true;
    } else {
      m_state=entry.entry();
      return false;
    }
  };

  // nextLexeme
  public SSLexLexeme nextLexeme() {
    return m_lex.next();
  };

  // parse
  public boolean parse() {
    if (doGetLexeme(true)) {
      return true;
    };
    for (;;) {
      if (m_abort) {
        return true;
      };
      switch (m_action) {
        case SSYaccActionShift:  // 0
          if (doShift()) {
            return true;
          };
          break;
        case SSYaccActionError: // 1
          if (doError()) {
            return true;
          };
          break;
        case SSYaccActionReduce: // 2
          if (doReduce()) {
            return true;
          };
          break;
        case SSYaccActionAccept:  // 3
          // Accept returns false only if no error was recovered; every other exit from parse()
          // returns true.
          m_treeRoot=m_element;
          return m_error;
        case SSYaccActionConflict:  // 4
          if (doConflict()) {
            return true;
          };
          break;
        default:
          return true;
      };
    }
  };

  // pop
  public boolean pop(int num) {
    // Takes m_state from the element left on top, so the stack must keep at least one element or
    // peek fails.
    for (int i=0;i<num;++i) {
      m_stack.pop();
    };
    SSYaccStackElement elem=(SSYaccStackElement)m_stack.peek();
    m_state=elem.state();
    return false;
  };

  // push
  public boolean push() {
    m_stack.push(m_element);
    return true;
  };

  // push
  public boolean push(SSYaccStackElement elem) {
    m_stack.push(elem);
    return true;
  };

  // reduce
  public SSYaccStackElement reduce(int prod,int size) {
    return stackElement();
  };

  // shift
  public SSYaccStackElement shift(SSLexLexeme lex) {
    return stackElement();
  };

  // stackElement
  public SSYaccStackElement stackElement() {
    return new SSYaccStackElement();
  };

  // syncErr
  public boolean syncErr() {
    // Recovery tokens come from each state on the stack: sync entries of sync rows, all action
    // entries of syncAll rows, and all action tokens of the state an error entry leads to. An
    // empty set stops the parse.
    SSYaccSet set=new SSYaccSet();
    for (int i=0;i<m_stack.getSize();++i) {
      int state=((SSYaccStackElement)m_stack.elementAt(i)).state();
      SSYaccTableRow row=m_table.lookupRow(state);
      if (row.hasSync()||row.hasSyncAll()) {
        for (int j=0;j<row.action();++j) {
          SSYaccTableRowEntry ent=row.lookupEntry(j);
          if (row.hasSyncAll()||ent.hasSync()) {
            set.add(new Integer(ent.token()));
          };
        };
      };
      if (row.hasError()) {
        SSYaccTableRowEntry ent=row.lookupError();
        row=m_table.lookupRow(ent.entry());
        for (int j=0;j<row.action();++j) {
          SSYaccTableRowEntry ent2=row.lookupEntry(j);
          set.add(new Integer(ent2.token()));
        };
      };
    };
    if (set.size()==0) {
      return true;
    };
    // Discards lexemes without lookups until one is in the set; reaching end of input stops the
    // parse.
    while (!set.locate(m_lookahead.token())) {
      if (doGetLexeme(false)) {
        return true;
      };
    };
    // Pops states until one can resume: an error entry whose target has a non-error action gets a
    // %error element in that target state, a syncAll row needs a non-error action, and a sync row
    // needs any entry for the token.
    for (;;) {
      SSYaccTableRow row=m_table.lookupRow(m_state);
      if (row.hasError()) {
        lookupAction(row.lookupError().entry(),m_lookahead.token());
        if (m_action!=SSYaccActionError) {
          SSLexLexeme lexeme=new SSLexLexeme("%error",m_errorToken);
          m_element=stackElement();
          m_element.setLexeme(lexeme);
          m_element.setState(row.lookupError().entry());
          push();
          break;
        };
      };
      if (row.hasSyncAll()) {
        lookupAction(m_state,m_lookahead.token());
        if (m_action!=SSYaccActionError) {
          break;
        };
      } else if (row.hasSync()&&(row.lookupAction(m_lookahead.token())!=null)) {
        lookupAction(m_state,m_lookahead.token());
        break;
      };
      pop(1);
    };
    return false;
  };

  //----------------------------------------------------------------------
}
