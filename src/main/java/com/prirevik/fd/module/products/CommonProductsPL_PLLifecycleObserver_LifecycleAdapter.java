/*
 * Forwards lifecycle events to a CommonProductsPL.PLLifecycleObserver: only ON_DESTROY is passed
 * on, to its onDestroy, and the onAny pass is ignored.
 */
package com.prirevik.fd.module.products;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommonProductsPL_PLLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final CommonProductsPL.PLLifecycleObserver mReceiver;

    CommonProductsPL_PLLifecycleObserver_LifecycleAdapter(CommonProductsPL.PLLifecycleObserver
                                                                  receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call always goes ahead; with one, approveCall decides, keyed by
            // the method name and call type 1.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
