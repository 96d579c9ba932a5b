/*
 * Applies semantic actions for a table-driven escape-clause parser. The inherited SSYacc engine
 * calls reduce once per recognized production, and each case feeds lexeme text or tree nodes into
 * a single BaseEscape held in the escape field. That object is created lazily by whichever typed
 * getter (call, function, timestamp, join or escape-character) is reached first. A matching flag
 * records its kind, and UtilDebug assertions check that no other kind is requested later on the
 * same instance. Call and function parameters are gathered token by token in parameterString and
 * handed over at each Parameter reduction, while join clauses build a parse-info tree whose nodes
 * ride on the stack elements that reduce returns and are picked up by later reductions. Syntax
 * errors are kept as a message key plus string arguments that callers read back through
 * getErrorReasonKey and getErrorReasonArgs.
 */
package com.microsoft.jdbc.base;

import com.microsoft.jdbc.vprt.SSLex;
import com.microsoft.jdbc.vprt.SSLexLexeme;
import com.microsoft.jdbc.vprt.SSYacc;
import com.microsoft.jdbc.vprt.SSYaccStackElement;
import com.microsoft.jdbc.vprt.SSYaccTable;
import com.microsoft.util.UtilDebug;

/**
 * Supplies three methods with SSYacc signatures: error records where parsing failed, reduce runs
 * the action for one production, and stackElement makes the element subclass that can carry a
 * parse-info tree node.
 */
class BaseEscapeParsingYacc extends SSYacc {
    private static String footprint =
        "$Revision:   1.14  $";

    // /////////////////////////////////////////////////
    // private data members
    // /////////////////////////////////////////////////
    private BaseEscape escape; // escape object built up by parser
    /**
     * Null between parameters. getParameterString creates it on the first appended component, and
     * each Parameter reduction sets it back to null after handing it over, so every parameter
     * starts with an empty buffer.
     */
    private StringBuffer parameterString; // the current parameter being built up

    /**
     * These flags say which kind of object the escape field holds. Each typed getter sets its own
     * flag when it creates the object and then asserts that the other four are false. Because this
     * class never sets escape back to null, an instance stays tied to the first kind it builds.
     */
    private boolean callEscape = false;
    private boolean functionEscape;
    private boolean joinEscape = false;
    private boolean escapeEscape;

