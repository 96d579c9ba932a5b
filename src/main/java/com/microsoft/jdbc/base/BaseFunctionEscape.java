package com.microsoft.jdbc.base;

/**
 * A scalar function escape, {fn ...}. The function type is one of the constants below; the type
 * text is the function keyword as written.
 */
public class BaseFunctionEscape extends BaseEscapeParameterList {
    private static String footprint =
        "$Revision:   1.0  $";

    public static final int
        // string functions
        ASCII = 1,
        BIT_LENGTH = 2,
        CHAR = 3,
        CHAR_LENGTH = 4,
        CHARACTER_LENGTH = 5,
        CONCAT = 6,
        DIFFERENCE = 7,
        INSERT = 8,
        LCASE = 9,
        LEFT = 10,
        LENGTH = 11,
        LOCATE = 12,
        LTRIM = 13,
        OCTET_LENGTH = 14,
        POSITION = 15,
        REPEAT = 16,
        REPLACE = 17,
        RIGHT = 18,
        RTRIM = 19,
        SOUNDEX = 20,
        SPACE = 21,
        SUBSTRING = 22,
        UCASE = 23,
        // numeric functions
        ABS = 24,
        ACOS = 25,
        ASIN = 26,
        ATAN = 27,
        ATAN2 = 28,
        CEILING = 29,
        COS = 30,
        COT = 31,
        DEGREES = 32,
        EXP = 33,
        FLOOR = 34,
        LOG = 35,
        LOG10 = 36,
        MOD = 37,
        PI = 38,
        POWER = 39,
        RADIANS = 40,
        RAND = 41,
        ROUND = 42,
        SIGN = 43,
        SIN = 44,
        SQRT = 45,
        TAN = 46,
        TRUNCATE = 47,
        // date and time functions
        CURRENT_DATE = 48,
        CURRENT_TIME = 49,
        CURRENT_TIMESTAMP = 50,
        CURDATE = 51,
        CURTIME = 52,
        DAYNAME = 53,
        DAYOFMONTH = 54,
        DAYOFWEEK = 55,
        DAYOFYEAR = 56,
        EXTRACT = 57,
        HOUR = 58,
        MINUTE = 59,
        MONTH = 60,
        MONTHNAME = 61,
        NOW = 62,
        QUARTER = 63,
        SECOND = 64,
        TIMESTAMPADD = 65,
        TIMESTAMPDIFF = 66,
        WEEK = 67,
        YEAR = 68,
        // system functions
        DATABASE = 69,
        IFNULL = 70,
        USER = 71,
        // conversion function
        CONVERT = 72;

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

    public void resetEscapeData() {
        super.resetEscapeData();
        functionType = 0;
        functionTypeText = null;
    }
}
