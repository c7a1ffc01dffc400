/*
 * A pager whose swiping can be switched off: while the scrollable flag is false both touch
 * handlers return false, so the pager neither consumes nor intercepts touches. While it is true,
 * touches go to the superclass, except when the pager has no child views at item 0. Any exception
 * the superclass throws is printed and the event is reported as not handled.
 */
package com.prirevik.fd.widget.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prirevik.fd.widget.RtlViewPager;

public class BannerViewPager extends RtlViewPager {
    /**
     * Defaults to true, so a new pager swipes until setScrollable(false) is called; it is read on
     * every event, so a change applies from the next touch.
     */
    private boolean scrollable=true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            //super中 PagerAdapter getCount=0会报错
            if (getCurrentItem()==0&&getChildCount() == 0) {
                return false;
            }
            // A failure inside the superclass handler drops the event by falling through to return
            // false instead of crashing touch dispatch.
            try {
                return super.onTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            //super中 PagerAdapter getCount=0会报错
            if (getCurrentItem()==0&&getChildCount() == 0) {
                return false;
            }
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
