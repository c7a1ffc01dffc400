/*
 * LinearLayout that ignores the height limit its parent passes in. It replaces the incoming height
 * spec with an AT_MOST spec of a very large size, so children are measured to their full content
 * height. The width spec is passed through unchanged.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FixedHeightLinearLayout extends LinearLayout {

    public FixedHeightLinearLayout(Context context) {
        super(context);
    }

    public FixedHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受父布局限制，按内容完整测量
        int expandedHeight;
        // The size is shifted right by two because MeasureSpec stores the mode in the top two
        // bits, and a size above that range would spill into the mode bits.
        expandedHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedHeight);
    }

}
