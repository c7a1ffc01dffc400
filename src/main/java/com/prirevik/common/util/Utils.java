/*
 * Keeps the process's Application and one lifecycle callback object registered on it. That object
 * records live activities in order of last use and counts started activities. Every read of the
 * tracked state goes through getActivityLifecycle, which first makes getApp run its reflective
 * fallback when init was never called.
 */
package com.prirevik.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Holds the Application and follows its activities: the stack of live activities (last = top) and
 * whether the app is in the foreground, for the listeners registered through {@link AppUtils}.
 */
public final class Utils {
    private static Application sApp;
    private static final ActivityLifecycleImpl ACTIVITY_LIFECYCLE = new ActivityLifecycleImpl();

    private Utils() {
    }

    public static void init(Application app) {
        // Passing the same app again does nothing, so the callbacks are never registered twice. A
        // different app takes them over from the previous one.
        if (app == null || sApp == app) return;
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
        sApp = app;
        sApp.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
    }

    public static Application getApp() {
        if (sApp == null) {
            // Fallback: init is called with whatever reflection finds. It throws only if that
            // lookup also comes back null.
            init(getApplicationByReflect());
            if (sApp == null) throw new NullPointerException("u should init first");
        }
        return sApp;
    }

    private static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // The static currentApplication is invoked with a null receiver. Any failure, such as
            // a missing class or method or refused access, is caught and yields null.
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds half up: 33 px at scaledDensity 2 gives 16.5 + 0.5, so 17 sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    static ActivityLifecycleImpl getActivityLifecycle() {
        // Called only for its side effect: it makes sure an Application is set and the callbacks
        // are registered before the state is read.
        getApp();
        return ACTIVITY_LIFECYCLE;
    }

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
        /**
         * Ordered by the most recent create, start or resume, with the last entry on top. Each
         * activity appears at most once, because setTopActivity removes it before appending it.
         */
        final LinkedList<Activity> mActivityList = new LinkedList<>();
        /**
         * Keyed by the owner object passed to AppUtils. Being a HashMap, it does not notify
         * listeners in registration order.
         */
        final Map<Object, OnAppStatusChangedListener> mStatusListenerMap = new HashMap<>();
        /**
         * The number of activities started but not yet stopped. isForeground is true while it is
         * above zero.
         */
        private int mForegroundCount = 0;

        Activity getTopActivity() {
            return mActivityList.isEmpty() ? null : mActivityList.getLast();
        }

        boolean isForeground() {
            return mForegroundCount > 0;
        }

        private void setTopActivity(Activity activity) {
            mActivityList.remove(activity);
            mActivityList.addLast(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTopActivity(activity);
            // The post-increment compares the old value, so only the step from 0 to 1 notifies. A
            // second activity starting while one is visible does not.
            if (mForegroundCount++ == 0) {
                // Iterates a copy, so a listener may register or unregister during the callback
                // without a ConcurrentModificationException.
                for (OnAppStatusChangedListener listener : new HashMap<>(mStatusListenerMap).values()) {
                    listener.onForeground();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps the count from going below zero, for example when a stop arrives for
            // an activity started before registration. Only the step from 1 to 0 notifies.
            if (mForegroundCount > 0 && --mForegroundCount == 0) {
                for (OnAppStatusChangedListener listener : new HashMap<>(mStatusListenerMap).values()) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removing the activity here keeps finished activities out of getTopActivity and out
            // of the stack copies used by ActivityUtil and AppUtils.
            mActivityList.remove(activity);
        }
    }
}
