package com.microsoft.jdbc.base;

public final class BaseSQLScanner_Full extends BaseSQLScanner {
	
	// private field definitions
	private static String footprint = "$Revision:   1.1  $";

    // Public constants
	public static final int TOKEN_UNKNOWN = 1;
    public static final int TOKEN_ID_OR_KEYWORD = 2;
    public static final int TOKEN_DELIMITED_ID = 3;
    public static final int TOKEN_STRING_LITERAL = 4;
    public static final int TOKEN_SPECIAL_CHAR = 5;
    public static final int TOKEN_COMMENT = 6;
    public static final int TOKEN_WHITESPACE = 7;
    public static final int TOKEN_END_OF_SQL = 8; // represents the end of SQL string. 

    // Constants used to represent scanner states
    static final int STATE_START = 1;
    static final int STATE_MAYBE_C_CPP_COMMENT = 2;
    static final int STATE_C_COMMENT = 3;
    static final int STATE_MAYBE_END_OF_C_COMMENT = 4;
    static final int STATE_MAYBE_SQL_COMMENT = 5;
    static final int STATE_REST_OF_LINE_COMMENT = 6;
    static final int STATE_ID_OR_KEYWORD = 7;
    static final int STATE_DELIMITED_ID = 8;
    static final int STATE_MAYBE_END_OF_DELIMITED_ID = 9;
    static final int STATE_STRING_LITERAL = 10;
    static final int STATE_MAYBE_END_OF_STRING_LITERAL = 11;
    static final int STATE_WHITESPACE = 12;
    static final int STATE_UNKNOWN = 13;
    
    // Keep track of the state of the current token.
    private int currentStateID;
    private BaseSQLScannerState currentState;

    // The 0-based scanning position in the SQL string.
    private int scanPosition;
    
    // Fields related to returned token.
    private BaseSQLToken nextToken;
    private BaseSQLToken cachedToken;

    // The current value being scanned.
    private StringBuffer currentTokenValue = new StringBuffer();

     // Cached state objects.
    BaseSQLScannerState stateStart;
    BaseSQLScannerState stateMaybeCOrCPPComment;
    BaseSQLScannerState stateCComment;
    BaseSQLScannerState stateMaybeEndOfCComment;
    BaseSQLScannerState stateMaybeSQLComment;
    BaseSQLScannerState stateRestOfLineComment;
    BaseSQLScannerState stateIDOrKeyword;
    BaseSQLScannerState stateDelimitedID;
    BaseSQLScannerState stateMaybeEndOfDelimitedID;
    BaseSQLScannerState stateStringLiteral;
    BaseSQLScannerState stateMaybeEndOfStringLiteral;
    BaseSQLScannerState stateWhiteSpace;
    BaseSQLScannerState stateUnknown;

    // constructor
	public BaseSQLScanner_Full() {
		super();
		// Starting at -1 lets the first increment in getNextToken land on index 0.
		this.scanPosition = -1; // set the initial position to -1;
	}

	protected void addToCurrentToken(char chNext) {
        // Add the given character to the current token string.
        currentTokenValue.append(chNext);
	}
	
    /**
     * Each state consumes one character and either extends the current token, moves to another
     * state, or ends the token with setEndOfToken.
     */
    abstract class BaseSQLScannerState {
        abstract void processChar(char chNext, BaseSQLScanner_Full scannerData);
    }

	public BaseSQLToken getNextToken() {
        // Get the BaseSQLToken that begins at the current scan position. 
        // When the scan position is past the end of the SQL string, a token of type
        // TOKEN_END_OF_SQL is returned.

        // Delegate scanning to the current state object.
        nextToken = null;
        // Every call starts from the start state; any state left from the previous token is
        // discarded, and currentTokenValue was already emptied by setEndOfToken.
        setNextState(BaseSQLScanner_Full.STATE_START); 

        // Each pass consumes one character; the loop ends only when a state calls setEndOfToken,
        // which every state does on char 0, so scanning always stops at the end of the string.
        for (;;) {
        	// Get next character.
            char chNext; 
            scanPosition++;
            // Past the last character the scanner feeds char 0 as an end marker, so a real NUL
            // inside the SQL also reads as end of input and never reaches a token.
            if (scanPosition > SQL.length() - 1)
                chNext = 0;
            else
                chNext = SQL.charAt(scanPosition);
        	
            // Process the new character and the new state will be set for next processing.
            currentState.processChar(chNext, this);
            if (nextToken != null)
            	return nextToken;
        }
	}

