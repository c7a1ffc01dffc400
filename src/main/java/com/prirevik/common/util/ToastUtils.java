/*
 * Shows a long toast from any thread. On the main thread it shows at once; elsewhere it is posted
 * to the main looper through DispatcherManager. Null text shows nothing.
 */
package com.prirevik.common.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showLong(CharSequence text) {
        if (text == null) return;
        if (com.prirevik.common.manager.DispatcherManager.get().isMainThread()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
        } else {
            com.prirevik.common.manager.DispatcherManager.get().postToMainThread(
                    () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show());
        }
    }
}
