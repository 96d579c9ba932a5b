package com.microsoft.jdbc.base;

/**
 * A scalar function escape, {fn ...}. The function type is the code the parser gives the function
 * (ASCII 1 to CONVERT 72); the type text is the function keyword as written.
 */
public class BaseFunctionEscape extends BaseEscapeParameterList {
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * Zero until the parser sets it, and again after resetEscapeData.
     */
    private int functionType;
    private String functionTypeText;

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public String getFunctionTypeText() {
        return functionTypeText;
    }

    public void setFunctionTypeText(String functionTypeText) {
        this.functionTypeText = functionTypeText;
    }

    /**
     * Also clears the parameters through the parent, so a reused object starts with none.
     */
    public void resetEscapeData() {
        super.resetEscapeData();
        functionType = 0;
        functionTypeText = null;
    }
}
