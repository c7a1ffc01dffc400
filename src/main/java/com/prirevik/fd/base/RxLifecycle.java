package com.prirevik.fd.base;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

/**
 * Binds Rx streams to the lifecycle events the view models publish on their BehaviorSubject.
 */
public final class RxLifecycle {

    private RxLifecycle() {
    }

    /**
     * The returned transformer ends the stream when lifecycle emits event. Events before it are
     * ignored; a subject that already holds event ends the stream at once.
     */
    public static <T, R> RxLifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, final R event) {
        if (lifecycle == null) {
            throw new NullPointerException("lifecycle == null");
        }
        if (event == null) {
            throw new NullPointerException("event == null");
        }
        return new RxLifecycleTransformer<>(lifecycle.filter(new Predicate<R>() {
            @Override
            public boolean test(R lifecycleEvent) {
                return lifecycleEvent.equals(event);
            }
        }));
    }
}
