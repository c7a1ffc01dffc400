package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;

/**
 * ViewPager that takes mostly horizontal drags from its parents and can be stopped from scrolling.
 */
public class GoodsDetailViewPager extends ViewPager {
    private boolean isCanScroll=true;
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
            boolean isTakeTouch = super.onInterceptTouchEvent(ev);
            //当Action为Down的时候我们获取当前按下的状态，留作后用
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The down point uses raw screen coordinates, but later events use getX/getY
                // relative to the view, so the comparison mixes two coordinate spaces unless the
                // view is at the screen origin.
                downX = ev.getRawX();
                downY = ev.getRawY();
            } else {
                //移动中
                float eventX = ev.getX();
                float eventY = ev.getY();
                // The 0.2 factor counts a move as horizontal unless it is more than five times as
                // vertical, for example dx 10 with dy 40 still qualifies.
                if (Math.abs(eventX - downX) > Math.abs(eventY - downY) * 0.2) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
            }
            return isTakeTouch ;
        }catch (Exception e) {
            e.printStackTrace();
            L.e("onInterceptTouchEvent",e);
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // While scrolling is disabled every scrollTo call is dropped, including page changes made
        // from code.
        if(!isCanScroll) return;
        super.scrollTo(x, y);

    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
