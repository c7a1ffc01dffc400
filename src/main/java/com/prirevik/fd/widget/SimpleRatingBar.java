/*
 * Draws mRatingCount five-pointed stars: each is drawn grey, then drawn again in the fill color
 * under a clip covering the filled part of it. starSize fits the stars into the area inside the
 * padding, and both onDraw and onTouchEvent use it, counting from the right edge in RTL. setRating
 * clamps the value and tells the listener when it changes; touches go through setRating with whole
 * stars, and ACTION_UP also calls performClick.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of ratingCount stars drawn as paths, filled up to the rating (fractions fill part of a
 * star). When enabled, a tap or drag sets the rating in whole stars and reports the change.
 */
public class SimpleRatingBar extends View {

    public interface OnRatingChangedListener {
        void onRatingChange(float oldRating, float newRating);
    }

    private static final int FILLED_COLOR = Color.parseColor("#FFB400");
    private static final int EMPTY_COLOR = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * Kept at least 1 by setRatingCount, so starSize never divides by zero.
     */
    private int mRatingCount = 5;
    private float mRating;
    private float mStarSpacing;
    private OnRatingChangedListener mListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap between stars in pixels (2dp), used by measure, draw and touch alike.
        mStarSpacing = 2 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public float getRating() {
        return mRating;
    }

    /** Clamped to 0..ratingCount. */
    public void setRating(float rating) {
        // With 5 stars, setRating(7.5) stores 5 and setRating(-1) stores 0; the listener is called
        // only when the stored value differs from the old one.
        float newRating = Math.max(0f, Math.min(rating, mRatingCount));
        float old = mRating;
        mRating = newRating;
        invalidate();
        if (mListener != null && old != newRating) {
            mListener.onRatingChange(old, newRating);
        }
    }

    public int getRatingCount() {
        return mRatingCount;
    }

    public void setRatingCount(int count) {
        mRatingCount = Math.max(1, count);
        // A lowered count cuts the rating here directly, with no listener call.
        if (mRating > mRatingCount) {
            mRating = mRatingCount;
        }
        // Layout is requested because the wanted width depends on the count.
        requestLayout();
        invalidate();
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int defaultStar = (int) (16 * density);
        // At density 2 five stars want 5 * 32 + 4 * 4 = 176px plus horizontal padding.
        int wantedW = (int) (defaultStar * mRatingCount + mStarSpacing * (mRatingCount - 1)) + getPaddingLeft() + getPaddingRight();
        int wantedH = defaultStar + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedW, widthMeasureSpec), resolveSize(wantedH, heightMeasureSpec));
    }

    private float starSize() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (w - mStarSpacing * (mRatingCount - 1)) / mRatingCount;
        // Stars fit both ways: 176 by 32 with no padding gives (176 - 16) / 5 = 32; a 300px width
        // gives 56.8 by width but the 32px height wins, leaving spare space past the last star.
        return Math.max(0f, Math.min(byWidth, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Stars are centered vertically when the height exceeds their size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < mRatingCount; i++) {
            // In RTL star i is counted from the right edge, so star 0 is the rightmost.
            float left = rtl
                    ? getWidth() - getPaddingRight() - (i + 1) * size - i * mStarSpacing
                    : getPaddingLeft() + i * (size + mStarSpacing);
            buildStar(left, top, size);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStarPath, mPaint);
            // Rating 3.5 fills stars 0 to 2 fully, star 3 by 0.5 and star 4 not at all.
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                // Save and restore keep each star's clip from reaching the next star.
                canvas.save();
                if (rtl) {
                    // In RTL the clip keeps the right part, so a partial star fills from the
                    // reading side.
                    canvas.clipRect(left + size * (1 - fill), top, left + size, top + size);
                } else {
                    canvas.clipRect(left, top, left + size * fill, top + size);
                }
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Ten points alternate between outer and inner radius every 36 degrees, starting straight
        // up at -π/2 so the star points upward.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                if (size <= 0) {
                    // Without room for stars the touch is still consumed but changes nothing.
                    return true;
                }
                // x is measured from the reading-side edge of the content in both directions.
                float x = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? getWidth() - getPaddingRight() - event.getX()
                        : event.getX() - getPaddingLeft();
                // With size 32 and spacing 4, x = 40 gives ceil(40 / 36) = 2; clamping to 1..count
                // means a touch before the first star still gives 1, so touch never sets 0.
                int stars = (int) Math.ceil(x / (size + mStarSpacing));
                setRating(Math.max(1, Math.min(stars, mRatingCount)));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // The click is reported once per gesture, on UP, after the rating is set.
                    performClick();
                }
                return true;
            default:
                // Other actions are consumed as well, so the view keeps the whole gesture.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
