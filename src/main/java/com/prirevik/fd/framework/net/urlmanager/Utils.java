/*
 * Static checks for the url manager package: parsing a string into an HttpUrl or failing, and
 * rejecting null values.
 */
package com.prirevik.fd.framework.net.urlmanager;

import java.util.Objects;

import okhttp3.HttpUrl;

class Utils {
    private Utils() {
        throw new IllegalStateException("do not instantiation me");
    }

    static HttpUrl checkUrl(String url){
        final HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null){
            return httpUrl;
        }
        // HttpUrl.parse returns null for input it cannot parse, so such urls surface here as
        // InvalidUrlException.
        throw new InvalidUrlException(url);
    }

    static <T> T checkNotNull(T t, String message){
        return Objects.requireNonNull(t,message);
    }
}
