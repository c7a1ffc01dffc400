/*
 * Wraps android.util.Log behind one static switch: every method checks sEnable before it logs, and
 * each one-argument form fills in the fixed default tag. Messages pass through String.valueOf, so
 * a null message is logged as the text null instead of throwing.
 */
package com.prirevik.common.util;

import android.util.Log;

/**
 * The app's logger: v/d/i/e with an optional tag; a Throwable given as message is logged with its stack.
 */
public final class L {
    private static final String TAG = "FD";
    /**
     * This flag is public and mutable and is read on every call, so setting it false at runtime
     * silences all later output at once.
     */
    public static boolean sEnable = true;

    private L() {
    }

    public static void v(Object msg) {
        v(TAG, msg);
    }

    public static void v(String tag, Object msg) {
        if (sEnable) Log.v(tag, String.valueOf(msg));
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (sEnable) Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (sEnable) Log.i(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (!sEnable) return;
        if (msg instanceof Throwable) {
            // The empty message string means the log entry carries only the throwable and its
            // stack trace.
            Log.e(tag, "", (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (sEnable) Log.e(tag, msg, tr);
    }
}