	/**
	 * After a token is returned this is the index of its last character, or one past the end of
	 * the SQL once char 0 was read.
	 */
	public int getPosition() {
		return this.scanPosition;
	}


	/**
	 * '/' and '-' are left out because they may open a comment and need a second character to
	 * decide.
	 */
	protected boolean isNonCommentRelatedSpecialCharacter(char chTest) {
        // Determine whether the given character is one of the single-character
        // special tokens that cannot begin a comment.
	    if ((chTest == '?') ||
	    		(chTest == '(') ||
	    		(chTest == ')') ||
	    		(chTest == '{') ||
	    		(chTest == '}') ||
	    		(chTest == ',') ||
	    		(chTest == ';'))
	        return true;
	    else
	        return false;
	}

	/**
	 * Digits may follow the first character but cannot begin an identifier, so "1abc" starts an
	 * unknown run rather than an identifier.
	 */
	protected boolean isValidCharForIdentifierOrKeyword(char chTest) {
        // Determine whether the given character tests as valid in an identifier or keyword
        // token. 
        if (isValidFirstCharForIdentifierOrKeyword(chTest) ||
            ((chTest >= '0') && (chTest <= '9')))
            return true;
        else
            return false;
	}

	/**
	 * Only ASCII letters, '_' and '$' qualify; accented or other non-ASCII letters fall into the
	 * unknown state.
	 */
	protected boolean isValidFirstCharForIdentifierOrKeyword(char chTest) {
        // Determine whether the given character tests as valid as the first character
        // of an identifier or keyword token. 
        if ( ((chTest >= 'a') && (chTest <= 'z'))||
             ((chTest >= 'A') && (chTest <= 'Z'))||
             (chTest == '_') ||
             (chTest == '$') )
            return true;
        else
            return false;
	}

	protected boolean isWhiteSpace(char chTest) {
        // Determine whether the given character tests as a whitespace character.
        return (chTest <= ' ') && (chTest != 0);
	}

	/**
	 * Steps back one character so the character that ended a token is read again as the first
	 * character of the next token, since getNextToken increments before reading.
	 */
	protected void pushBackLastChar() {
		this.scanPosition--;
	}

	protected void setEndOfToken(int type) {
    	// Finish the current token, using the current value of currentTokenValue.
		if (cachedToken == null)
			cachedToken = new BaseSQLToken();
    	// The same token object is handed out on every call, so a caller that keeps a returned
    	// token sees its type and value overwritten by the next getNextToken.
    	nextToken = cachedToken;
    	nextToken.type = type;
    	nextToken.value = currentTokenValue.toString();
    	// Cleared here so the next token starts with an empty buffer.
    	currentTokenValue.setLength(0);		
	}

