/*
 * Points OkHttp requests at other hosts at run time. Named domains and the global domain share one
 * map, with the global one under a reserved key. The interceptor that with() adds passes each
 * request through processRequest while isRun is true. processRequest takes the Domain-Name header
 * off, looks the domain up, tells listeners before and after, and builds the new URL.
 */
package com.prirevik.fd.framework.net.urlmanager;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Changes the host of requests at run time. A request with the header "Domain-Name: name" goes to
 * the domain registered under that name with putDomain; any other request goes to the global
 * domain once one is set. Scheme, host and port are replaced; the path and query are kept.
 */
public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    /**
     * A ready header line, for example DOMAIN_NAME_HEADER + "api" gives "Domain-Name: api".
     */
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";

    /**
     * A putDomain call with exactly this name would replace the global domain.
     */
    private static final String GLOBAL_DOMAIN_NAME = "RetrofitUrlManager.globalDomainName";

    private static volatile RetrofitUrlManager sInstance;

    /**
     * Concurrent because the interceptor reads it on OkHttp's threads while setters may run on
     * others.
     */
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    /**
     * Every access locks the list itself.
     */
    private final List<onUrlChangeListener> mListeners = new ArrayList<>();

    private final Interceptor mInterceptor;

    /**
     * When false, requests pass unchanged and keep their Domain-Name header.
     */
    private boolean isRun = true;

    private RetrofitUrlManager() {
        mInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                if (!isRun) {
                    return chain.proceed(chain.request());
                }
                return chain.proceed(processRequest(chain.request()));
            }
        };
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds the url-changing interceptor to builder and returns builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        Utils.checkNotNull(builder, "builder cannot be null");
        // addInterceptor adds an application interceptor, so the rewrite happens before OkHttp
        // connects.
        return builder.addInterceptor(mInterceptor);
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public void setGlobalDomain(String globalDomain) {
        Utils.checkNotNull(globalDomain, "globalDomain cannot be null");
        mDomainNameHub.put(GLOBAL_DOMAIN_NAME, Utils.checkUrl(globalDomain));
    }

    public HttpUrl getGlobalDomain() {
        return mDomainNameHub.get(GLOBAL_DOMAIN_NAME);
    }

    public void removeGlobalDomain() {
        mDomainNameHub.remove(GLOBAL_DOMAIN_NAME);
    }

    public void putDomain(String domainName, String domainUrl) {
        Utils.checkNotNull(domainName, "domainName cannot be null");
        Utils.checkNotNull(domainUrl, "domainUrl cannot be null");
        mDomainNameHub.put(domainName, Utils.checkUrl(domainUrl));
    }

    public HttpUrl fetchDomain(String domainName) {
        Utils.checkNotNull(domainName, "domainName cannot be null");
        return mDomainNameHub.get(domainName);
    }

    public void removeDomain(String domainName) {
        Utils.checkNotNull(domainName, "domainName cannot be null");
        mDomainNameHub.remove(domainName);
    }

    public void registerUrlChangeListener(onUrlChangeListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public void unregisterUrlChangeListener(onUrlChangeListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * The request pointed at the domain its header names, or at the global domain; unchanged when
     * neither is set.
     */
    public Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        Request.Builder newBuilder = request.newBuilder();
        // OkHttp matches header names without regard to case.
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        if (!TextUtils.isEmpty(domainName)) {
            // The header is dropped even when no domain has that name, so it never reaches the
            // server.
            newBuilder.removeHeader(DOMAIN_NAME);
            domain = fetchDomain(domainName);
        } else {
            domainName = GLOBAL_DOMAIN_NAME;
            domain = getGlobalDomain();
        }
        if (domain == null) {
            return newBuilder.build();
        }
        // Listeners run on a copy outside the lock, so one may register or unregister during its
        // callback.
        onUrlChangeListener[] listeners = listenersSnapshot();
        for (onUrlChangeListener listener : listeners) {
            // The name passed is the header value, or the reserved key for the global domain.
            listener.onUrlChangeBefore(request.url(), domainName);
        }
        // Only scheme, host and port are taken from the domain. A request using https, host "old",
        // port 443 and path "/v1/users?id=3", sent to a domain using http, host "new", port 8080,
        // becomes http, "new", 8080 with the same path and query; any path in the domain is not
        // used.
        HttpUrl newUrl = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        for (onUrlChangeListener listener : listeners) {
            listener.onUrlChanged(request.url(), newUrl);
        }
        return newBuilder.url(newUrl).build();
    }

    private onUrlChangeListener[] listenersSnapshot() {
        synchronized (mListeners) {
            // Copied under the same lock that register and unregister take.
            return mListeners.toArray(new onUrlChangeListener[0]);
        }
    }
}
