package com.prirevik.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The date the text names in the given format, or null when it does not parse. */
    public static Date string2Date(String time, DateFormat format) {
        if (time == null) return null;
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
