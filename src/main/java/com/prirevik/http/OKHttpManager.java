/*
 * Builds the one OkHttpClient that the networking layer shares. initialize appends a
 * common-parameter interceptor and an offline-cache interceptor to the caller's list, adds logging
 * after them, and adds a response cache-header rewriter as a network interceptor. It then applies
 * a TLS 1.2 setup on older Android and builds the client with a disk cache. NetworkManager.init
 * must store the Application first, or constructing the singleton throws; getOkHttpClient and
 * getmOkHttpClientBuild throw until initialize has run.
 */
package com.prirevik.http;

import android.os.Build;

import com.prirevik.http.okhttp.FDHttpCacheInterceptor;
import com.prirevik.http.okhttp.OfflineCacheInterceptor;
import com.prirevik.http.okhttp.Tls12SocketFactory;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;

public class OKHttpManager {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; the product fits in int before it widens to long.
     */
    private static final long CACHE_SIZE = 100 * 1024 * 1024;

    protected static OKHttpManager get(){
        return OKHttpManagerSingletonHolder.INSTANCE;
    }

    private static class OKHttpManagerSingletonHolder {
        private static OKHttpManager INSTANCE = new OKHttpManager();
    }

    private OkHttpClient.Builder mOkHttpClientBuild;
    private OkHttpClient mOkHttpClient;

    private OKHttpManager() {
        if (NetworkManager.getInstance().getApp() == null) {
            throw new RuntimeException("must call NetworkManager.getInstance().init(Application app)" +
                    " in Application.onCreate before used");
        }
    }

    /**
     * Calling this again rebuilds and replaces mOkHttpClient on the same singleton.
     */
    protected static OKHttpManager init(File cacheDir, CommonParametersBuilder commonParametersBuilder, List<Interceptor> interceptors, EventListener.Factory factory){
        get().initialize(cacheDir,commonParametersBuilder, interceptors, factory);
        return get();
    }

    /**
     * interceptors is modified in place, so it must be a mutable list. The resulting application
     * order is the caller's interceptors, then the query interceptor, then
     * OfflineCacheInterceptor, with logging added last in initOKHttpClient.
     */
    private void initialize(File cacheDir, CommonParametersBuilder commonParametersBuilder, List<Interceptor> interceptors, EventListener.Factory factory){
        Interceptor queryInterceptor = buildQueryInterceptor(commonParametersBuilder);
        interceptors.add(queryInterceptor);
        Interceptor reWriteInterceptor = new OfflineCacheInterceptor();

        interceptors.add(reWriteInterceptor);

        List<Interceptor> networkInterceptors = new ArrayList<>();
        cacheDir.getAbsolutePath();

        Interceptor FDHttpInterceptor = new FDHttpCacheInterceptor(cacheDir);
        networkInterceptors.add(FDHttpInterceptor);
        mOkHttpClient = initOKHttpClient(cacheDir, interceptors, networkInterceptors, factory);
    }

    public OkHttpClient getOkHttpClient() {
        if(mOkHttpClient == null) {
            throw new RuntimeException("u must call initialize method");
        }
        return mOkHttpClient;
    }

    /**
     * Returns the builder that produced the current client; building from it again yields a
     * separate client with the same settings.
     */
    public OkHttpClient.Builder getmOkHttpClientBuild() {
        if(mOkHttpClientBuild == null) {
            throw new RuntimeException("u must call initialize method");
        }
        return mOkHttpClientBuild;
    }

    /**
     * The returned interceptor consults commonParametersBuilder on every request, so headers and
     * queries can differ between requests.
     */
    private Interceptor buildQueryInterceptor(CommonParametersBuilder commonParametersBuilder){
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String domain = request.url().host();
                List<String> excludeDomains = commonParametersBuilder.excludes();
                // Matching is a substring test on the host: with excludes ["example"], host
                // api.example.com skips all common headers and queries. An empty list excludes
                // nothing.
                for (String excludeDomain : excludeDomains) {
                    if (domain.contains(excludeDomain)) {
                        return chain.proceed(request);
                    }
                }

                Headers.Builder headerBuilder = request.headers().newBuilder();
                Map<String, String> headers = commonParametersBuilder.buildHeaders();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // add keeps any header of the same name already on the request, so both values
                    // are sent.
                    headerBuilder.add(entry.getKey(), entry.getValue());
                }
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                String url = request.url().toString();
                String method = request.method();
                // buildQueries sees the original URL string and method, before any common queries
                // are appended.
                Map<String, String> querys = commonParametersBuilder.buildQueries(url, method);
                for (Map.Entry<String, String> entry : querys.entrySet()) {
                    // Appended after the existing parameters; a name already present stays, so
                    // ?a=1 plus a=2 gives ?a=1&a=2.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                return chain.proceed(
                        request.newBuilder()
                                .method(request.method(), request.body())
                                .url(urlBuilder.build())
                                .headers(headerBuilder.build())
                                .build());
            }
        };
    }

    private OkHttpClient initOKHttpClient(File cacheDir, List<Interceptor> interceptors, List<Interceptor> networkInterceptors, EventListener.Factory factory) {
        // Connect, read and write each time out after 30 seconds; the Cache lives in cacheDir and
        // is capped at CACHE_SIZE.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .eventListenerFactory(factory)
                .followRedirects(true)
                .followSslRedirects(true)
                .cache(new Cache(cacheDir, CACHE_SIZE));
            for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
            }

        Interceptor logInterceptor = (new LoggingInterceptor.Builder())
                .loggable(false)
                .setLevel(Level.BASIC)
                .log(4)
                .request("Request")
                .response("Response").build();
        // Added after the caller's interceptors, so it sees the request with common parameters and
        // offline cache control already applied.
        builder.addInterceptor(logInterceptor);
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        // Kept so getmOkHttpClientBuild can return it after the client is built.
        mOkHttpClientBuild = enableTls12OnPreLollipop(builder);
        return mOkHttpClientBuild.build();

    }


    private OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // SDK_INT <= LOLLIPOP includes API 21 itself. On these versions the socket factory is
        // wrapped in Tls12SocketFactory, and connections try a TLS 1.2 MODERN_TLS spec, then
        // COMPATIBLE_TLS, then CLEARTEXT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null key managers, trust managers and random source select the platform
                // defaults.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
            }
        }

        return client;
    }

    public interface CommonParametersBuilder{
        /**
         * Called once per request that is not excluded; each entry becomes one added header.
         */
        Map<String,String> buildHeaders();

        Map<String,String> buildQueries(String url, String method);

        /**
         * 不需要拦截的service列表
         * @return
         */
        List<String> excludes();
    }

    /**
     * remove all cache
     */
    public void removeAll (){
        // Needs initialize to have run, since mOkHttpClient is read directly; Cache.delete removes
        // the stored entries and their files.
        try {
            if (mOkHttpClient.cache() != null) {
                mOkHttpClient.cache().delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
