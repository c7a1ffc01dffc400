/*
 * Cycles a list of tip strings through a TextSwitcher, advancing on ticks from TimerManager's
 * shared time LiveData, which is observed under the hosting activity's lifecycle. start registers
 * the observer only when there is data, a positive interval and an activity that is a
 * LifecycleOwner. stop removes the observer, rewinds the index and hides the view. Every mTimes
 * ticks the observer shows the next string, and the first string shown makes the view visible with
 * a background fade-in that runs once until stop clears mShow. updateDatas, setTime and setFactory
 * each restart the cycle.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.manager.TimerManager;

import java.util.ArrayList;
import java.util.List;

public class TipsTextSwitcher extends TextSwitcher {
    private List<String> mDatas = new ArrayList<>();
    /**
     * Number of timer ticks between text changes; start refuses to observe when this is zero or
     * negative.
     */
    private int mTimes = 1;
    private int mCount = 0;
    private int mIndex = 0;
    private boolean mShow = false;
    private ValueAnimator mValueAnimator = new ValueAnimator();
    private boolean needShow = true;

    public TipsTextSwitcher(Context context) {
        super(context);
        init();
    }

    public TipsTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAnimateFirstView(false);
        setVisibility(View.GONE);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    public void updateDatas(List<String> datas) {
        mDatas = datas;
        start();
    }

    public void setTime(int times) {
        stop();
        mTimes = times;
        start();
    }

    public void start() {
        // Stopping first keeps the observer from being registered twice and resets the index, so
        // each restart begins at the first string.
        stop();
        if (mDatas != null && !mDatas.isEmpty() && mTimes > 0) {
            Activity activity = ContextExtensionsKt.getActivity(getContext());
            if (activity instanceof LifecycleOwner) {
                TimerManager.get().getTimeLD().observe((LifecycleOwner) activity, mObserver);
            }
        }
    }

    private Observer mObserver = (Observer<Long>) time -> {
        mCount++;
        // With mTimes 3 the count runs 1, 2, 0, so the text changes on every third tick.
        mCount %= mTimes;
        if (mCount == 0) {
            // Wrapping before the read keeps the index in range after the list changes size; with
            // three strings, index 3 becomes 0.
            mIndex %= mDatas.size();
            // The switcher needs both factory-built child views before setText can swap between
            // them.
            if (getChildCount() >= 2 && mDatas != null && !mDatas.isEmpty()) {
                showAnimation();
                setText(mDatas.get(mIndex));
            }
            mIndex++;
        }
    };

    private void showAnimation() {
        if (!needShow || mShow) {
            return;
        }

        mShow = true;
        setVisibility(View.VISIBLE);
        mValueAnimator.setFloatValues(1, 0);
        // The animator's own value runs from 1 to 0, while this evaluator raises the background
        // alpha from 0 up to 255 as fraction grows.
        mValueAnimator.setEvaluator((TypeEvaluator<Float>) (fraction, ignored, ignored1) -> {
            if (TipsTextSwitcher.this.getBackground() != null) {
                TipsTextSwitcher.this.getBackground().setAlpha((int) (255.0f * fraction));
            }
            return 1 - fraction;
        });
        mValueAnimator.start();
    }

    @Override
    public View getNextView() {

        View next = super.getNextView();

        ViewGroup.LayoutParams params = next.getLayoutParams();
        // A view the factory gives with wrap-content height is stretched to fill the switcher's
        // height.
        if (params != null && params.height == LayoutParams.WRAP_CONTENT) {
            params.height = LayoutParams.MATCH_PARENT;
            next.setLayoutParams(params);
        }

        return next;
    }

    public void stop() {
        mIndex = 0;
        mShow = false;
        mValueAnimator.cancel();
        setVisibility(View.GONE);
        Activity activity = ContextExtensionsKt.getActivity(getContext());
        if (activity instanceof LifecycleOwner) {
            TimerManager.get().getTimeLD().removeObserver(mObserver);
        }
    }

    @Override
    public void setFactory(ViewSwitcher.ViewFactory factory) {
        // Drop existing children so the factory builds both views
        if (getChildCount() < 2) {
            removeAllViews();
            super.setFactory(factory);
            // Restarts so the observer attaches now that both children exist; when two children
            // already exist, the whole call is ignored and the current factory stays.
            start();
        }
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }


    public boolean ismShow() {
        return mShow;
    }
}
