/*
 * Image view whose draw catches and discards any Exception thrown by the normal drawing, so a draw
 * failure is swallowed rather than propagated; the constructors only delegate.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FDImageView extends AppCompatImageView {

    public FDImageView(Context context) {
        super(context);
    }

    public FDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {

        }
    }
}
