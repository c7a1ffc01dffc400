/*
 * An EditText that draws its compound drawable and hint shifted toward the middle while idle. On
 * focus it widens itself and slides the content back toward the start, and it reverses both on
 * focus loss. The shift is worked out on the first draw and applied in onDraw by translating the
 * canvas by leftTran. Two wrapper classes let ObjectAnimator drive the width change and the
 * leftTran slide. The search key hides the keyboard, clears focus and passes the typed text to
 * OnSearchClickListener.
 */
package com.prirevik.fd.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.common.util.L;
import com.prirevik.fd.utils.CommonUtil;

public class IconCenterEditText extends EditText implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    private boolean isFirstInit = true;
    private boolean pressSearch = false;
    /**
     * Static, so mWidth and mEnd are shared by every instance of this view.
     */
    private static int mWidth;
    private static int mEnd;
    IconEditTextFocusChange mIconEditTextFocusChangeListener;

    private float mIconCenterTranValue = 0;

    private boolean isRtl = false;

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void init() {
        setOnFocusChangeListener(this);
        setOnEditorActionListener(this);
        isRtl = CommonUtil.isRtl(getContext());

        L.v("Icon text rtl---" + isRtl);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first draw has a width to compute the shift from; later changes to the hint or the
        // width do not recompute it.
        if (isFirstInit) {
            translateToCenter(canvas);
            leftTran = mIconCenterTranValue;
            isFirstInit = false;
        }
        if (isRtl) {
            // rtl的情况下 让 文字提示 在ordinal情况下 往左边走

            canvas.translate(-leftTran, 0);
        } else {
            canvas.translate(leftTran, 0);
        }
        // The canvas is translated before super.onDraw, so the text and the compound drawables
        // move together.
        super.onDraw(canvas);
    }

    /**
     * 将搜索图标向中间靠拢
     *
     * @param canvas canvas
     */
    private void translateToCenter(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 and 2 are the left and right drawables; if both exist, the right one's result
        // overwrites the left one's.
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        translate(left, canvas);
        translate(right, canvas);
    }

    /**
     * 计算图标和提示文字居中所需的偏移量
     *
     * @param canvas canvas
     */
    public void translate(Drawable drawable, Canvas canvas) {
        // Example for a left drawable: width 600, hint 200 wide, drawable 40, drawable padding 10,
        // start and end padding 20 each gives (600-250-40)/2 = 155. With no drawable, or a hint at
        // least as wide as the view, the shift keeps its old value.
        if (drawable != null) {
            CharSequence hint = getHint();
            String text = hint == null ? "" : hint.toString();
            float textWidth = getPaint().measureText(text);
            if (textWidth >= getWidth()) {
                return;
            }
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawable.getIntrinsicWidth();
            float textTotalWidth = textWidth + drawableWidth + drawablePadding;
            if (drawable == getCompoundDrawables()[0]) {
                mIconCenterTranValue = (getWidth() - textTotalWidth - getPaddingStart() - getPaddingEnd()) / 2;
            } else {
                mIconCenterTranValue = (getWidth() - textTotalWidth - getPaddingStart()) / 2;
            }
        }
    }


    private OnSearchClickListener listener;

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    public boolean isViewWrapperAnimate = false;


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // This call has no null check, so setmIconEditTextFocusChange must be called before the
        // view can gain or lose focus.
        mIconEditTextFocusChangeListener.onIconFocusChange(hasFocus);
        if (hasFocus) {
            // The width jumps to mEnd minus 10dp while the end edge stays put, then leftTran
            // slides to 10 px over 300 ms. With one target value the animator reads the start from
            // the wrapper getter, which also stores the old width in mWidth.
            ObjectAnimator.ofInt(new ViewWrapper(this), "width", mEnd - dip2px(getContext(), 10))
                    .setDuration(0).start();

            ObjectAnimator.ofFloat(new ViewWrapper1(this), "width", 10)
                    .setDuration(300).start();

        } else {
            // Focus loss clears the text and puts the width straight back to mWidth, then leftTran
            // slides from 0 to the center shift over 300 ms.
            ViewWrapper wrapper = new ViewWrapper(this);
            setText("");
            ObjectAnimator.ofInt(wrapper, "width", mWidth)
                    .setDuration(0).start();
            ObjectAnimator.ofFloat(new ViewWrapper1(this), "width", 0, mIconCenterTranValue)
                    .setDuration(300).start();
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //处理软键盘搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is read before clearFocus, because losing focus runs setText("") in
            // onFocusChange.
            String content = v.getText().toString();
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                //强制隐藏键盘
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            clearFocus();
            if (listener != null) {
                listener.onSearchClick(content);
            }
            return true;
        }
        return false;
    }

    /**
     * setWidth changes the width and the start margin together so the end edge stays at right;
     * both accessors need the view to sit in a RelativeLayout.
     */
    private static class ViewWrapper {
        private View mTarget;
        private int right = 0;

        public ViewWrapper(View target) {
            mTarget = target;
            right = mTarget.getRight();//只在构造函数中获取一次值

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
            // Example: margin 100 and width 400 give mEnd 500; at density 3, 10dp is 30 px, so
            // setWidth(470) sets the margin to 500-470 = 30.
            mEnd = layoutParams.getMarginStart() + mTarget.getWidth();
            int endValue = mEnd;

            right = endValue;
            right = endValue;
        }

        public int getWidth() {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTarget.getLayoutParams();
            // Also removes the CENTER_HORIZONTAL rule before the margin-based placement.
            mWidth = params.width;
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            mTarget.setLayoutParams(params);
            return params.width;
        }

        public void setWidth(int ratio) {
            //设置view的宽
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTarget.getLayoutParams();
            layoutParams.width = ratio;
            layoutParams.setMarginStart(right - ratio);
            mTarget.setLayoutParams(layoutParams);
        }
    }

    public interface OnSearchClickListener {
        void onSearchClick(String keyword);
    }

    private static class ViewWrapper1 {
        private IconCenterEditText mTarget;
        private int right = 0;

        public ViewWrapper1(IconCenterEditText target) {
            mTarget = target;
        }

        public float getWidth() {
            mTarget.isViewWrapperAnimate = true;
            return mTarget.mIconCenterTranValue;
        }

        public void setWidth(float leftTr) {
            // Each animation frame stores the new shift and redraws, and onDraw applies it.
            mTarget.leftTran = leftTr;
            mTarget.postInvalidate();
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface IconEditTextFocusChange {
        void onIconFocusChange(boolean hasFocus);
    }

    // 绘制时的水平偏移量
    public float leftTran = 0;
    public int rigthTran = 0;

    public void setViewWrapperAnimate(boolean value) {
        this.isViewWrapperAnimate = value;
    }

    public void setmIconEditTextFocusChange(IconEditTextFocusChange mIconEditTextFocusChangeListener) {
        this.mIconEditTextFocusChangeListener = mIconEditTextFocusChangeListener;

    }
}
