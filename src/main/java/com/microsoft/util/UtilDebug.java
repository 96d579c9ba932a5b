package com.microsoft.util;

/**
 * Debug checks for conditions the code relies on.
 */
public class UtilDebug {
    private static String footprint =
        "$Revision:   1.0  $";

    // fails loudly with the message when the condition is false
    public static void assert_(String message, boolean condition) {
        if (!condition) {
            // AssertionError is an Error, not an Exception, so handlers catching Exception let it
            // through.
            throw new AssertionError(message);
        }
    }
}
