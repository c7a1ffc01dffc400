package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pager whose height follows its tallest page (wrap_content measures the pages), so it can sit
 * inside a scrolling list with its top fixed.
 */
public class FixTopViewPage extends RtlViewPager {

    public FixTopViewPage(Context context) {
        super(context);
    }

    public FixTopViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