    // /////////////////////////////////////////////////
    // production ids
    // /////////////////////////////////////////////////
    static final int
        BaseEscapeParsingYaccProd_CallBegin1 = 1,
        BaseEscapeParsingYaccProd_CallBegin2 = 2,
        BaseEscapeParsingYaccProd_ConversionFunction = 3,
        BaseEscapeParsingYaccProd_CorrelationName = 4,
        BaseEscapeParsingYaccProd_CorrelationNameComponent = 5,
        BaseEscapeParsingYaccProd_Escape1 = 6,
        BaseEscapeParsingYaccProd_Escape2 = 7,
        BaseEscapeParsingYaccProd_Escape3 = 8,
        BaseEscapeParsingYaccProd_Escape4 = 9,
        BaseEscapeParsingYaccProd_Escape5 = 10,
        BaseEscapeParsingYaccProd_Escape6 = 11,
        BaseEscapeParsingYaccProd_Escape7 = 12,
        BaseEscapeParsingYaccProd_Escape8 = 13,
        BaseEscapeParsingYaccProd_EscapeBegin = 14,
        BaseEscapeParsingYaccProd_FunctionBegin = 15,
        BaseEscapeParsingYaccProd_JoinBegin = 16,
        BaseEscapeParsingYaccProd_JoinType1 = 17,
        BaseEscapeParsingYaccProd_JoinType2 = 18,
        BaseEscapeParsingYaccProd_JoinType3 = 19,
        BaseEscapeParsingYaccProd_l_Parameter1 = 20,
        BaseEscapeParsingYaccProd_l_Parameter2 = 21, 
        BaseEscapeParsingYaccProd_l_ParameterComponent1 = 22, 
        BaseEscapeParsingYaccProd_l_ParameterComponent2 = 23, 
        BaseEscapeParsingYaccProd_l_ProcedureNameComponent1 = 24, 
        BaseEscapeParsingYaccProd_l_ProcedureNameComponent2 = 25, 
        BaseEscapeParsingYaccProd_l_TableNameComponent1 = 26, 
        BaseEscapeParsingYaccProd_l_TableNameComponent2 = 27, 
        BaseEscapeParsingYaccProd_l_CorrelationNameComponent1 = 28, 
        BaseEscapeParsingYaccProd_l_CorrelationNameComponent2 = 29, 
        BaseEscapeParsingYaccProd_l_SearchConditionComponent1 = 30, 
        BaseEscapeParsingYaccProd_l_SearchConditionComponent2 = 31, 
        BaseEscapeParsingYaccProd_NumericFunction1 = 32, 
        BaseEscapeParsingYaccProd_NumericFunction2 = 33, 
        BaseEscapeParsingYaccProd_NumericFunction3 = 34, 
        BaseEscapeParsingYaccProd_NumericFunction4 = 35, 
        BaseEscapeParsingYaccProd_NumericFunction5 = 36, 
        BaseEscapeParsingYaccProd_NumericFunction6 = 37, 
        BaseEscapeParsingYaccProd_NumericFunction7 = 38, 
        BaseEscapeParsingYaccProd_NumericFunction8 = 39,
        BaseEscapeParsingYaccProd_NumericFunction9 = 40,
        BaseEscapeParsingYaccProd_NumericFunction10 = 41,
        BaseEscapeParsingYaccProd_NumericFunction11 = 42,
        BaseEscapeParsingYaccProd_NumericFunction12 = 43,
        BaseEscapeParsingYaccProd_NumericFunction13 = 44,
        BaseEscapeParsingYaccProd_NumericFunction14 = 45,
        BaseEscapeParsingYaccProd_NumericFunction15 = 46,
        BaseEscapeParsingYaccProd_NumericFunction16 = 47,
        BaseEscapeParsingYaccProd_NumericFunction17 = 48,
        BaseEscapeParsingYaccProd_NumericFunction18 = 49,
        BaseEscapeParsingYaccProd_NumericFunction19 = 50,
        BaseEscapeParsingYaccProd_NumericFunction20 = 51,
        BaseEscapeParsingYaccProd_NumericFunction21 = 52,
        BaseEscapeParsingYaccProd_NumericFunction22 = 53,
        BaseEscapeParsingYaccProd_NumericFunction23 = 54,
        BaseEscapeParsingYaccProd_NumericFunction24 = 55,
        BaseEscapeParsingYaccProd_NumericFunction25 = 56,
        BaseEscapeParsingYaccProd_o_CorrelationName1 = 57,
        BaseEscapeParsingYaccProd_o_CorrelationName2 = 58,
        BaseEscapeParsingYaccProd_OuterJoin1 = 59,
        BaseEscapeParsingYaccProd_OuterJoin2 = 60,
        BaseEscapeParsingYaccProd_Parameter1 = 61,
        BaseEscapeParsingYaccProd_Parameter2 = 62,
        BaseEscapeParsingYaccProd_ParameterComponent1 = 63,
        BaseEscapeParsingYaccProd_ParameterComponent2 = 64,
        BaseEscapeParsingYaccProd_ParameterComponent3 = 65,
        BaseEscapeParsingYaccProd_ParameterComponent4 = 66,
        BaseEscapeParsingYaccProd_ParameterComponent5 = 67,
        BaseEscapeParsingYaccProd_ParameterComponent6 = 68,
        BaseEscapeParsingYaccProd_ParameterComponent7 = 69,
        BaseEscapeParsingYaccProd_ParameterComponent8 = 70, 
        BaseEscapeParsingYaccProd_ParameterComponent9 = 71, 
        BaseEscapeParsingYaccProd_ParameterComponent10 = 72, 
        BaseEscapeParsingYaccProd_ParameterComponent11 = 73, 
        BaseEscapeParsingYaccProd_ParameterComponent12 = 74, 
        BaseEscapeParsingYaccProd_ProcedureName1 = 75, 
        BaseEscapeParsingYaccProd_ProcedureName2 = 76, 
        BaseEscapeParsingYaccProd_ProcedureNameComponent1 = 77, 
        BaseEscapeParsingYaccProd_ProcedureNameComponent2 = 78, 
        BaseEscapeParsingYaccProd_ProcedureNameComponent3 = 79, 
        BaseEscapeParsingYaccProd_ProcedureNameComponent4 = 80, 
        BaseEscapeParsingYaccProd_ProcedureNameComponent5 = 81, 
        BaseEscapeParsingYaccProd_ProcedureNameComponent6 = 82, 
        BaseEscapeParsingYaccProd_ScalarFunction1 = 83, 
        BaseEscapeParsingYaccProd_ScalarFunction2 = 84, 
        BaseEscapeParsingYaccProd_ScalarFunction3 = 85, 
        BaseEscapeParsingYaccProd_ScalarFunction4 = 86, 
        BaseEscapeParsingYaccProd_ScalarFunction5 = 87, 
        BaseEscapeParsingYaccProd_SearchCondition = 88, 
        BaseEscapeParsingYaccProd_SearchConditionComponent1 = 89, 
        BaseEscapeParsingYaccProd_SearchConditionComponent2 = 90, 
        BaseEscapeParsingYaccProd_SearchConditionComponent3 = 91, 
        BaseEscapeParsingYaccProd_SearchConditionComponent4 = 92, 
        BaseEscapeParsingYaccProd_SearchConditionComponent5 = 93, 
        BaseEscapeParsingYaccProd_SearchConditionComponent6 = 94, 
        BaseEscapeParsingYaccProd_SearchConditionComponent7 = 95, 
        BaseEscapeParsingYaccProd_SearchConditionComponent8 = 96, 
        BaseEscapeParsingYaccProd_SearchConditionComponent9 = 97, 
        BaseEscapeParsingYaccProd_StringFunction1 = 98, 
        BaseEscapeParsingYaccProd_StringFunction2 = 99, 
        BaseEscapeParsingYaccProd_StringFunction3 = 100, 
        BaseEscapeParsingYaccProd_StringFunction4 = 101, 
        BaseEscapeParsingYaccProd_StringFunction5 = 102, 
        BaseEscapeParsingYaccProd_StringFunction6 = 103, 
        BaseEscapeParsingYaccProd_StringFunction7 = 104, 
        BaseEscapeParsingYaccProd_StringFunction8 = 105, 
        BaseEscapeParsingYaccProd_StringFunction9 = 106, 
        BaseEscapeParsingYaccProd_StringFunction10 = 107,
        BaseEscapeParsingYaccProd_StringFunction11 = 108,
        BaseEscapeParsingYaccProd_StringFunction12 = 109,
        BaseEscapeParsingYaccProd_StringFunction13 = 110,
        BaseEscapeParsingYaccProd_StringFunction14 = 111,
        BaseEscapeParsingYaccProd_StringFunction15 = 112,
        BaseEscapeParsingYaccProd_StringFunction16 = 113,
        BaseEscapeParsingYaccProd_StringFunction17 = 114,
        BaseEscapeParsingYaccProd_StringFunction18 = 115,
        BaseEscapeParsingYaccProd_StringFunction19 = 116,
        BaseEscapeParsingYaccProd_StringFunction20 = 117,
        BaseEscapeParsingYaccProd_StringFunction21 = 118,
        BaseEscapeParsingYaccProd_StringFunction22 = 119,
        BaseEscapeParsingYaccProd_StringFunction23 = 120,
        BaseEscapeParsingYaccProd_StringFunction24 = 121,
        BaseEscapeParsingYaccProd_SystemFunction1 = 122,
        BaseEscapeParsingYaccProd_SystemFunction2 = 123,
        BaseEscapeParsingYaccProd_SystemFunction3 = 124,
        BaseEscapeParsingYaccProd_TableReference = 125,
        BaseEscapeParsingYaccProd_TableName = 126,
        BaseEscapeParsingYaccProd_TableNameComponent = 127,
        BaseEscapeParsingYaccProd_TimestampBegin1 = 128,
        BaseEscapeParsingYaccProd_TimestampBegin2 = 129,
        BaseEscapeParsingYaccProd_TimestampBegin3 = 130,
        BaseEscapeParsingYaccProd_TimestampFunction1 = 131,
        BaseEscapeParsingYaccProd_TimestampFunction2 = 132,
        BaseEscapeParsingYaccProd_TimestampFunction3 = 133,
        BaseEscapeParsingYaccProd_TimestampFunction4 = 134,
        BaseEscapeParsingYaccProd_TimestampFunction5 = 135,
        BaseEscapeParsingYaccProd_TimestampFunction6 = 136,
        BaseEscapeParsingYaccProd_TimestampFunction7 = 137,
        BaseEscapeParsingYaccProd_TimestampFunction8 = 138,
        BaseEscapeParsingYaccProd_TimestampFunction9 = 139,
        BaseEscapeParsingYaccProd_TimestampFunction10 = 140,
        BaseEscapeParsingYaccProd_TimestampFunction11 = 141,
        BaseEscapeParsingYaccProd_TimestampFunction12 = 142,
        BaseEscapeParsingYaccProd_TimestampFunction13 = 143,
        BaseEscapeParsingYaccProd_TimestampFunction14 = 144,
        BaseEscapeParsingYaccProd_TimestampFunction15 = 145,
        BaseEscapeParsingYaccProd_TimestampFunction16 = 146,
        BaseEscapeParsingYaccProd_TimestampFunction17 = 147,
        BaseEscapeParsingYaccProd_TimestampFunction18 = 148,
        BaseEscapeParsingYaccProd_TimestampFunction19 = 149,
        BaseEscapeParsingYaccProd_TimestampFunction20 = 150,
        BaseEscapeParsingYaccProd_TimestampFunction21 = 151,
        BaseEscapeParsingYaccProd_TimestampFunction22 = 152,
        BaseEscapeParsingYaccProd_TimestampFunction23 = 153,
        BaseEscapeParsingYaccProd_TimestampFunction24 = 154,
        BaseEscapeParsingYaccProd_TimestampFunction25 = 155;
    
