/*
 * Singleton that starts AppsFlyer attribution tracking the first time get() is called, and
 * forwards deep-link data from activities. The constructor builds a listener that writes each
 * conversion and app-open attribution entry to the debug log and ignores both failure callbacks.
 * It then initializes the library with that listener and the application context, and starts
 * tracking.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.prirevik.common.Singleton;
import com.prirevik.common.util.Utils;

import java.util.Map;

public class AppsFlyerManager {

    private final static String TAG = "AppsFlyerManager";

    private static Singleton<AppsFlyerManager> sDefault = new Singleton<AppsFlyerManager>() {

        @Override
        protected AppsFlyerManager create() {
            return new AppsFlyerManager();
        }
    };

    public static AppsFlyerManager get() {
        return sDefault.get();
    }

    private AppsFlyerManager() {
        // Both success callbacks print one "key : value" debug line per map entry; the failure
        // callbacks discard their message.
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                for(Map.Entry entry: map.entrySet()) {
                    Log.d(TAG, "onConversionDataSuccess => " +
                        entry.getKey() + " : " + entry.getValue()
                    );
                }
            }

            @Override
            public void onConversionDataFail(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                for(Map.Entry entry: map.entrySet()) {
                    Log.d(TAG, "onAppOpenAttribution => " +
                        entry.getKey() + " : " + entry.getValue()
                    );
                }
            }

            @Override
            public void onAttributionFailure(String s) {

            }
        };

        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            conversionDataListener,
            Utils.getApp()
        );

        // init and startTracking both receive the application context from Utils.getApp(), not an
        // activity, so the manager holds no activity.
        AppsFlyerLib.getInstance().startTracking(Utils.getApp());
    }

    private AppsFlyerLib getAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }

    /**
     * Passes the activity to the same AppsFlyerLib instance that the constructor initialized, so
     * its deep-link data is reported.
     */
    public void sendDeepLinkData(Activity activity) {
        getAppsFlyerLib().sendDeepLinkData(activity);
    }
}
