/*
 * Resizes an Activity's content view so the soft keyboard does not cover it. A global layout
 * listener on the first child of android.R.id.content calls possiblyResizeChildOfContent, which
 * measures the visible window frame and sets the child's layout height to match.
 * computeUsableHeight must run first on each pass because it also refreshes navigationBarHeight,
 * which is used when the keyboard is judged hidden.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘 遮挡输入框 修复方案
 */
public class AndroidBug5497Workaround {

    // 底部导航栏高度
    private int navigationBarHeight;
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * No reference is returned; the listener registered in the constructor keeps the instance
     * reachable.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        //用户可见内容区域发生变化时
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//根视图的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;//键盘弹出时，Frame高度减小
            //高度差大于1/4屏幕高度时认为键盘弹出
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard - navigationBarHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);//显示区域的上右下左四个参数
        // Whatever lies below the visible frame is counted as navigation bar height.
        navigationBarHeight = mChildOfContent.getRootView().getHeight() - r.bottom;
        return r.bottom - r.top;
    }
}
