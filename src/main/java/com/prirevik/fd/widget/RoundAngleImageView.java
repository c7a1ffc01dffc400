/*
 * Wraps the whole draw pass, background included, in a clip to a rounded rectangle the size of the
 * view, so every corner of the content is cut. The radius is in pixels: 4dp by default, replaced
 * by whatever setRadius receives.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose content (picture and background) is clipped to a rectangle with rounded
 * corners; the radius defaults to 4dp.
 */
public class RoundAngleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Pixels; setRadius takes pixels, not dp.
     */
    private float mRadius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on every draw from the current size, so a resize needs no extra step; the reused
        // fields avoid allocating each frame.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving and restoring keeps the clip from reaching whatever is drawn on this canvas after
        // this view.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