    // updated on each parser error
    private int errorReasonKey;
    /**
     * The number of entries depends on the error kind: two for the end-of-input token, three
     * otherwise.
     */
    private String[] errorReasonArgs;
    
    private boolean timestampEscape;

    /**
     * Passes the parse tables and lexer straight to SSYacc. All escape state starts empty, so the
     * first reduction that touches an escape decides its kind.
     */
    public BaseEscapeParsingYacc(SSYaccTable ssYaccTable,
                             SSLex ssLex) {
        super(ssYaccTable, ssLex);
        // The three flags without initializers are set false here, the same value Java would give
        // them by default.
        timestampEscape = false;
        functionEscape = false;
        escapeEscape = false;
    }

    // called when parser encounters an error
    public boolean error(int stateId, SSLexLexeme token) {
        // The end-of-input token has no meaningful lexeme text, so only the position is recorded.
        if (token.token() == m_eofToken) {
            // Each call overwrites the key and arguments of any earlier error, so the getters
            // report only the most recent failure. In this branch the two arguments are the line
            // and then the offset, as decimal strings.
            errorReasonKey = 6038;
            errorReasonArgs = new String[2];
            errorReasonArgs[0] = String.valueOf(token.line());
            errorReasonArgs[1] = String.valueOf(token.offset());
        } else {
            errorReasonKey = 6037;
            errorReasonArgs = new String[3];
            errorReasonArgs[0] = new String(token.lexeme());
            errorReasonArgs[1] = String.valueOf(token.line());
            errorReasonArgs[2] = String.valueOf(token.offset());
        }

        // Both branches return true, so this method produces no other result.
        return true;
    }

