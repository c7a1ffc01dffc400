// Stand-in for the picker library's com.fd.timerpick.lib.WheelView: a vertical wheel that shows an adapter's items and snaps to one.
package com.fd.timerpick.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.fd.timerpick.adapter.WheelAdapter;
import com.fd.timerpick.model.IPickerViewData;

/**
 * Draws items flat at equal spacing, not in the rotating-cylinder perspective of the library's
 * wheel.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int ITEMS_VISIBLE = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private float textSize;
    private float outerTextSize;
    private boolean centerTextBold = true;
    private boolean outerTextBold;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private boolean showSeparatLine = true;
    private float lineSpacingMultiplier = 1.6f;
    private Typeface typeface = Typeface.MONOSPACE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    /** scrolled distance in px from currentItem; positive moves towards later items */
    private float offset;
    private float lastY, downY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSize = spToPx(20);
        outerTextSize = textSize;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float spToPx(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    // ---------------------------------------------------------------- data

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clampIndex(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int clampIndex(int index) {
        int count = getItemsCount();
        if (count == 0) return index;
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    // ---------------------------------------------------------------- look

    public boolean isCyclic() { return cyclic; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; invalidate(); }

    /** Size of the centre item in sp; outer items follow unless set apart. */
    public float getTextSize() { return textSize; }

    public void setTextSize(float size) {
        if (size > 0) {
            boolean outerFollows = outerTextSize == textSize;
            textSize = spToPx(size);
            if (outerFollows) outerTextSize = textSize;
            requestLayout();
            invalidate();
        }
    }

    public float getOuterTextSize() { return outerTextSize; }

    public void setOuterTextSize(float size) {
        if (size > 0) {
            outerTextSize = spToPx(size);
            requestLayout();
            invalidate();
        }
    }

    public void setCenterTextBold(boolean bold) { centerTextBold = bold; invalidate(); }

    public void setOuterTextBold(boolean bold) { outerTextBold = bold; invalidate(); }

    public void setShowSeparatLine(boolean show) { showSeparatLine = show; invalidate(); }

    public int getTextColorCenter() { return textColorCenter; }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier >= 1f) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    private float itemHeight() {
        return Math.max(textSize, outerTextSize) * lineSpacingMultiplier;
    }

    // ---------------------------------------------------------------- measure / draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (itemHeight() * ITEMS_VISIBLE) + getPaddingTop() + getPaddingBottom();
        int widest = 0;
        paint.setTextSize(textSize);
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, (int) paint.measureText(textAt(i)));
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (showSeparatLine) {
            paint.setColor(dividerColor);
            paint.setStrokeWidth(1f);
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        }
        if (count == 0) return;
        int shift = Math.round(offset / h);
        float rest = offset - shift * h;
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int raw = currentItem + shift + i;
            if (!cyclic && (raw < 0 || raw >= count)) continue;
            int index = ((raw % count) + count) % count;
            float y = centerY + i * h - rest;
            boolean center = i == 0;
            paint.setTextSize(center ? textSize : outerTextSize);
            paint.setColor(center ? textColorCenter : textColorOut);
            paint.setTypeface(Typeface.create(typeface, (center ? centerTextBold : outerTextBold) ? Typeface.BOLD : Typeface.NORMAL));
            String text = textAt(index);
            float room = (getWidth() - getPaddingLeft() - getPaddingRight()) * 0.94f; // a little room for bold ink past the advance
            float wide = paint.measureText(text);
            if (wide > room && room > 0) paint.setTextSize(paint.getTextSize() * room / wide);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) settleAnimator.cancel();
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                clampOffset();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float h = itemHeight();
                int target;
                if (Math.abs(event.getY() - downY) < touchSlop && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    float centerY = getHeight() / 2f;
                    target = Math.round((offset + event.getY() - centerY) / h);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float fling = -velocityTracker.getYVelocity() * 0.15f;
                    target = Math.round((offset + fling) / h);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo(target);
                break;
        }
        return true;
    }

    private void clampOffset() {
        if (cyclic) return;
        float h = itemHeight();
        float min = -currentItem * h;
        float max = (getItemsCount() - 1 - currentItem) * h;
        offset = Math.max(min, Math.min(max, offset));
    }

    private void settleTo(int steps) {
        if (!cyclic) {
            steps = Math.max(-currentItem, Math.min(getItemsCount() - 1 - currentItem, steps));
        }
        final int finalSteps = steps;
        settleAnimator = ValueAnimator.ofFloat(offset, steps * itemHeight());
        settleAnimator.setDuration(200);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                currentItem = clampIndex(currentItem + finalSteps);
                offset = 0;
                invalidate();
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
            }
        });
        settleAnimator.start();
    }
}
