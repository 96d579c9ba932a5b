package com.microsoft.jdbc.base;

/**
 * An escape clause as the escape parser found it. The escape type is 1 date, 2 time, 3 timestamp,
 * 4 function, 5 outer join, 6 call, 7 call with return value, 8 LIKE escape character; the type
 * text is the keyword that began the escape.
 */
public abstract class BaseEscape {
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * Zero until the parser sets it, and again after resetEscapeData; none of the escape types
     * listed above is 0.
     */
    private int escapeType;
    private String escapeTypeText;

    public int getEscapeType() {
        return escapeType;
    }

    public void setEscapeType(int escapeType) {
        this.escapeType = escapeType;
    }

    public String getEscapeTypeText() {
        return escapeTypeText;
    }

    public void setEscapeTypeText(String escapeTypeText) {
        this.escapeTypeText = escapeTypeText;
    }

    // clears everything the parser set; subclasses clear their own data too
    public void resetEscapeData() {
        escapeType = 0;
        // The type text goes back to null, not to an empty string.
        escapeTypeText = null;
    }
}