    // called from many reduce() cases to set escape type
    private final void escapeHelper(BaseEscape escape,
                                            int escapeType,
                                                String escapeTypeText) {
        // Writes the numeric type code and its matching text onto whatever escape is passed. Every
        // caller passes the result of a typed getter, so that getter's kind assertion has already
        // been evaluated.
        escape.setEscapeType(escapeType);
        escape.setEscapeTypeText(escapeTypeText);
    }

    // sets the function type on the current function escape
    private final void functionEscapeHelper(int functionType,
                                                String functionTypeText) {
        // Both lines go through getFunctionEscape and reach the same object. If no FunctionBegin
        // reduction has run yet, the first call creates the function escape here, so a
        // function-type production can start a function escape on its own.
        getFunctionEscape().setFunctionType(functionType);
        getFunctionEscape().setFunctionTypeText(functionTypeText);
    }

    // returns the current call escape being built up
    final BaseCallEscape getCallEscape() {
        // Lazy creation: the first caller fixes the escape kind as call, and later calls return
        // the same object.
        if (escape == null) {
            escape = new BaseCallEscape();
            callEscape = true;
        }

        // Evaluated on every call, not only at creation. If another getter created escape first,
        // callEscape is still false and the assertion sees that before the cast below is reached.
        UtilDebug.assert_("Building multiple escape semantic objects.",
                callEscape && !timestampEscape && !functionEscape &&
                !joinEscape && !escapeEscape);
        return (BaseCallEscape)escape;
    }

    /**
     * Null until error has run at least once. The field itself is returned, so callers share the
     * same array.
     */
    public final String[] getErrorReasonArgs () {
        return errorReasonArgs;
    }

    /**
     * Zero until the first error, since int fields start at zero. After that it holds 6037 or
     * 6038, as set by error.
     */
    public final int getErrorReasonKey () {
        return errorReasonKey;
    }

    /**
     * Returns the escape built so far, or null if no reduction has requested one. Unlike the typed
     * getters, it applies no kind check and no cast.
     */
    final BaseEscape getEscape () {
        return escape;
    }

    // returns the current escape escape being built up
    final BaseEscapeEscape getEscapeEscape() {
        // Uses the same create-then-assert pattern as getCallEscape. Here the first caller fixes
        // the kind as escape-character escape.
        if (escape == null) {
            escape = new BaseEscapeEscape();
            escapeEscape = true;
        }
        UtilDebug.assert_("Building multiple escape semantic objects.",
                !callEscape && !timestampEscape && !functionEscape &&
                !joinEscape && escapeEscape);
        return (BaseEscapeEscape)escape;
    }

    // returns the escape parameter list being built up
    final BaseEscapeParameterList getEscapeParameterList() {
        BaseEscapeParameterList theList = null;
        // Treats the escape as a parameter list only for type code 4 (set by FunctionBegin) or 7
        // and 6 (set by the two CallBegin cases). For any other type code the method returns null,
        // and the Parameter reductions then skip adding the collected text.
        if (escape != null && escape.getEscapeType() == 4 ||
                escape.getEscapeType() == 7 ||
                escape.getEscapeType() == 6) {
            // The cast relies on escapes carrying those three type codes being parameter-list
            // objects.
            theList = (BaseEscapeParameterList)escape;
        }
        return theList;
    }

    // returns the current function escape being built up
    final BaseFunctionEscape getFunctionEscape() {
        // Lazy creation as for the other kinds. A function-type production reduced before
        // FunctionBegin creates the function escape here.
        if (escape == null) {
            escape = new BaseFunctionEscape();
            functionEscape = true;
        }
        // Requires functionEscape and no other flag. Reusing a parser that already built a
        // different kind trips this check on every function-related reduction.
        UtilDebug.assert_("Building multiple escape semantic objects.",
                !callEscape && !timestampEscape && functionEscape &&
                !joinEscape && !escapeEscape);
        return (BaseFunctionEscape)escape;
    }

    // returns the current join escape being built up
    final BaseJoinEscape getJoinEscape() {
        // Every join-tree reduction goes through this getter, so the first one creates the join
        // escape and its parseInfoTree container.
        if (escape == null) {
            escape = new BaseJoinEscape();
            joinEscape = true;
        }
        // Requires joinEscape and rejects every other kind, the same rule as the other typed
        // getters.
        UtilDebug.assert_("Building multiple escape semantic objects.",
                !callEscape && !timestampEscape && !functionEscape &&
                joinEscape && !escapeEscape);
        return (BaseJoinEscape)escape;
    }

    // extracts and returns the lexeme text from a stack element
    public final String getLexemeTextFromElement(int index) {
        // Copies the lexeme of the stack element at the given position of the production being
        // reduced into a new String. Callers use 0 for the first symbol and higher indexes for
        // later ones, such as 3 for the text passed to setDate in Escape1.
        return new String(
            elementFromProduction(index).lexeme().lexeme());
    }

    /**
     * Creates the buffer on demand, so the first component after a Parameter reduction gets a
     * fresh one. The Parameter cases read the field directly rather than through this method, so
     * they see null when nothing was appended.
     */
    private final StringBuffer getParameterString() {
        if (parameterString == null) {
            parameterString = new StringBuffer();
        }
        return parameterString;
    }

