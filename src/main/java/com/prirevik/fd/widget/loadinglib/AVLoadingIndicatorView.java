/*
 * Draws three dots whose sizes follow a cosine of the current uptime, so the animation keeps no
 * state of its own. Each draw schedules the next one about 16 ms later for as long as the view is
 * shown, and the loop stops once hide() makes it GONE. show and hide only change visibility, and
 * the smooth variants call them directly.
 */
package com.prirevik.fd.widget.loadinglib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: three dots that pulse one after the other while the view is visible.
 * show()/hide() switch it on and off; the colour can be changed with setIndicatorColor.
 */
public class AVLoadingIndicatorView extends View {
    /**
     * One full pulse of a dot; the dots start a quarter period apart from each other.
     */
    private static final long PERIOD_MS = 750;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#222222"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void smoothToShow() {
        show();
    }

    public void smoothToHide() {
        hide();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Preferred size is 40 × 16 dp plus padding; resolveSize keeps within whatever limit the
        // parent sets.
        int w = (int) (40 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float spacing = w / 12f;
        // The spacing leaves room for three diameters and two gaps. For an 80 × 32 content area:
        // spacing 6.67, radius min(11.11, 16) = 11.11, and the outer centres sit 28.89 from the
        // middle.
        float radius = Math.min((w - 2 * spacing) / 6f, h / 2f);
        float cy = getPaddingTop() + h / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // The offset i * 750 / 4 is 0, 187 or 375 ms; t is the dot's phase between 0 and 1.
            float t = ((now + i * PERIOD_MS / 4) % PERIOD_MS) / (float) PERIOD_MS;
            // The scale is 1.0 at t = 0 and shrinks to 0.4 at t = 0.5, so a dot never disappears.
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * t));
            float cx = getPaddingLeft() + w / 2f + (i - 1) * (2 * radius + spacing);
            canvas.drawCircle(cx, cy, radius * scale, mPaint);
        }
        // The redraw loop ends once the view or a parent is no longer visible; it starts again
        // when a draw follows a later show().
        if (isShown()) {
            postInvalidateDelayed(16);
        }
    }
}
