package com.prirevik.fd.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout for list rows whose height is not capped by the parent: a wrap_content height is
 * measured without limit, so the whole content is laid out even when the parent offers less room.
 */
public class NoLimitHeightRelativeLayout extends RelativeLayout {

    public NoLimitHeightRelativeLayout(Context context) {
        super(context);
    }

    public NoLimitHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoLimitHeightRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
