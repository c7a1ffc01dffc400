/*
 * Load-more footer for SmartRefreshLayout that inflates a row with a spinning progress image and a
 * separate no-more-data view, and setNoMoreData shows exactly one of the two. The spinner starts
 * when the refresh layout calls onStartAnimator and stops shortly after onFinish. The footer moves
 * together with the content, and the remaining callbacks are empty or only log.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class FDRefreshFooter extends LinearLayout implements RefreshFooter {
    private final String TAG = "FDRefreshFooter";

    private View mNoMoreView;
    private View mLoadingView;

    private ProgressDrawable animationDrawable;

    private boolean mNoMoredata;



    public FDRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public FDRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FDRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against this view so it gets LinearLayout parameters from its XML, but it is
        // attached only by the later addView.
        View view = inflater.inflate(R.layout.pull_refresh_footview_layout, this,false);
        ImageView loadingImg = (ImageView) view.findViewById(R.id.pull_loading_img);
        animationDrawable = new ProgressDrawable();
        // The progress drawable keeps this fixed colour; setPrimaryColors does not change it.
        animationDrawable.setColor(0xff666666);

        loadingImg.setImageDrawable(animationDrawable);
        mLoadingView = view.findViewById(R.id.foot_loading);
        mNoMoreView = view.findViewById(R.id.nomore_footer);
        addView(view);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoredata = noMoreData;
        if(noMoreData){
            mLoadingView.setVisibility(GONE);
            mNoMoreView.setVisibility(VISIBLE);
        }
        else{
            mLoadingView.setVisibility(VISIBLE);
            mNoMoreView.setVisibility(GONE);
        }
        return true;
    }



    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        L.d(TAG, "-----onReleased() --- ");
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        L.d(TAG, "-----onStartAnimator() --- ");
        animationDrawable.start();//开始动画
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner stops 450 ms after finishing, 50 ms before the 500 ms delay returned below
        // runs out and the footer starts to retract.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
            }
        }, 450);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        L.d(TAG, "-----onHorizontalDrag() --- ");
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @NonNull
    @Override
    public View getView() {
        // The footer itself is the view the refresh layout places.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide in with the content rather than stay fixed behind it.
        return SpinnerStyle.Translate;
    }

}
