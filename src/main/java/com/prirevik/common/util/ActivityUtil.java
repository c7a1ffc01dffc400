/*
 * Reads the activity stack that Utils keeps: the current top activity, and whether any live
 * activity has exactly a given class.
 */
package com.prirevik.common.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The activity stack as followed by {@link Utils}.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static Activity getTopActivity() {
        return Utils.getActivityLifecycle().getTopActivity();
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        // The loop runs over a copy so lifecycle callbacks that change the list cannot disturb it.
        // A subclass of clz does not count as a match.
        for (Activity activity : new ArrayList<>(Utils.getActivityLifecycle().mActivityList)) {
            if (activity.getClass().equals(clz)) return true;
        }
        return false;
    }
}
