/*
 * Answers app-level questions through the Application that Utils holds, and acts on the activity
 * stack it tracks. It gives the version name, tells whether a package is installed and enabled,
 * keeps foreground/background listeners keyed by an owner object, finishes all tracked activities,
 * and restarts from the launcher activity.
 */
package com.prirevik.common.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * App-level helpers: version, installed apps, foreground/background listeners, exit and relaunch.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The view's text without surrounding blanks; null when the view is null. */
    public static String getTextTrim(TextView view) {
        if (view == null || view.getText() == null) return null;
        return view.getText().toString().trim();
    }

    public static String getAppVersionName() {
        try {
            String name = Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
            // Both a missing versionName and a failed lookup of the app's own package give ""
            // rather than null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            // A package that is installed but disabled also gives false, the same as one that is
            // absent.
            return Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void registerAppStatusChangedListener(Object obj, Utils.OnAppStatusChangedListener listener) {
        if (obj == null || listener == null) return;
        // Listeners are keyed by obj, so registering again with the same owner replaces the
        // earlier listener. Unregistering needs that same object.
        Utils.getActivityLifecycle().mStatusListenerMap.put(obj, listener);
    }

    public static void unregisterAppStatusChangedListener(Object obj) {
        if (obj == null) return;
        Utils.getActivityLifecycle().mStatusListenerMap.remove(obj);
    }

    /** Finishes every activity still alive. */
    public static void exitApp() {
        // Works on a copy because the lifecycle callbacks remove destroyed activities from the
        // tracked list. Going from last to first finishes the top activity first.
        ArrayList<Activity> activities = new ArrayList<>(Utils.getActivityLifecycle().mActivityList);
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    /** Starts the launcher activity in a fresh task, closing the current one. */
    public static void relaunchApp() {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        // Without a launcher activity there is no launch intent, and nothing is started.
        if (intent == null) return;
        // NEW_TASK lets the activity start from the application context, and CLEAR_TASK drops the
        // activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
    }
}
