/*
 * Closes a database cursor, tolerating null and swallowing anything that close throws.
 */
package com.prirevik.fd.framework.cache.utils;

import android.database.Cursor;

public class CursorUtils {


    /**
     * @param cursor be closed
     */
    public static void closeCursorQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
