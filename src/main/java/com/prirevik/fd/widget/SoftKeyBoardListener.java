/*
 * Infers when the soft keyboard opens or closes by measuring the visible height of an activity's
 * window on every global layout pass. The first pass only records a baseline; later passes compare
 * against it and report large changes to the listener given to setListener. The instance that
 * setListener creates is reachable only through the layout listener it registers.
 */
package com.prirevik.fd.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardListener {
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private View rootView;
    /**
     * Last accepted visible height in pixels; 0 means no baseline has been recorded yet.
     */
    int rootViewVisibleHeight;

    public SoftKeyBoardListener(Activity act) {
        rootView = act.getWindow().getDecorView();

        if (rootView == null) return;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            // 可见区域高度
            int screenHeight = r.height();
            // 第一次赋值
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = screenHeight;
                return;
            }
            // 没变时,过滤掉
            if (rootViewVisibleHeight == screenHeight) return;

            // 前后对比
            if (rootViewVisibleHeight - screenHeight > 200) {
                // Only jumps over 200 count. With a baseline of 1920 and a new height of 1200,
                // keyBoardShow(720) fires and 1200 becomes the baseline; a later 1920 gives
                // keyBoardHide(720). Smaller changes leave the baseline untouched, so they add up
                // against it.
                if (onSoftKeyBoardChangeListener != null)
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - screenHeight);
                rootViewVisibleHeight = screenHeight;
            } else if (screenHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null)
                    onSoftKeyBoardChangeListener.keyBoardHide(screenHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = screenHeight;
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }


    public static void setListener(Activity act, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(act);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

}
