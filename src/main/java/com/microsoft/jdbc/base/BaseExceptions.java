package com.microsoft.jdbc.base;

import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * Builds the driver's SQLExceptions from a message key; the keys are those the base packages
 * report (6010 closed object, 6037 and 6038 escape syntax errors).
 */
public class BaseExceptions
{
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * The message of each key; {0}, {1}, ... are filled from the arguments.
     */
    private static final Object[][] messages =
    {
        {Integer.valueOf(6010), "The object is closed."},
        {Integer.valueOf(6037), "Syntax error in escape clause at token \"{0}\", line {1}, offset {2}."},
        {Integer.valueOf(6038), "Syntax error in escape clause: unexpected end at line {0}, offset {1}."}
    };

    public SQLException getException(int key)
    {
        return getException(key, null);
    }

    /**
     * An unknown key still gives an exception, naming the key.
     */
    public SQLException getException(int key, String[] args)
    {
        String message = "Driver error " + key + ".";
        // Every entry is checked; if a key appeared twice, the last message would win.
        for (int i = 0; i < messages.length; i++)
        {
            if (((Integer)messages[i][0]).intValue() == key)
            {
                // With null arguments MessageFormat leaves {0} as it stands; a single quote in a
                // message is MessageFormat's quote and has to be written twice.
                message = MessageFormat.format((String)messages[i][1], (Object[])args);
            }
        }
        // The key also becomes the vendor error code; the SQLState is null.
        return new SQLException(message, null, key);
    }
}
