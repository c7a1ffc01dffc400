/*
 * Tracks activity and fragment lifecycles for the app. On creation each activity is pushed onto
 * ActivityStackManager, and each FragmentActivity gets its own fragment callback. Activities whose
 * class name contains "com.prirevik.fd" also get screen adaptation and a global-layout listener
 * that posts keyboard open and close events over EventBus. Started and stopped activities are
 * counted to flip FDApplication's foreground flag, and a resumed activity becomes the current one.
 * On destroy the activity is popped from the stack and its fragment callback is unregistered, a
 * closing event is posted if the keyboard was open, and the layout listener is removed.
 */
package com.prirevik.fd.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.manger.ActivityStackManager;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.manager.ScreenAdapterManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KlogScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FDActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the fragment callback registered for each FragmentActivity so onActivityDestroyed can
     * unregister that same instance; entries are removed on destroy.
     */
    private Map<Activity, FDFragmentLifecycleCallbacks> mFragmentCallbacks = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            // Passing true below also reports fragments nested inside other fragments, not only
            // those added to the activity's own manager.
            FDFragmentLifecycleCallbacks fragmentCallbacks = new FDFragmentLifecycleCallbacks();
            mFragmentCallbacks.put(activity, fragmentCallbacks);
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }

        ActivityStackManager.getInstance().pushActivity(activity);
        // Only activities whose fully qualified class name contains this package string get screen
        // adaptation and keyboard detection; others stop after being pushed on the stack.
        if (activity.getClass().getName().contains("com.prirevik.fd")) {

            L.v(TAG, "onActivityCreated: " + activity.getClass().getSimpleName());
            ScreenAdapterManager.getInstance().adapter(activity);

            // An exception while installing the listener is printed and swallowed, so activity
            // creation goes on without keyboard events.
            try {
                View root = getActivityRoot(activity);
                // Detects soft keyboard open/close by comparing the root view height with the visible frame
                ViewTreeObserver.OnGlobalLayoutListener listener =
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            private final Rect visibleRect = new Rect();
                            // Computed once per listener: KEYBOARD_VISIBLE_THRESHOLD_DP of 100
                            // passed through CommonUtil.dip2px and rounded.
                            private final int visibleThreshold = Math.round(CommonUtil.dip2px(activity, KEYBOARD_VISIBLE_THRESHOLD_DP));

                            @Override
                            public void onGlobalLayout() {
                                root.getWindowVisibleDisplayFrame(visibleRect);
                                final int heightDiff = root.getRootView().getHeight() - visibleRect.height();
                                // Example: a 2400 px root with a 1500 px visible frame gives
                                // heightDiff 900, which counts as open against a 300 px threshold,
                                // while a 100 px difference would not.
                                final boolean isOpen = heightDiff > visibleThreshold;
                                // Events are posted only on a change of state, so repeated layouts
                                // with the keyboard still up send nothing.
                                if (isOpen == wasOpened) {
                                    return;
                                }
                                wasOpened = isOpen;

                                EventBus.getDefault().post(new MessageEvent(wasOpened ? EventType.keyBoardOpen : EventType.keyBordClose, "", ""));
                            }
                        };
                root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                // Keyed by class name so onActivityDestroyed can look the listener up again and
                // remove it.
                layoutListenerMap.put(activity.getClass().getName(), listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity.getApplication() instanceof FDApplication) {
            activityAccount++;
            ((FDApplication) activity.getApplication()).setForeground(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != null) {
            KlogScreenUtils.INSTANCE.logScreen(activity, null);
        }
        ActivityStackManager.getInstance().setCurrentAty(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.getApplication() instanceof FDApplication) {
            // Foreground goes false only when the count returns to zero; e.g. A starts (1), B
            // starts (2), A stops (1), B stops (0) and the app is marked background.
            if (--activityAccount == 0) {
                ((FDApplication) activity.getApplication()).setForeground(false);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager.getInstance().popActivity(activity);

        FragmentManager.FragmentLifecycleCallbacks remove = mFragmentCallbacks.remove(activity);
        if (remove != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(remove);
        }
        if (activity.getClass().getName().contains("com.prirevik.fd")) {
            try {
                ViewTreeObserver.OnGlobalLayoutListener listener = layoutListenerMap.get(activity.getClass().getName());
                if (listener != null) {
                    // A closing event is sent before the listener goes away, since no later layout
                    // pass of this activity will report it.
                    if (wasOpened) {
                        EventBus.getDefault().post(new MessageEvent(EventType.keyBordClose, "", ""));
                    }
                    getActivityRoot(activity).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    layoutListenerMap.remove(activity.getClass().getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View getActivityRoot(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Keyboard state last reported; one field shared by the listeners of every tracked activity.
     */
    private boolean wasOpened = false;
    /**
     * Number of started minus stopped activities, counted only when the application is an
     * FDApplication.
     */
    private int activityAccount = 0;
    private Map<String, ViewTreeObserver.OnGlobalLayoutListener> layoutListenerMap = new HashMap<>();

    private static final String TAG = "FDApplication";
    private static final int KEYBOARD_VISIBLE_THRESHOLD_DP = 100;
}
