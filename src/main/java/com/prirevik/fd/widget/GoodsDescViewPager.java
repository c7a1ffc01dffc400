package com.prirevik.fd.widget;

import android.content.Context;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

/**
 * Pager of goods descriptions: its height is that of the page currently shown, measured again when
 * the page changes and once its scroll to the page has settled.
 */
public class GoodsDescViewPager extends RtlViewPager {

    public GoodsDescViewPager(Context context) {
        this(context, null);
    }

    public GoodsDescViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) requestLayout();
            }
        });
        // pages added while the list lays out (see getWindowToken) get their content after that layout
        addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> post(this::requestLayout));
    }

    /**
     * A list row bound again in place (the detail list has stable ids, so a reload binds the shown
     * row while the list holds it detached) is out of the window's views until the list adds it
     * back: its pages, fragments whose container the window looks up by id, wait for the pager's
     * next measure instead of being added at setAdapter, where they found no container.
     */
    @Override
    public IBinder getWindowToken() {
        ViewParent parent = getParent();
        while (parent instanceof View) parent = parent.getParent();
        return parent == null ? null : super.getWindowToken();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            View current = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (!lp.isDecor && child.getLeft() <= getScrollX() && child.getRight() > getScrollX()) {
                    current = child;
                    break;
                }
            }
            if (current == null) {
                current = getChildAt(0);
            }
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (current.getMeasuredHeight() > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
