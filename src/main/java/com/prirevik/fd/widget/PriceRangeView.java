/*
 * Two-thumb slider: a grey track between trackStart and trackEnd, a dark segment between the
 * selected values and a circle at each. xOf maps a value to x linearly over the track and valueOf
 * maps x back, rounded and clamped. setRange fixes the bounds and selection. On touch, ACTION_DOWN
 * picks the nearer thumb, then MOVE, UP and CANCEL pass the finger's x to moveThumb, which keeps
 * minimum at or below maximum, and the listener gets the pair after each step.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Price slider with two thumbs over the range min..max. Dragging a thumb moves the selected
 * minimum or maximum (they never cross) and reports the new pair to the listener.
 */
public class PriceRangeView extends View {

    public interface OnPriceValueChangeListener {
        void onValueChange(int min, int max);

        /** The finger has left the slider, after the last onValueChange of the drag. */
        void onTouchEventUp();
    }

    /**
     * One paint draws both the grey full track and the dark selected segment; onDraw sets its
     * color before each line.
     */
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * After setRange, mMin <= mSelectedMin <= mSelectedMax <= mMax, and moveThumb keeps that
     * order.
     */
    private int mMin;
    private int mMax;
    private int mSelectedMin;
    private int mSelectedMax;
    /** 0 none, 1 the minimum thumb, 2 the maximum thumb. */
    private int mDragging;
    private OnPriceValueChangeListener mListener;

    public PriceRangeView(Context context) {
        this(context, null);
    }

    public PriceRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Thumb radius, track width and stroke are all in dp scaled by this density.
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(3 * mDensity);
        mThumbPaint.setColor(Color.WHITE);
        mThumbStrokePaint.setStyle(Paint.Style.STROKE);
        mThumbStrokePaint.setStrokeWidth(mDensity);
        mThumbStrokePaint.setColor(Color.parseColor("#CCCCCC"));
    }

    /** Track bounds, then the selected values (clamped into the bounds). */
    public void setRange(int min, int max, int selectedMin, int selectedMax) {
        // Reversed bounds are reordered: setRange(500, 100, 50, 900) gives bounds 100..500 and
        // selection 100..500.
        mMin = Math.min(min, max);
        mMax = Math.max(min, max);
        mSelectedMin = clamp(Math.min(selectedMin, selectedMax));
        mSelectedMax = clamp(Math.max(selectedMin, selectedMax));
        invalidate();
    }

    public int getSelectedMin() {
        return mSelectedMin;
    }

    public int getSelectedMax() {
        return mSelectedMax;
    }

    public void setOnPriceValueChangeListener(OnPriceValueChangeListener listener) {
        mListener = listener;
    }

    private int clamp(int v) {
        return Math.max(mMin, Math.min(mMax, v));
    }

    private float thumbRadius() {
        return 10 * mDensity;
    }

    private float trackStart() {
        // Inset by the radius so a thumb at either end is drawn fully inside the padding.
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(int value) {
        // Equal bounds would divide by zero, so both thumbs sit at the track start.
        if (mMax == mMin) {
            return trackStart();
        }
        // With width 340px, no padding and density 2 the radius is 20, the track runs 20..320; for
        // range 0..1000 the value 250 maps to 20 + 300 * 250 / 1000 = 95.
        return trackStart() + (trackEnd() - trackStart()) * (value - mMin) / (float) (mMax - mMin);
    }

    private int valueOf(float x) {
        float len = trackEnd() - trackStart();
        // Before layout the width is 0, the length is negative and every x maps to the minimum.
        if (len <= 0) {
            return mMin;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / len));
        // The fraction is held to 0..1 first, so a finger past either end gives a bound; x = 95 in
        // the example above gives 0.25, so 250.
        return clamp(Math.round(mMin + fraction * (mMax - mMin)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fits a thumb's diameter plus 2dp for its stroke: at density 2 that is 44px plus vertical
        // padding.
        int wantedH = (int) (2 * thumbRadius() + 2 * mDensity) + getPaddingTop() + getPaddingBottom();
        // Width comes from the spec; height is wantedH under wrap_content, capped by an AT_MOST
        // limit or replaced by an exact one.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical center of the area inside the padding; track and thumbs share it.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, mTrackPaint);
        float x1 = xOf(mSelectedMin);
        float x2 = xOf(mSelectedMax);
        mTrackPaint.setColor(Color.parseColor("#222222"));
        canvas.drawLine(x1, cy, x2, cy, mTrackPaint);
        for (float x : new float[]{x1, x2}) {
            canvas.drawCircle(x, cy, thumbRadius(), mThumbPaint);
            canvas.drawCircle(x, cy, thumbRadius(), mThumbStrokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With equal bounds nothing can move, so the touch is left to other views.
        if (!isEnabled() || mMax == mMin) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d1 = Math.abs(x - xOf(mSelectedMin));
                float d2 = Math.abs(x - xOf(mSelectedMax));
                // A down farther than two radii from both thumbs (40px at density 2) is refused,
                // so this view gets no more events of that gesture.
                if (Math.min(d1, d2) > 2 * thumbRadius()) {
                    return false;
                }
                // On equal distances (thumbs on top of each other) pick by direction of the touch.
                mDragging = d1 < d2 || (d1 == d2 && x < xOf(mSelectedMin)) ? 1 : 2;
                if (getParent() != null) {
                    // Keeps scrolling parents from taking the gesture over once a thumb is
                    // grabbed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // MOVE only arrives after a down that returned true, so mDragging names a thumb;
                // the listener is called even when the value has not changed.
                moveThumb(x);
                if (mListener != null) {
                    mListener.onValueChange(mSelectedMin, mSelectedMax);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final x is applied on CANCEL as well as UP; mDragging is cleared so the next
                // gesture starts fresh, and onTouchEventUp follows the last onValueChange.
                if (mDragging != 0) {
                    moveThumb(x);
                    mDragging = 0;
                    if (mListener != null) {
                        mListener.onValueChange(mSelectedMin, mSelectedMax);
                        mListener.onTouchEventUp();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A thumb stops at the other: with the maximum at 600, dragging the minimum to 800 leaves it
     * at 600.
     */
    private void moveThumb(float x) {
        int value = valueOf(x);
        if (mDragging == 1) {
            mSelectedMin = Math.min(value, mSelectedMax);
        } else if (mDragging == 2) {
            mSelectedMax = Math.max(value, mSelectedMin);
        }
        invalidate();
    }
}
