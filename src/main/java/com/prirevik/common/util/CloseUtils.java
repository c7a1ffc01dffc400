/*
 * Closes any number of Closeables in turn, skipping nulls. An IOException is logged rather than
 * thrown, so one failed close does not stop the rest.
 */
package com.prirevik.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException e) {
                L.e("closeIO", e);
            }
        }
    }
}