	protected void setNextState(int nextStateId) {
   		// Set the next parsing state.  If the state object has not yet been 
    	// instantiated, do so now.
    
      switch (nextStateId) {       
        // Start a scan session.
        case BaseSQLScanner_Full.STATE_START:
            // State objects are created on first use and reused, so each scanner builds at most
            // one of each.
            if (stateStart == null)
                stateStart = new BaseSQLScannerStartState();
            currentState = stateStart;
            break;
            
        // Waiting to see if the next symbol indicates the beginning of a
        // C-style or C/C++-style comment.
        case BaseSQLScanner_Full.STATE_MAYBE_C_CPP_COMMENT:
            if (stateMaybeCOrCPPComment == null)
                stateMaybeCOrCPPComment = new BaseSQLScannerMaybeCOrCPPCommentState();
            currentState = stateMaybeCOrCPPComment;
            break;
         
        // Scanning to the end of a C-style comment.
        case BaseSQLScanner_Full.STATE_C_COMMENT:
            if (stateCComment == null)
                stateCComment = new BaseSQLScannerCCommentState();
            currentState = stateCComment;
            break;
            
        // Waiting to see if the next symbol ends the current C-style comment.
        case BaseSQLScanner_Full.STATE_MAYBE_END_OF_C_COMMENT:
            if (stateMaybeEndOfCComment == null)
                stateMaybeEndOfCComment = new BaseSQLScannerMaybeEndOfCCommentState();
            currentState = stateMaybeEndOfCComment;
            break;
            
        // Waiting to see if the next symbol indicates a double-dash SQL comment.
        case BaseSQLScanner_Full.STATE_MAYBE_SQL_COMMENT:
            if (stateMaybeSQLComment == null)
                stateMaybeSQLComment = new BaseSQLScannerMaybeSQLCommentState();
            currentState = stateMaybeSQLComment;
            break;
            
        // Scanning to the end of the current line.
        case BaseSQLScanner_Full.STATE_REST_OF_LINE_COMMENT:
            if (stateRestOfLineComment == null)
                stateRestOfLineComment = new BaseSQLScannerRestOfLineCommentState();
            currentState = stateRestOfLineComment;
            break;
            
        // Scanning a potential keyword identifier.
        case BaseSQLScanner_Full.STATE_ID_OR_KEYWORD:
            if (stateIDOrKeyword == null)
                stateIDOrKeyword = new BaseSQLScannerIDOrKeywordState();
            currentState = stateIDOrKeyword;
            break;
            
        // Inside a delimited SQL identifier.
        case BaseSQLScanner_Full.STATE_DELIMITED_ID:
            if (stateDelimitedID == null)
                stateDelimitedID = new BaseSQLScannerDelimitedIDState();
            currentState = stateDelimitedID;
            break;
            
        // Waiting to see if the next symbol ends the current delimited identifier.
        case BaseSQLScanner_Full.STATE_MAYBE_END_OF_DELIMITED_ID:
            if (stateMaybeEndOfDelimitedID == null)
                stateMaybeEndOfDelimitedID = new BaseSQLScannerMaybeEndOfDelimitedIDState();
            currentState = stateMaybeEndOfDelimitedID;
            break;
            
        // Inside a string literal.
        case BaseSQLScanner_Full.STATE_STRING_LITERAL:
            if (stateStringLiteral == null)
                stateStringLiteral = new BaseSQLScannerStringLiteralState();
            currentState = stateStringLiteral;
            break;
            
        // Waiting to see whether the next symbol ends the current string literal.
        case BaseSQLScanner_Full.STATE_MAYBE_END_OF_STRING_LITERAL:
            if (stateMaybeEndOfStringLiteral == null)
                stateMaybeEndOfStringLiteral = new BaseSQLScannerMaybeEndOfStringLiteralState();
            currentState = stateMaybeEndOfStringLiteral;
            break;
            
        // Scanning white space.
        case BaseSQLScanner_Full.STATE_WHITESPACE:
            if (stateWhiteSpace == null)
                stateWhiteSpace = new BaseSQLWhiteSpaceState();
            currentState = stateWhiteSpace;
            break;

        // Scanning through unknowns.
        case BaseSQLScanner_Full.STATE_UNKNOWN:
            if (stateUnknown == null)
                stateUnknown = new BaseSQLScannerUnknownState();
            currentState = stateUnknown;
            break;             
        }
	}

