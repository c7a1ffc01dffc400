/*
 * A ViewPager that takes a gesture once the gesture has moved further sideways than vertically
 * from where it went down. It also stops its parent from intercepting, so horizontal swipes reach
 * the pager inside a scrolling parent. Scrolling can be switched off, which makes scrollTo do
 * nothing.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;

public class GoodsDetailViewPager extends ViewPager {
    private boolean isCanScroll=true;
    /**
     * Touch point of the last ACTION_DOWN, compared against each later event.
     */
    private float downX, downY;
    public GoodsDetailViewPager(Context context) {
        super(context);
    }

    public GoodsDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try{
            // The base class runs on every event so ViewPager keeps its own drag tracking, even
            // when the result below overrides it.
            boolean isTakeTouch = super.onInterceptTouchEvent(ev);
            //当Action为Down的时候我们获取当前按下的状态，留作后用
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The down point uses getX/getY relative to the view, the same space as later events.
                downX = ev.getX();
                downY = ev.getY();
            } else {
                //移动中
                float eventX = ev.getX();
                float eventY = ev.getY();
                // A move counts as horizontal only when its sideways distance exceeds its vertical one.
                if (Math.abs(eventX - downX) > Math.abs(eventY - downY)) {
                    // Example: down at (100,100), move to (130,110): 30 > 10, so the pager takes
                    // the gesture. Any action other than ACTION_DOWN gets this test.
                    ViewParent parent = getParent();
                    if (parent != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
            }
            return isTakeTouch ;
        }catch (Exception e) {
            // An exception from the base class is logged, and the event is not intercepted.
            e.printStackTrace();
            L.e("onInterceptTouchEvent",e);
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scrollTo call on this view is dropped, ViewPager's own included, so the pages keep
        // their current offset.
        if(!isCanScroll) return;
        super.scrollTo(x, y);

    }

    /**
     * Read on each scrollTo; it does not affect touch interception.
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
