/*
 * Application interceptor that, while NetworkUtils.isConnected() reports no connection, makes
 * OkHttp answer the request from its cache only; with a connection the request passes through
 * unchanged.
 */
package com.prirevik.http.okhttp;

import com.prirevik.http.utils.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflineCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (!NetworkUtils.isConnected()) {
            int maxAge = CacheControl.parse(request.headers()).maxAgeSeconds();
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder()
                            .maxStale(maxAge < 0 ? 0 : 1, TimeUnit.SECONDS)
                            .onlyIfCached()
                            .build())
                    .build();
        }
        return chain.proceed(request);
    }
}
