package com.microsoft.jdbc.base;

/**
 * A date, time or timestamp literal escape, {d ...}, {t ...} or {ts ...}; a timestamp has both
 * parts.
 */
public class BaseTimestampEscape extends BaseEscape {
    private static String footprint =
        "$Revision:   1.0  $";

    private String date;
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Sets both parts in one call, as a timestamp has both; resetEscapeData returns both to null.
     */
    public void setTimestamp(String date, String time) {
        this.date = date;
        this.time = time;
    }

    public void resetEscapeData() {
        super.resetEscapeData();
        date = null;
        time = null;
    }
}
