/*
 * Tracks whether the app is in the foreground and which activity class was last resumed, by
 * counting started minus stopped activities from Android lifecycle events.
 */
package com.mivozo.performance;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class PerformanceActivityCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * False at first; set true when the started count drops to zero and false again at the next
     * start.
     */
    private boolean isRunInBackground;
    private int appCount;
    /**
     * Static, so it is shared by all instances; null until the first activity resumes.
     */
    private static String currentPagePath;

    public boolean isRunInBackground() {
        return isRunInBackground;
    }

    public String getCurrentPagePath() {
        return currentPagePath;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counting starts keeps a switch between activities from looking like leaving.
        appCount++;
        if (isRunInBackground) {
            back2App(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentPagePath = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        appCount--;
        // Example: A starts (1), B starts (2), A stops (1), B stops (0), so only the last stop
        // marks the app as in the background.
        if (appCount == 0) {
            leaveApp(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void back2App(Activity activity) {
        isRunInBackground = false;
    }

    private void leaveApp(Activity activity) {
        isRunInBackground = true;
    }
}
