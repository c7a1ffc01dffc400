/*
 * Singleton that builds a Retrofit client over the shared OkHttp builder. It runs calls
 * asynchronously through enqueue, synchronously through execute, or as a batch spread over a
 * thread pool. init must run before getService, callAsyn or callSync, because it creates the call
 * map, Gson and Retrofit those methods use. Every request takes a Config that supplies the
 * listener and an optional tag. Tagged calls are stored in callMap so cancelCall and cancelAllCall
 * can reach them. Batch results are keyed by return Type and delivered together through
 * onAllResponse.
 */
package com.prirevik.fd.framework.net;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;

import com.prirevik.fd.framework.net.urlmanager.RetrofitUrlManager;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.http.NetworkManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理
 * 支持同步和异步请求
 */

public class RequestManager {
    private final static String TAG = "RequestManager";
    private final static int MAXCACHETIME = 7 * 24 * 60;
    private static volatile RequestManager instance;
    /**
     * Tag-to-call registry. callAsyn and callSync fill it and the cancel methods read it; a reused
     * tag overwrites the earlier call.
     */
    private HashMap<String, Call> callMap;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private OkHttpClient.Builder builder;
    private Gson gson;
    /**
     * Holds up to 10 service proxies keyed by interface class. Beyond that the least recently used
     * one is evicted and recreated on its next request.
     */
    private LruCache lruCache = new LruCache<>(10);

    private RequestManager() {

    }

