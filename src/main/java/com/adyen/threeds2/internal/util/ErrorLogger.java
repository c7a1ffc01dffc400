/*
 * Collects error-logging helpers around shared static state: setLogLevel validates and stores a
 * priority, both logError overloads send their text at ERROR priority through one private sink,
 * and the overload taking a throwable appends the stackTraceToString output after a newline.
 */
package com.adyen.threeds2.internal.util;

import android.util.Log;

import app.decoder.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Helper class for logging errors. At present no messages are logged anywhere, including the
 * device console.
 */
public final class ErrorLogger {
    /**
     * Static and shared by every caller; it starts at ERROR and is changed only by setLogLevel.
     */
    private static int logLevel = Log.ERROR;

    /**
     * Accepts exactly the six android.util.Log priority constants; any other value, such as 0,
     * throws with that value appended to the message and leaves the stored level unchanged.
     */
    public static void setLogLevel(int level) throws IllegalArgumentException {
        switch (level) {
            case Log.DEBUG:
            case Log.INFO:
            case Log.WARN:
            case Log.ERROR:
            case Log.VERBOSE:
            case Log.ASSERT:
                logLevel = level;
                break;
            default:
                throw new IllegalArgumentException(StringDecoder.decode(47) + level);
        }
    }

    public static int logError(final String tag, final String msg) {
        return println(Log.ERROR, tag, msg);
    }

    public static int logError(final String tag, final String msg, final Throwable tr) {
        return println(Log.ERROR, tag, msg + '\n' + stackTraceToString(tr));
    }

    public static String stackTraceToString(final Throwable throwable) {
        // A null throwable yields a fixed decoded text instead of a trace, so logError with a null
        // throwable still builds a message.
        if (throwable == null) {
            return StringDecoder.decode(48);
        }
        Throwable tmpThrowable = throwable;

        //check if any Throwables in the cause chain are instances of UnknownHostException and, if so, return a short message instead
        while (tmpThrowable != null) {
            if (tmpThrowable instanceof UnknownHostException)
                return StringDecoder.decode(49);
            tmpThrowable = tmpThrowable.getCause();
        }

        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private static int println(final int priority,
                               final String tag,
                               final String msg) {
        return 0;
    }
}
