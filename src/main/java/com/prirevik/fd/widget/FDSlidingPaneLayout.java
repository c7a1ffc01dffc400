/*
 * SlidingPaneLayout whose drag gesture can be switched off at runtime. While prohibitSideslip is
 * true, both the intercept and touch handlers refuse ACTION_MOVE, so the pane cannot be swiped.
 * DOWN, UP and other actions still reach the base class, and the flag starts false.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class FDSlidingPaneLayout extends SlidingPaneLayout {

    private boolean prohibitSideslip = false;

    public FDSlidingPaneLayout(Context context) {
        // Passes null attributes straight to the base constructor instead of chaining to the
        // two-argument one.
        super(context, null);
    }

    public FDSlidingPaneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FDSlidingPaneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getProhibitSideslip() {
        return prohibitSideslip;
    }

    public void setProhibitSideslip(boolean prohibitSideslip) {
        this.prohibitSideslip = prohibitSideslip;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false for a move here leaves the gesture with the children rather than letting
        // the pane take it over.
        if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_MOVE && prohibitSideslip) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false reports the move as not consumed, so the base class never sees it and
        // the pane does not slide.
        if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_MOVE && prohibitSideslip) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

}