    // extracts and returns the parse tree node from a stack element
    public final BaseParseInfoTreeNode getParseInfoTreeNodeFromElement(
            int index) {
        // The cast assumes the element was made by stackElement below, the only place this class
        // creates elements. The returned node is whatever reduce stored on it, which is null for
        // every production outside the join-tree cases.
        return ((BaseEscapeParsingYaccStackElement) elementFromProduction(index)).getParseInfoTreeNode();
    }

    // returns the current timestamp escape being built up
    final BaseTimestampEscape getTimestampEscape() {
        if (escape == null) {
            escape = new BaseTimestampEscape();
            timestampEscape = true;
        }
        UtilDebug.assert_("Building multiple escape semantic objects.",
                !callEscape && timestampEscape && !functionEscape &&
                !joinEscape && !escapeEscape);
        return (BaseTimestampEscape)escape;
    }

    // called by base parser class when a production is reduced
    public SSYaccStackElement reduce(int prodIdx, int prodLen) {
        // Only the join-tree cases assign theNode. Every other production leaves it null, and that
        // null is stored on the element returned at the end.
        BaseParseInfoTreeNode theNode = null;

        // Cases are keyed by the production ids declared above. Each one tags the escape with type
        // codes, appends lexeme text to an accumulator, or builds part of the join tree.
        switch (prodIdx) {
            case BaseEscapeParsingYaccProd_CallBegin1:
                // Resets first and then tags. Both calls reach the same call escape object, which
                // this case creates if it does not exist yet.
                getCallEscape().resetEscapeData();
                // The type text comes from element 2 here but from element 0 in CallBegin2, so the
                // two call forms record text from different positions. Codes 7 and 6 are exactly
                // the call codes that getEscapeParameterList accepts.
                escapeHelper(getCallEscape(),
                            7,
                                getLexemeTextFromElement(2));
                break;

            case BaseEscapeParsingYaccProd_CallBegin2:
                getCallEscape().resetEscapeData();
                escapeHelper(getCallEscape(),
                            6,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ConversionFunction:
                // Code 72 comes right after the three system-function codes, 69 to 71.
                functionEscapeHelper(
                            72,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_CorrelationName:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_CorrelationNameComponent:
                // Correlation-name pieces share the accumulator used for table-name pieces.
                // TableName clears it after use, so a correlation name starts empty as long as the
                // table name is reduced first.
                getJoinEscape().parserBuiltTableReferenceName +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_Escape1:
                // Element 3 is passed as the date text; the symbols before it are not read.
                getTimestampEscape().setDate(getLexemeTextFromElement(3));
                break;

            case BaseEscapeParsingYaccProd_Escape2:
                // Same position as the date case: element 3 alone becomes the time text.
                getTimestampEscape().setTime(getLexemeTextFromElement(3));
                break;

            case BaseEscapeParsingYaccProd_Escape3:
                // Two lexemes, elements 3 and 4, are passed in that order, so the timestamp form
                // has one more symbol than the date and time forms.
                getTimestampEscape().setTimestamp(
                        getLexemeTextFromElement(3),
                        getLexemeTextFromElement(4));
                break;

            case BaseEscapeParsingYaccProd_Escape4:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_Escape5:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_Escape6:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_Escape7:
                // The node carried by element 2 becomes the root of the join's parse-info tree.
                // Until this reduction, the built subtrees exist only on stack elements.
                theNode = getParseInfoTreeNodeFromElement(2);
                getJoinEscape().parseInfoTree.setRootNode(theNode);
                break;

            case BaseEscapeParsingYaccProd_Escape8:
                // Element 2's lexeme must be at least six characters long, or substring throws
                // StringIndexOutOfBoundsException. Its first six characters become the type text,
                // and the type code is 8.
                escapeHelper(getEscapeEscape(),
                            8,
                                getLexemeTextFromElement(2).substring(0,6));
                // setEscapeCharacter receives the whole lexeme, not the six-character prefix used
                // above.
                getEscapeEscape().setEscapeCharacter(getLexemeTextFromElement(2));
                break;

            case BaseEscapeParsingYaccProd_EscapeBegin:
                // Only resets here. Type code and text come later from Escape8, unlike the other
                // Begin cases, which tag the escape at once.
                getEscapeEscape().resetEscapeData();
                break;

            case BaseEscapeParsingYaccProd_FunctionBegin:
                getFunctionEscape().resetEscapeData();
                // Type 4 is one of the codes getEscapeParameterList accepts, so parameters reduced
                // inside a function escape are collected.
                escapeHelper(getFunctionEscape(),
                            4,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_JoinBegin:
                getJoinEscape().resetEscapeData();
                // Type 5 is not accepted by getEscapeParameterList, so Parameter reductions inside
                // a join escape add nothing to it.
                escapeHelper(getJoinEscape(),
                            5,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_JoinType1:
                // Each join-type production only creates an operator node and returns it on its
                // stack element. OuterJoin later reads it from element 1 and hangs the operands
                // beneath it.
                theNode =
                    getJoinEscape().parseInfoTree.createNode(
                        BaseEscapeParseInfoTreeNode.LEFT_OUTER_JOIN_OP);
                break;

            case BaseEscapeParsingYaccProd_JoinType2:
                // Same pattern as JoinType1, with the right-outer-join operator.
                theNode =
                    getJoinEscape().parseInfoTree.createNode(
                        BaseEscapeParseInfoTreeNode.RIGHT_OUTER_JOIN_OP);
                break;

            case BaseEscapeParsingYaccProd_JoinType3:
                // Same pattern, with the full-outer-join operator.
                theNode =
                    getJoinEscape().parseInfoTree.createNode(
                        BaseEscapeParseInfoTreeNode.FULL_OUTER_JOIN_OP);
                break;

            case BaseEscapeParsingYaccProd_l_Parameter1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_Parameter2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_ParameterComponent1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_ParameterComponent2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_ProcedureNameComponent1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_ProcedureNameComponent2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_TableNameComponent1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_TableNameComponent2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_CorrelationNameComponent1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_CorrelationNameComponent2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_SearchConditionComponent1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_l_SearchConditionComponent2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_NumericFunction1:
                // Numeric functions use codes from 24 upward. Each one tags the function escape
                // with its code and records the lexeme at element 0 as the type text.
                functionEscapeHelper(
                            24,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction2:
                functionEscapeHelper(
                            25,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction3:
                functionEscapeHelper(
                            26,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction4:
                functionEscapeHelper(
                            27,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction5:
                functionEscapeHelper(
                            28,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction6:
                functionEscapeHelper(
                            29,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction7:
                functionEscapeHelper(
                            30,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction8:
                functionEscapeHelper(
                            31,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction9:
                functionEscapeHelper(
                            32,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction10:
                functionEscapeHelper(
                            33,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction11:
                functionEscapeHelper(
                            34,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction12:
                functionEscapeHelper(
                            35,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction13:
                functionEscapeHelper(
                            36,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction14:
                functionEscapeHelper(
                            37,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction15:
                functionEscapeHelper(
                            38,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction16:
                functionEscapeHelper(
                            39,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction17:
                functionEscapeHelper(
                            40,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction18:
                functionEscapeHelper(
                            41,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction19:
                // Repeats code 41 from NumericFunction18, so from here on each code is one less
                // than the earlier pattern gives: NumericFunction20 gets 42 and NumericFunction25
                // gets 47.
                functionEscapeHelper(
                            41,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction20:
                functionEscapeHelper(
                            42,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction21:
                functionEscapeHelper(
                            43,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction22:
                functionEscapeHelper(
                            44,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction23:
                functionEscapeHelper(
                            45,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction24:
                functionEscapeHelper(
                            46,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_NumericFunction25:
                // Code 47 is the last numeric code; the timestamp functions continue at 48.
                functionEscapeHelper(
                            47,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_o_CorrelationName1:
                // Wraps the accumulated correlation name in a literal node under an
                // O_CORRELATION_NAME_OP parent. For example, pieces "t" and "1" appended earlier
                // give a literal "t1".
                BaseParseInfoTreeNode correlationNameNode =
                    getJoinEscape().parseInfoTree.createLiteralNode(
                            BaseEscapeParseInfoTreeNode.CORRELATION_NAME_OP,
                            getJoinEscape().parserBuiltTableReferenceName);
                theNode = getJoinEscape().parseInfoTree.createParentNode(
                            BaseEscapeParseInfoTreeNode.O_CORRELATION_NAME_OP,
                            correlationNameNode);
                // Clears the shared accumulator so the next table name does not start with this
                // correlation name.
                getJoinEscape().parserBuiltTableReferenceName = "";
                break;

            case BaseEscapeParsingYaccProd_o_CorrelationName2:
                // With no correlation name, an EMPTY_OP child keeps the same parent operator, so
                // consumers see O_CORRELATION_NAME_OP whichever alternative matched. The
                // accumulator is left untouched in this case.
                BaseParseInfoTreeNode emptyNode =
                    getJoinEscape().parseInfoTree.createNode(
                            BaseEscapeParseInfoTreeNode.EMPTY_OP);
                theNode = getJoinEscape().parseInfoTree.createParentNode(
                            BaseEscapeParseInfoTreeNode.O_CORRELATION_NAME_OP,
                            emptyNode);
                break;

            case BaseEscapeParsingYaccProd_OuterJoin1:
                // Chains element 0 with elements 4 and 6 as siblings, then makes the join-type
                // node from element 1 their parent through its first child. The result is an
                // operator node over three operands in that order.
                BaseParseInfoTreeNode leftSide1 = getParseInfoTreeNodeFromElement(0);
                getJoinEscape().parseInfoTree.connectSiblings(
                            leftSide1,
                                getParseInfoTreeNodeFromElement(4),
                                    getParseInfoTreeNodeFromElement(6));
                theNode = getParseInfoTreeNodeFromElement(1);
                // The operator node, now holding the operands, becomes theNode, so the next
                // reduction that reads this symbol receives the whole subtree.
                getJoinEscape().parseInfoTree.connectChild(theNode, leftSide1);
                break;

            case BaseEscapeParsingYaccProd_OuterJoin2:
                // Builds the tree exactly as OuterJoin1 does, from the same element positions 0,
                // 1, 4 and 6.
                BaseParseInfoTreeNode leftSide2 = getParseInfoTreeNodeFromElement(0);
                getJoinEscape().parseInfoTree.connectSiblings(
                            leftSide2,
                                getParseInfoTreeNodeFromElement(4),
                                    getParseInfoTreeNodeFromElement(6));
                theNode = getParseInfoTreeNodeFromElement(1);
                getJoinEscape().parseInfoTree.connectChild(theNode, leftSide2);
                break;

            case BaseEscapeParsingYaccProd_Parameter1:
                // Hands the buffer object itself to the parameter list, not a copy. If no
                // component was appended since the last reset, the value passed is null.
                if (getEscapeParameterList() != null) {
                    getEscapeParameterList().addParameter(parameterString);
                }
                // Drops the reference after handing it over, so the next component starts a new
                // buffer instead of appending to the stored parameter.
                parameterString = null;
                break;

            case BaseEscapeParsingYaccProd_Parameter2:
                // Same hand-over and reset as Parameter1. Outside call and function escapes the
                // collected text is simply discarded.
                if (getEscapeParameterList() != null) {
                    getEscapeParameterList().addParameter(parameterString);
                }
                parameterString = null;
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent1:
                // All twelve component productions append the element 0 lexeme unchanged and add
                // no separator. For example, "1", "+" and "2" build "1+2".
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent2:
                getParameterString().append(getLexemeTextFromElement(0));
                break;
            
            case BaseEscapeParsingYaccProd_ParameterComponent3:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent4:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent5:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent6:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent7:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent8:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent9:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent10:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent11:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ParameterComponent12:
                getParameterString().append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ProcedureName1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_ProcedureName2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_ProcedureNameComponent1:
                // Procedure-name pieces are appended to the call escape's procedureName buffer in
                // reduction order. If no CallBegin has run yet, the call escape is created here.
                getCallEscape().procedureName.append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ProcedureNameComponent2:
                getCallEscape().procedureName.append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ProcedureNameComponent3:
                getCallEscape().procedureName.append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ProcedureNameComponent4:
                getCallEscape().procedureName.append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ProcedureNameComponent5:
                getCallEscape().procedureName.append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ProcedureNameComponent6:
                // Identical to the other five component cases; the grammar productions differ, but
                // the action does not.
                getCallEscape().procedureName.append(getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_ScalarFunction1:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_ScalarFunction2:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_ScalarFunction3:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_ScalarFunction4:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_ScalarFunction5:
                // Nothing to do.
                break;

            case BaseEscapeParsingYaccProd_SearchCondition:
                // Turns the concatenated condition text into a SEARCH_CONDITION_OP literal node,
                // which rides on the returned stack element.
                theNode = getJoinEscape().parseInfoTree.createLiteralNode(
                            BaseEscapeParseInfoTreeNode.SEARCH_CONDITION_OP,
                            getJoinEscape().parserBuiltSearchCondition);
                // Clearing is required because each component appends to this field; without it a
                // second condition would begin with the first one's text.
                getJoinEscape().parserBuiltSearchCondition = "";
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent1:
                // Each of the nine component productions appends its lexeme with no separator
                // added, so "a", "=" and "b" yield "a=b".
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent2:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent3:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent4:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent5:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent6:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent7:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent8:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_SearchConditionComponent9:
                getJoinEscape().parserBuiltSearchCondition +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_StringFunction1:
                // String functions use codes from 1 upward. These codes overlap the escape type
                // codes numerically, but they go to setFunctionType, not setEscapeType.
                functionEscapeHelper(
                            1,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction2:
                functionEscapeHelper(
                            2,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction3:
                functionEscapeHelper(
                            3,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction4:
                functionEscapeHelper(
                            4,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction5:
                functionEscapeHelper(
                            5,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction6:
                functionEscapeHelper(
                            6,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction7:
                functionEscapeHelper(
                            7,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction8:
                functionEscapeHelper(
                            8,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction9:
                functionEscapeHelper(
                            9,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction10:
                functionEscapeHelper(
                            10,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction11:
                functionEscapeHelper(
                            11,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction12:
                functionEscapeHelper(
                            12,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction13:
                // Repeats code 12 from StringFunction12, so later string functions run one code
                // behind the earlier pattern: StringFunction14 gets 13 and StringFunction24 gets
                // 23.
                functionEscapeHelper(
                            12,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction14:
                functionEscapeHelper(
                            13,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction15:
                functionEscapeHelper(
                            14,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction16:
                functionEscapeHelper(
                            15,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction17:
                functionEscapeHelper(
                            16,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction18:
                functionEscapeHelper(
                            17,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction19:
                functionEscapeHelper(
                            18,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction20:
                functionEscapeHelper(
                            19,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction21:
                functionEscapeHelper(
                            20,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction22:
                functionEscapeHelper(
                            21,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction23:
                functionEscapeHelper(
                            22,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_StringFunction24:
                // Code 23 is the last string code; the numeric functions start at 24.
                functionEscapeHelper(
                            23,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_SystemFunction1:
                // System functions take codes 69 to 71, between the last timestamp code, 68, and
                // the conversion code, 72.
                functionEscapeHelper(
                            69,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_SystemFunction2:
                functionEscapeHelper(
                            70,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_SystemFunction3:
                functionEscapeHelper(
                            71,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TableReference:
                // Links the table-name node at element 0 to the optional correlation node at
                // element 1 as siblings. It then puts both under a new TABLE_REFERENCE_OP parent
                // whose first child is the table node.
                BaseParseInfoTreeNode table = getParseInfoTreeNodeFromElement(0);
                getJoinEscape().parseInfoTree.connectSiblings(
                        table,
                        getParseInfoTreeNodeFromElement(1));
                theNode = getJoinEscape().parseInfoTree.createParentNode(
                        BaseEscapeParseInfoTreeNode.TABLE_REFERENCE_OP,
                        table);
                break;

            case BaseEscapeParsingYaccProd_TableName:
                // Turns the accumulated table name into a TABLE_NAME_OP literal node, which is
                // carried up on the stack element.
                theNode = getJoinEscape().parseInfoTree.createLiteralNode(
                        BaseEscapeParseInfoTreeNode.TABLE_NAME_OP,
                                getJoinEscape().parserBuiltTableReferenceName);
                // Required because correlation-name components append to the same field; without
                // it, a correlation name would be prefixed by the table name.
                getJoinEscape().parserBuiltTableReferenceName = "";
                break;

            case BaseEscapeParsingYaccProd_TableNameComponent:
                // Pieces are concatenated in order with nothing inserted; for example, "s", "."
                // and "t" become "s.t".
                getJoinEscape().parserBuiltTableReferenceName +=
                        getLexemeTextFromElement(0);
                break;

            case BaseEscapeParsingYaccProd_TimestampBegin1:
                getTimestampEscape().resetEscapeData();
                // The three begin forms set codes 2, 1 and 3 respectively and record the element 0
                // lexeme as the type text. None of these codes is accepted by
                // getEscapeParameterList.
                escapeHelper(getTimestampEscape(),
                            2,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampBegin2:
                getTimestampEscape().resetEscapeData();
                // Code 1 here, one below TimestampBegin1's code 2; the order of codes does not
                // follow the order of the productions.
                escapeHelper(getTimestampEscape(),
                            1,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampBegin3:
                getTimestampEscape().resetEscapeData();
                // Code 3 completes the set of timestamp escape codes, 1 to 3.
                escapeHelper(getTimestampEscape(),
                            3,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction1:
                // Timestamp functions start at 48. TimestampFunction2 to 4 share 49, and 5 to 7
                // share 50. From TimestampFunction8 (51) to TimestampFunction25 (68), each code is
                // the production number plus 43.
                functionEscapeHelper(
                            48,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction2:
                functionEscapeHelper(
                            49,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction3:
                // Same code as TimestampFunction2, so the two productions leave the escape
                // differing only in the recorded lexeme text.
                functionEscapeHelper(
                            49,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction4:
                functionEscapeHelper(
                            49,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction5:
                functionEscapeHelper(
                            50,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction6:
                // Same code, 50, as TimestampFunction5 and 7; as with code 49, only the recorded
                // text tells them apart.
                functionEscapeHelper(
                            50,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction7:
                functionEscapeHelper(
                            50,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction8:
                // From here each production gets its own code again, starting at 51.
                functionEscapeHelper(
                            51,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction9:
                functionEscapeHelper(
                            52,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction10:
                functionEscapeHelper(
                            53,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction11:
                functionEscapeHelper(
                            54,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction12:
                functionEscapeHelper(
                            55,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction13:
                functionEscapeHelper(
                            56,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction14:
                functionEscapeHelper(
                            57,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction15:
                functionEscapeHelper(
                            58,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction16:
                functionEscapeHelper(
                            59,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction17:
                functionEscapeHelper(
                            60,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction18:
                functionEscapeHelper(
                            61,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction19:
                functionEscapeHelper(
                            62,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction20:
                functionEscapeHelper(
                            63,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction21:
                functionEscapeHelper(
                            64,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction22:
                functionEscapeHelper(
                            65,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction23:
                functionEscapeHelper(
                            66,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction24:
                functionEscapeHelper(
                            67,
                                getLexemeTextFromElement(0));
                break;

            case BaseEscapeParsingYaccProd_TimestampFunction25:
                // Code 68 is the last timestamp code; system functions continue at 69.
                functionEscapeHelper(
                            68,
                                getLexemeTextFromElement(0));
                break;

            default:
                // Any id outside 1 to 155 lands here, and the assertion is given false. If that
                // does not stop execution, a stack element with a null node is still returned
                // below.
                UtilDebug.assert_("Unexpected production ID specified by parser",
                                false);
        }

        // Every reduction gets a fresh element, so a node is attached only to the element for the
        // production that created or assembled it.
        BaseEscapeParsingYaccStackElement element =
            (BaseEscapeParsingYaccStackElement) stackElement();
        // The node stored here is what getParseInfoTreeNodeFromElement returns when a later,
        // larger production reads this symbol.
        element.setParseInfoTreeNode(theNode);
        return element;
    }

    /**
     * Factory used by reduce. Its subclass carries a tree node, and
     * getParseInfoTreeNodeFromElement casts elements back to this type.
     */
    public SSYaccStackElement stackElement() {
        return new BaseEscapeParsingYaccStackElement();
    }

}
