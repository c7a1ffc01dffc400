/*
 * Moves invalid-token handling from any thread onto the main thread, where it runs against
 * whichever activity is current when the posted task executes.
 */
package com.prirevik.fd.utils;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.base.manger.ActivityStackManager;
import com.prirevik.fd.extensions.ContextExtensionsKt;

public class ErrorUtils {
    public static void handleInvalideToken() {
        DispatcherManager.get().postToMainThread(() -> {
            ContextExtensionsKt.handleInvalidateToken(ActivityStackManager.getInstance().getCurrentAty());
        });
    }
}
