package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for directional icons (arrows, back buttons): in a right-to-left layout the image is
 * mirrored horizontally.
 */
public class RtlImageView extends AppCompatImageView {

    public RtlImageView(Context context) {
        super(context);
    }

    public RtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        setScaleX(layoutDirection == LAYOUT_DIRECTION_RTL ? -1f : 1f);
    }
}
