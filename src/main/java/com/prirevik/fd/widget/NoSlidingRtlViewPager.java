package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RTL-aware pager that cannot be swiped by finger: pages change only from code (tabs), and touches
 * go to the pages themselves.
 */
public class NoSlidingRtlViewPager extends RtlViewPager {

    public NoSlidingRtlViewPager(Context context) {
        super(context);
    }

    public NoSlidingRtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
