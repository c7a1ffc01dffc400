/*
 * Holds the process-wide networking setup. init stores the Application and Gson, then builds the
 * shared OKHttpManager. getRetrofit wraps that manager's OkHttpClient in a Retrofit for a given
 * base URL. init must run before getRetrofit or getOKHttpManager, because both read fields that
 * only init fills.
 */
package com.prirevik.http;

import android.app.Application;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    /**
     * Holder-class idiom: INSTANCE is created when getInstance first runs, and class loading makes
     * that happen once.
     */
    public static NetworkManager getInstance() {
        return NetworkManagerSingletonHolder.INSTANCE;
    }
    private static class NetworkManagerSingletonHolder {
        private static NetworkManager INSTANCE = new NetworkManager();
    }
    private static Application application;
    private static Gson gson;
    private static OKHttpManager okHttpManager;

    private NetworkManager() { }

    public void init(Application app,
                     File file,
                     OKHttpManager.CommonParametersBuilder commonParametersBuilder,
                     Gson gson,
                     List<Interceptor> interceptors,
                     EventListener.Factory factory) {
        // Must be set before OKHttpManager.init, because the OKHttpManager constructor throws
        // unless getApp() already returns non-null.
        NetworkManager.application = app;
        NetworkManager.gson = gson;
        OKHttpManager.init(file,commonParametersBuilder,interceptors, factory);
        okHttpManager = OKHttpManager.get();
    }

    public Application getApp() {
        return application;
    }

    public OKHttpManager getOKHttpManager(){
        return okHttpManager;
    }

    /**
     * Builds a new Retrofit on each call. RxJava2 calls subscribe on the io scheduler, and the
     * Gson passed to init is the first converter tried; domain must be a base URL Retrofit
     * accepts.
     */
    public Retrofit getRetrofit(String domain){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpManager.getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        return retrofit;
    }
}
