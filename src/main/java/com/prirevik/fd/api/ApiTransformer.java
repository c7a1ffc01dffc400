package com.prirevik.fd.api;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers shared by API calls made outside a presenter.
 */
public final class ApiTransformer {

    private ApiTransformer() {
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> defaultSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
