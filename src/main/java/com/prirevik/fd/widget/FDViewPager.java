package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;

/**
 * Base pager of the app. By default it hooks onInterceptTouchEvent: a drag that is more horizontal
 * than vertical asks the parents (lists, scroll views) not to take the gesture. The hook can be
 * turned off, and a pager error on a stray pointer is logged instead of crashing.
 */
public class FDViewPager extends ViewPager {
    private boolean mHookOnInterceptTouchEvent = true;
    private float mDownX, mDownY;

    public FDViewPager(Context context) {
        super(context);
    }

    public FDViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** False hands touch interception back to the plain ViewPager behaviour. */
    public void setHookOnInterceptTouchEvent(boolean hook) {
        mHookOnInterceptTouchEvent = hook;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mHookOnInterceptTouchEvent) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - mDownX);
                    float dy = Math.abs(ev.getY() - mDownY);
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(dx > dy);
                    }
                    break;
                default:
                    break;
            }
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            L.e("FDViewPager onInterceptTouchEvent", e);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            L.e("FDViewPager onTouchEvent", e);
            return false;
        }
    }
}
