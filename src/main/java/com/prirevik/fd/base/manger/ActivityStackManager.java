/*
 * Singleton registry of open activities. pushActivity adds an activity at the top, moving it there
 * if it is already listed. popActivity removes it, setCurrentAty records the last resumed one, and
 * getCurrentAty returns the best live candidate. Every public method is synchronized on the
 * instance, so the list and the current reference change together.
 */
package com.prirevik.fd.base.manger;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities in creation order and the one last resumed. Activities are held weakly,
 * so a destroyed activity that was never popped does not leak.
 */
public class ActivityStackManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ActivityStackManager sInstance;

    /**
     * Oldest at index 0, newest at the end.
     */
    private final List<WeakReference<Activity>> mStack = new ArrayList<>();

    private WeakReference<Activity> mCurrentAty;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Drops any earlier entry for the same activity, so it appears once and is now at the top.
        removeEntry(activity);
        mStack.add(new WeakReference<>(activity));
    }

    public synchronized void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        removeEntry(activity);
        if (mCurrentAty != null && mCurrentAty.get() == activity) {
            mCurrentAty = null;
        }
    }

    /**
     * The activity last resumed; when it is gone, the top of the stack; null when none is open.
     */
    public synchronized Activity getCurrentAty() {
        Activity current = mCurrentAty != null ? mCurrentAty.get() : null;
        if (current != null && !current.isFinishing()) {
            return current;
        }
        // Example: the stack is [A, B], the current activity is B and B is finishing, so the loop
        // skips B and returns A.
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Activity activity = mStack.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        // When nothing is live and unfinished, this returns the finishing current activity, or
        // null.
        return current;
    }

    public synchronized void setCurrentAty(Activity activity) {
        mCurrentAty = activity == null ? null : new WeakReference<>(activity);
    }

    private void removeEntry(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = mStack.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            // Each call also prunes entries whose activity has been garbage collected.
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
    }
}
