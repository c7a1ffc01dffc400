/*
 * ScrollView that forwards vertical scroll changes to an optional listener and logs scroll
 * positions and dispatched touch events. It also damps drag scrolling through overScrollBy: a step
 * that would not land exactly on the top or bottom is passed on at half size, and the vertical
 * overscroll limit is forced to zero.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.prirevik.common.util.L;

public class FdScrollView extends ScrollView {

    private OnScrollChangedListener onScrollChangedListener;
    private int downY;
    private int downX;
    private int mTouchSlop;
    /**
     * Multiplier applied to deltaY for steps that do not land exactly on an edge; for example, a
     * delta of 30 becomes 15.
     */
    private static final float SCROLL_RATIO = 0.5f;
    private static final int MAX_SCROLL = 200;

    public FdScrollView(Context context) {
        super(context);
    }

    public FdScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FdScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            // Only the vertical values t and oldt are forwarded, while horizontal offsets are
            // dropped.
            onScrollChangedListener.onScrollChanged(t, oldt);
        }

        L.v("FdScroll onScrollChanged-getScrollY--" + getScrollY());
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int top, int oldTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        L.v("FdScroll --dispatchTouEvent--" + ev.getAction() + "  x:" + ev.getX() + "  y:" + ev.getY());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // 不在顶部和底部时，滑动距离按比例缩小；竖直方向不允许越界滚动
        boolean isTopOrBottom = (scrollY + deltaY == 0 || scrollY - scrollRangeY + deltaY == 0);
        // For example, with scrollY 10 and deltaY -10 the step lands on 0, so the full delta
        // passes. With scrollRangeY 500, scrollY 100 and deltaY 20, only 10 is passed. The int
        // cast truncates toward zero, so a delta of 1 or -1 becomes 0.
        return super.overScrollBy(deltaX, isTopOrBottom ? deltaY : (int) (deltaY * SCROLL_RATIO),
                scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, 0, isTouchEvent);
    }
}
