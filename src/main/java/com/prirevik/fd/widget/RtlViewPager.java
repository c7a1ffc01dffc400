package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pager that follows the layout direction: in a right-to-left layout the pager and each page are
 * mirrored, so page 0 sits on the right and swiping left-to-right moves forward. Scrolling can be
 * switched off (setScanScroll), and an outer view model can be attached for the pages to read.
 */
public class RtlViewPager extends FDViewPager {
    private boolean mCanScroll = true;
    private Object mOuterVM;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        float rotation = isRtl() ? 180f : 0f;
        setRotationY(rotation);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setRotationY(rotation);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setRotationY(isRtl() ? 180f : 0f);
    }

    /** False stops paging by touch and by scrollTo. */
    public void setScanScroll(boolean allow) {
        mCanScroll = allow;
    }

    public boolean isScanScroll() {
        return mCanScroll;
    }

    public void setOuterVM(Object vm) {
        mOuterVM = vm;
    }

    public Object getOuterVM() {
        return mOuterVM;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (!mCanScroll) {
            return;
        }
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }
}
