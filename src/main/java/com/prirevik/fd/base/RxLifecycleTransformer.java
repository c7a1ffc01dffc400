/*
 * Lets one lifecycle signal end any of RxJava's five stream kinds through a single compose call.
 * RxLifecycle.bindUntilEvent hands in the lifecycle already filtered to the bound event, so each
 * apply method treats the first emission of that observable as the end signal. Each wrapped stream
 * subscribes to it on its own when the stream itself is subscribed.
 */
package com.prirevik.fd.base;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.BackpressureStrategy;

/**
 * Ends the stream it is composed into as soon as the given observable emits (the lifecycle reached
 * the bound event). Observable and Flowable streams then complete; Single, Maybe and Completable
 * are cancelled.
 */
public final class RxLifecycleTransformer<T> implements ObservableTransformer<T, T>,
        FlowableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        CompletableTransformer {

    /**
     * Emits only the bound event, so any item it emits ends the wrapped stream.
     */
    private final Observable<?> observable;

    RxLifecycleTransformer(Observable<?> observable) {
        if (observable == null) {
            throw new NullPointerException("observable == null");
        }
        this.observable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(observable);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // The lifecycle observable has no backpressure, and LATEST is enough because takeUntil
        // stops at its first item.
        return upstream.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.takeUntil(observable.firstOrError());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.takeUntil(observable.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // Whichever completable terminates first wins and the other is disposed, so the
        // lifecycle's first item completes the result.
        return Completable.ambArray(upstream, observable.firstElement().ignoreElement());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares by the wrapped observable, and each bindUntilEvent call builds a new filtered
        // observable, so transformers from two calls are unequal.
        return observable.equals(((RxLifecycleTransformer<?>) o).observable);
    }

    @Override
    public int hashCode() {
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "RxLifecycleTransformer{observable=" + observable + '}';
    }
}
