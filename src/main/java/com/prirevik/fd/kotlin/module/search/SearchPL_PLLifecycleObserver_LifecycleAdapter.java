/*
 * Forwards lifecycle events to a SearchPL.PLLifecycleObserver, reacting only to ON_DESTROY by
 * calling its onDestroy.
 */
package com.prirevik.fd.kotlin.module.search;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SearchPL_PLLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    final SearchPL.PLLifecycleObserver mReceiver;

    SearchPL_PLLifecycleObserver_LifecycleAdapter(SearchPL.PLLifecycleObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatches are ignored. When a logger is given, approveCall lets onDestroy run
        // at most once per event, even if dispatch reaches it twice.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
