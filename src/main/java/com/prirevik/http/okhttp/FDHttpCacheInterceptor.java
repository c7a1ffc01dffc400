package com.prirevik.http.okhttp;

import java.io.File;
import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Network interceptor that overwrites the server's caching headers with the max-age requested by
 * the client.
 */
public class FDHttpCacheInterceptor implements Interceptor {
    private File cache;

    public FDHttpCacheInterceptor(File cache) {
        this.cache = cache;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CacheControl cacheControl = CacheControl.parse(request.headers());
        int maxAge = cacheControl.maxAgeSeconds();
        okhttp3.Response response = chain.proceed(request);
        return response.newBuilder()
                .header("Cache-Control", "public, max-age=" + (maxAge < 0 ? 0 :maxAge))
                .removeHeader("Pragma")
                .build();
    }
}
