package com.prirevik.common.util;

/**
 * Short logging entry kept for callers that log without a tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void i(Object msg) {
        L.i(msg);
    }
}