	/**
	 * getNextToken increments before reading, so the next token starts at position + 1; to rescan
	 * from index 0, pass -1.
	 */
	public void setPosition(int position) {
		this.scanPosition = position;
	}

    
    class BaseSQLScannerStartState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state at the start of a token.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// The special-character test comes before the char 0 test; the order does not matter
        	// since 0 is not special, but char 0 must be tested before white space, which excludes
        	// it anyway.
        	if (scannerData.isNonCommentRelatedSpecialCharacter(chNext)) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_SPECIAL_CHAR);            	
            }
            else if (chNext == 0) {
                // An empty value with TOKEN_END_OF_SQL; repeated calls keep returning it because
                // each call reads past the end again.
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_END_OF_SQL);            	
            }
            else if (chNext == '/') {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_MAYBE_C_CPP_COMMENT);
            }
            else if (chNext == '-') {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_MAYBE_SQL_COMMENT);
            }
            else if (chNext == scannerData.stringLiteralDelimitor) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_STRING_LITERAL);
            }
            else if (chNext == scannerData.delimitedIdentifierDelimitor) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_DELIMITED_ID);
            }
            else if (scannerData.isValidFirstCharForIdentifierOrKeyword(chNext)){
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_ID_OR_KEYWORD);
            }
            else if (scannerData.isWhiteSpace(chNext)) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_WHITESPACE);
            }
            else {
                // Any character matching no other rule, such as '=' or '+', starts a run of
                // unknown characters.
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_UNKNOWN);
            }
        }
    }

    class BaseSQLScannerMaybeCOrCPPCommentState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state after seeing the first character of a possible comment.
        // Not yet clear whether C-style or C/C++-style comment.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
            // A '/' has already been seen.  Is this the beginning of a C-style comment
            // ("/*") or a C/C++-style comment ("//").
        	if (scannerData.isNonCommentRelatedSpecialCharacter(chNext) ||
        		chNext == scannerData.stringLiteralDelimitor ||
        		chNext == scannerData.delimitedIdentifierDelimitor ||
        		scannerData.isValidFirstCharForIdentifierOrKeyword(chNext) || 
        		scannerData.isWhiteSpace(chNext)) {
            	scannerData.pushBackLastChar();
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
        	}
            else if (chNext == 0) {
                // Char 0 is not pushed back here; the next call reads past the end again and still
                // yields TOKEN_END_OF_SQL.
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            }
            else if (chNext == '*') {              // C style comment 
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_C_COMMENT);
            }
            else if (chNext == '/') {        // C++ style comment
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_REST_OF_LINE_COMMENT); 
            }
            else {
                // A '/' followed by another unrecognized character, such as "/=", joins the
                // unknown run instead of ending at once.
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_UNKNOWN);
            }
        }
    }
    
    class BaseSQLScannerCCommentState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state inside a C-style comment.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	if (chNext == '*') {       
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_MAYBE_END_OF_C_COMMENT);
            }
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            else
                scannerData.addToCurrentToken(chNext);
        }
    }
        
    class BaseSQLScannerMaybeEndOfCCommentState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state while determining whether the next symbol will end the current comment.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	if (chNext == '/') {
                scannerData.addToCurrentToken(chNext);
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_COMMENT);
            }
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            else if (chNext == '*')
                scannerData.addToCurrentToken(chNext);
            else {
                scannerData.addToCurrentToken(chNext); 
            	scannerData.setNextState(BaseSQLScanner_Full.STATE_C_COMMENT);
            }
        }
    }
    
    class BaseSQLScannerMaybeSQLCommentState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state while determining whether the second character in a possible
        // SQL comment is a dash.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// As with '/', a lone '-' before a token-starting character, such as in "a - b",
        	// becomes a one-character TOKEN_UNKNOWN.
        	if (scannerData.isNonCommentRelatedSpecialCharacter(chNext) ||           
                chNext == scannerData.stringLiteralDelimitor ||      
                chNext == scannerData.delimitedIdentifierDelimitor ||
    			scannerData.isValidFirstCharForIdentifierOrKeyword(chNext) ||
                scannerData.isWhiteSpace(chNext)) {
            	scannerData.pushBackLastChar();
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
        	}
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            else if (chNext == '-') {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_REST_OF_LINE_COMMENT);
			}
            else {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_UNKNOWN);
            }        	
        }
    }
    
    class BaseSQLScannerRestOfLineCommentState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state after the opening "--" or "//" of a comment until the end of
        // the current line.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// The '\n' is kept in the comment token, so a "\r\n" line ending leaves '\r' inside it
        	// too.
        	if (chNext == '\n') {
                scannerData.addToCurrentToken(chNext);
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_COMMENT);
            }
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_COMMENT);
            else
                scannerData.addToCurrentToken(chNext);
        }
    }
    
    class BaseSQLScannerIDOrKeywordState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state after seeing the first character of a possible SQL identifier or keyword.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// Letters, digits, '_' and '$' extend the token; the first other character ends it and
        	// is pushed back.
        	if (scannerData.isValidCharForIdentifierOrKeyword(chNext)) 
        		scannerData.addToCurrentToken(chNext);
        	else if (chNext == 0)
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_ID_OR_KEYWORD);
            else {
            	scannerData.pushBackLastChar();
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_ID_OR_KEYWORD);
	        }
        }
    }
        
    class BaseSQLScannerDelimitedIDState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state inside a delimited SQL identifier.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	if (chNext == scannerData.delimitedIdentifierDelimitor) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_MAYBE_END_OF_DELIMITED_ID);
            }
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            else
                scannerData.addToCurrentToken(chNext);
        }
    }
    
    class BaseSQLScannerMaybeEndOfDelimitedIDState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state after seeing a quote symbol in a delimited SQL identifier.  This symbol
        // may either end the delimited id or represent the first of a two-symbol sequence
        // representing a quote character within the id.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// A doubled delimiter stays inside the identifier, both characters kept in the value;
        	// for "a""b" with '"' as the delimiter the value is the whole text "a""b" with its
        	// outer delimiters.
        	if (chNext == scannerData.delimitedIdentifierDelimitor) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_DELIMITED_ID);
            }
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_DELIMITED_ID);
            else {
            	scannerData.pushBackLastChar();
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_DELIMITED_ID);
            }
        }
    }
    
    class BaseSQLScannerStringLiteralState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state inside a string literal.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// Doubled delimiters inside the literal are kept as typed; the value is the raw text
        	// including both outer delimiters.
        	if (chNext == scannerData.stringLiteralDelimitor) {
                scannerData.addToCurrentToken(chNext);
                scannerData.setNextState(BaseSQLScanner_Full.STATE_MAYBE_END_OF_STRING_LITERAL);
            }
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            else
                scannerData.addToCurrentToken(chNext);
        }
    }
    
    class BaseSQLScannerMaybeEndOfStringLiteralState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state after seeing a quote symbol in a string literal.  This symbol
        // may either end the string literal or represent the first of a two-symbol sequence
        // representing a single quote within the literal.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
            // A second delimiter right after the first is an embedded delimiter, so scanning of
            // the literal continues; 'it''s' is one literal token.
            if (chNext == scannerData.stringLiteralDelimitor) {
            	scannerData.addToCurrentToken(chNext);
            	scannerData.setNextState(BaseSQLScanner_Full.STATE_STRING_LITERAL);	
            }
            else if (chNext == 0) 
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_STRING_LITERAL);         
            else {
            	scannerData.pushBackLastChar();
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_STRING_LITERAL);         	
            }
        }
    }
    
    class BaseSQLScannerUnknownState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state while scanning a run of unrecognized characters.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
        	// The unknown run stops before any character that could start a known token; '/' and
        	// '-' do not stop it, so "=--x" stays a single unknown token.
        	if (scannerData.isNonCommentRelatedSpecialCharacter(chNext) ||           
                chNext == scannerData.stringLiteralDelimitor ||      
                chNext == scannerData.delimitedIdentifierDelimitor ||
    			scannerData.isValidFirstCharForIdentifierOrKeyword(chNext) ||
                scannerData.isWhiteSpace(chNext)) {
            	scannerData.pushBackLastChar();
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
        	}
            else if (chNext == 0)
                scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_UNKNOWN);
            else 
            	scannerData.addToCurrentToken(chNext);           
        }
    }  
    
    class BaseSQLWhiteSpaceState extends BaseSQLScanner_Full.BaseSQLScannerState {        
        // Scanner state inside a run of white space.
        void processChar(char chNext, BaseSQLScanner_Full scannerData) {
            // Char 0 fails isWhiteSpace, so white space at the end of the SQL pushes it back and
            // the next call returns TOKEN_END_OF_SQL.
            if (scannerData.isWhiteSpace(chNext))
                scannerData.addToCurrentToken(chNext);
            else {
            	scannerData.pushBackLastChar();
            	scannerData.setEndOfToken(BaseSQLScanner_Full.TOKEN_WHITESPACE);
            }
        }
    }
}
