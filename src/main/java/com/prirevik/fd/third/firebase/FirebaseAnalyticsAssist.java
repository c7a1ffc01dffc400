package com.prirevik.fd.third.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * Single entry for the app's analytics screen and event calls. No analytics library is part of the
 * build, so events are written to the log (tag FirebaseAnalytics) once init has run; before that
 * they are dropped.
 */
public class FirebaseAnalyticsAssist {

    private static final String TAG = "FirebaseAnalytics";

    private static volatile FirebaseAnalyticsAssist sInstance;

    private Context mContext;

    private FirebaseAnalyticsAssist() {
    }

    public static FirebaseAnalyticsAssist getInstance() {
        if (sInstance == null) {
            synchronized (FirebaseAnalyticsAssist.class) {
                if (sInstance == null) {
                    sInstance = new FirebaseAnalyticsAssist();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
    }

    public void logScreen(Activity activity, String screenName) {
        if (mContext == null || activity == null || TextUtils.isEmpty(screenName)) {
            return;
        }
        Log.d(TAG, "screen " + screenName + " (" + activity.getClass().getSimpleName() + ")");
    }

    public void logEvent(String name) {
        logEvent(name, null);
    }

    public void logEvent(String name, Bundle params) {
        if (mContext == null || TextUtils.isEmpty(name)) {
            return;
        }
        Log.d(TAG, "event " + name + (params == null ? "" : " " + params));
    }
}
