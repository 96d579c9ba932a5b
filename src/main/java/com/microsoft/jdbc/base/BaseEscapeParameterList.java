package com.microsoft.jdbc.base;

import java.util.ArrayList;

/**
 * An escape with a parameter list: a function or a procedure call.
 */
public abstract class BaseEscapeParameterList extends BaseEscape {
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * The order of the addParameter calls is the order of the parameters.
     */
    private ArrayList<String> parameters = new ArrayList<String>();

    /**
     * The parser passes null for a parameter that has no text (as in "f(a,,b)"); it is kept as "",
     * so every parameter keeps its place.
     */
    public void addParameter(StringBuffer parameter) {
        parameters.add(parameter == null ? "" : parameter.toString());
    }

    // the parameters in the order they appeared
    public String[] getParameters() {
        // Returns a new array on each call, so changing it leaves the stored list as it is.
        return parameters.toArray(new String[parameters.size()]);
    }

    public void resetEscapeData() {
        super.resetEscapeData();
        parameters.clear();
    }
}
