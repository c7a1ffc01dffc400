/*
 * Wraps a pager so an IllegalArgumentException thrown during touch interception is logged and
 * treated as not intercepting, and so that setScanScroll(false) turns scrollTo into a no-op that
 * freezes the scroll position.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prirevik.common.util.L;

public class NoErrorViewPager extends FDViewPager {
    private boolean isCanScroll = true;
    public NoErrorViewPager(Context context) {
        super(context);
    }

    public NoErrorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret = false;
        try {
            ret = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            L.e("onInterceptTouchEvent", e);
        }
        return ret;
    }

    @Override
    public void scrollTo(int x, int y) {
        // While scrolling is off, every scrollTo call is ignored, whether it comes from a drag or
        // from code.
        if (!isCanScroll){
            return;
        }
        super.scrollTo(x, y);
    }

    public void setScanScroll(boolean allow){
        isCanScroll = allow;
    }
}
