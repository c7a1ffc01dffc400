package com.prirevik.fd.framework.base.activity;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.getkeepsafe.relinker.ReLinker;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.api.CommonParamtersBuilder;
import com.prirevik.fd.api.RecordNetInterceptor;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.base.FDActivityLifecycleCallbacks;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.FDUncaughtExceptionHandler;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.manager.AppsFlyerManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.StartupService;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.http.NetworkManager;
import com.prirevik.http.okhttp.OKHttpEventListener;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Base of the application: keeps the running application in {@link #instance} and, in onCreate,
 * runs the start chain the rest of the code relies on, in this order: the common utilities and
 * key-value stores, the crash handler, activity callbacks, the network stack, language and currency,
 * the router, attribution, and finally the startup call to the server.
 */
public abstract class AbstractApplication extends Application {

    private static final String TAG = "AbstractApplication";

    /**
     * The running application, set as soon as a base context is attached.
     */
    public static AbstractApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Utils.getApp() and SPUtils (MMKV under the app's files dir) are read by almost every
        // initialiser below, so they come first.
        Utils.init(this);
        MMKV.initialize(getFilesDir().getAbsolutePath() + "/mmkv", libName -> ReLinker.loadLibrary(this, libName));

        FDUncaughtExceptionHandler.getInstance().init();
        registerActivityLifecycleCallbacks(new FDActivityLifecycleCallbacks());

        // Before language and currency: their init loads the country list through KApi on a
        // background thread.
        initNetwork();
        LanguageManager.get().initLanguage();
        CurrencyManager.get().initCurrency();

        initRouter();

        AppsFlyerManager.get();
        // Needs the network stack: posts the startup record to the API host.
        StartupService.Companion.instance().startService();
    }

    /**
     * OKHttpManager refuses to build a client until NetworkManager holds the application, so this
     * must run before any request. The common query/header builder signs every call; the caller's
     * interceptor list is extended by OKHttpManager with its own ones. The first one records each
     * request in the application's list, which the developer panel's network records show.
     */
    private void initNetwork() {
        List<Interceptor> interceptors = new ArrayList<>();
        List<String> netRecordList = new ArrayList<>();
        FDApplication.sInstance.setNetRecordList(netRecordList);
        interceptors.add(new RecordNetInterceptor(netRecordList));
        NetworkManager.getInstance().init(this,
                new File(Constant.Path.HTTP_CACHE),
                new CommonParamtersBuilder(),
                JSONUtils.getGson(),
                interceptors,
                OKHttpEventListener.DEFAULT_FACTORY);
    }

    /**
     * ARouter reads its generated route tables from the installed dex files; where it cannot (no
     * tables), routing by path is unavailable but the app still starts.
     */
    private void initRouter() {
        try {
            ARouter.init(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "ARouter init failed", e);
        }
    }

    public DataCacheManager getDataCacheManager() {
        return DataCacheManager.getInstance();
    }
}