    /**
     * Creates the instance lazily. It has no client until init runs.
     */
    public static RequestManager getInstance() {
        // Double-checked lock; the field is volatile, so the unsynchronized first read only sees
        // a fully constructed instance.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    // 初始化
    public RequestManager init(Context context) {
        // Calling init again replaces the map, so earlier tags can no longer be cancelled.
        callMap = new HashMap<>();
        gson = JSONUtils.getGson();
        builder = NetworkManager.getInstance().getOKHttpManager().getmOkHttpClientBuild();
        // The client comes from RetrofitUrlManager applied to the shared builder. setGlobalDomain
        // and setHeaderDomainName configure the same manager.
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();

        // RxJava2 calls subscribe on the io scheduler by default, and bodies are converted with
        // the project's Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.shop.example/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(JSONUtils.getGson()))
                .build();
        // Returns the singleton, so the call can be chained as getInstance().init(context).
        return instance;
    }


    // retrofit未初始化时使用默认配置构建
    public Retrofit getRetrofit() {
        // This fallback uses a default Gson and no io scheduler, unlike init. It is kept in the
        // field, so a later init overwrites it.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.shop.example/")
                    .client(okHttpClient != null ? okHttpClient : new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public void setGlobalDomain(String domain) {
        RetrofitUrlManager.getInstance().setGlobalDomain(domain);
    }

    // 设置请求接口的Header中的域名
    public void setHeaderDomainName(String name, String domain) {
        RetrofitUrlManager.getInstance().putDomain(name, domain);
    }

    /**
     * Creates each service proxy once and reuses it after that. It reads the retrofit field
     * directly, so init must have run.
     */
    public <S> S getService(Class<S> service) {
        if (lruCache.get(service) == null) {
            lruCache.put(service, retrofit.create(service));
        }
        return (S) lruCache.get(service);
    }

    // 异步调用call
    public void callAsyn(Call call, final Config callback) {
        if (!TextUtils.isEmpty(callback.getCallTag())) {
            callMap.put(callback.getCallTag(), call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call responseCall, Response response) {
                try {
                    //检查返回的response
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // Only 200 counts as success; 204 or 201 go to onFailure as an
                        // HttpException. A null body is replaced by a plain Object, so onResponse
                        // never receives null.
                        callback.getListener().onResponse(callback.getCallTag(), response.body() == null ? new Object() : response.body());
                    } else {
                        callback.getListener().onFailure(callback.getCallTag(), new HttpException(response));
                    }
                    StringBuilder logSB = new StringBuilder();
                    logSB.append("URL:" + responseCall.request().url().toString() + "\n");
                    logSB.append("BODY:" + responseCall.request().body() + "\n");
                    logSB.append("Response:" + gson.toJson(response.body()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call responseCall, Throwable e) {
                try {
                    callback.getListener().onFailure(callback.getCallTag(), e);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    // 同步调用call
    public <T> T callSync(Call call, Config callback) {
        // Returns the body only for a 200 with a non-null body, and returns null in every other
        // case. A 200 with an empty body returns null without calling onFailure.
        try {
            if (!TextUtils.isEmpty(callback.getCallTag())) {
                synchronized (callMap) {
                    callMap.put(callback.getCallTag(), call);
                }
            }
            Response response = call.execute();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                if (response.body() != null) {
                    StringBuilder logSB = new StringBuilder();
                    logSB.append("URL:" + call.request().url().toString() + "\n");
                    logSB.append("BODY:" + call.request().body() + "\n");
                    logSB.append("Response:" + gson.toJson(response.body()));
                    return (T) response.body();
                }
            } else {
                // Runs on the calling thread. In a batch, that means a pool thread, not the main
                // thread.
                callback.getListener().onFailure(callback.getCallTag(), new HttpException(response));
            }
        } catch (IOException e) {
            try {
                // The IOException is wrapped in a new Throwable that carries only its toString
                // text.
                callback.getListener().onFailure(callback.getCallTag(), new Throwable(e.toString()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    // 并发执行多个call，结果按返回类型汇总后统一回调
    public void callAllResponse(final Config callback, final Type[] returnTypes, final Call[] calls) {
        // A null returnTypes with non-null calls throws at the length check.
        if (calls == null) return;
        final ConcurrentMap<Type, Call> call = new ConcurrentHashMap<>();
        for (int i = 0; i < calls.length; ++i) {
            // Calls beyond returnTypes get the Object type. Calls that share a type share one key,
            // so only the last one is kept and run. For example, types [A, A] with calls [c1, c2]
            // runs only c2.
            Type returnType = i >= returnTypes.length ? new TypeToken<Object>() {
            }.getType() : returnTypes[i];
            call.put(returnType, calls[i]);
        }
        ConcurrenceCallTask task = new ConcurrenceCallTask(callback, call);
        // The task waits on its own background thread, so the caller is not blocked.
        task.execute();
    }

    /**
     * 在线程池中同步执行所有call，全部完成后回调onAllResponse
     */
    private class ConcurrenceCallTask extends AsyncTask<Object, Void, Object> {
        private ConcurrentMap<Type, Call> calls;
        private Config config;
        private ConcurrentMap<Type, Object> responseObject;
        /**
         * A fresh cached pool for each task, with threads created as the calls need them.
         */
        private ExecutorService executor = Executors.newCachedThreadPool();
        private CountDownLatch countDownLatch;

        public ConcurrenceCallTask(Config config, ConcurrentMap<Type, Call> call) {
            this.calls = call;
            this.config = config;
            responseObject = new ConcurrentHashMap<>();
            // Counts one per distinct Type key, matching the number of runnables submitted below.
            countDownLatch = new CountDownLatch(call.size());
        }

        @Override
        protected Object doInBackground(Object[] params) {
            for (final Map.Entry<Type, Call> entry : calls.entrySet()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // ConcurrentHashMap rejects null, so a call without a result (a failure
                        // is reported through onFailure) leaves no entry.
                        try {
                            Object result = callSync(entry.getValue(), config);
                            if (result != null) {
                                responseObject.put(entry.getKey(), result);
                            }
                        } finally {
                            // countDown runs even if callSync throws at runtime.
                            countDownLatch.countDown();
                        }
                    }
                });
            }
            try {
                // Blocks the task's worker until every runnable has counted down.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Stops the pool from taking new work; running calls still finish.
                executor.shutdown();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Any exception thrown by onAllResponse is swallowed.
            try {
                // Runs on the main thread after all calls; the map lacks the calls without a result
                // and may be partial if the wait was interrupted.
                config.getListener().onAllResponse(config.getCallTag(), responseObject);
            } catch (Exception e) {
            }
        }
    }

    // 取消指定的call
    public void cancelCall(String callTag) {
        // Unknown tags are ignored. A cancelled call stays in the map under its tag.
        if (callMap.get(callTag) != null) {
            callMap.get(callTag).cancel();
        }
    }

    // 取消所有的call
    public void cancelAllCall() {
        // Only tagged calls are registered, so untagged calls cannot be cancelled here.
        for (Call c : callMap.values()) {
            if (c != null) {
                c.cancel();
            }
        }
    }

}
