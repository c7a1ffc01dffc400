/*
 * Supplies a SmartRefreshLayout pull-down header that inflates a layout holding a GIF image and a
 * status text. State changes drive the text, and entering PullDownToRefresh also loads the GIF
 * through PictureUtil and caches the image view's GifDrawable in a field. onStartAnimator restarts
 * that drawable, and onFinish stops it after a delay. Until a pull-down has captured a
 * GifDrawable, both animator callbacks do nothing, and all other header callbacks are left empty.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.PictureUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 自定义刷新头部
 */
public class FDRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView mLoadGifImg;
    private TextView mTitleTextView;
    /**
     * Filled only in onStateChanged, and only when the image view holds a GifDrawable right after
     * the load call, so it stays null before the first pull-down and every user checks for null.
     */
    private GifDrawable animationDrawable;

    public FDRefreshHeader(Context context) {
        super(context);
        initView(context);

    }

    public FDRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public FDRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // this LinearLayout's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.pull_refresh_headview_layout, this, false);
        mLoadGifImg = view.findViewById(R.id.pull_loading_img);
        mTitleTextView = view.findViewById(R.id.pulll_loading_text);
        addView(view);

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate tells the refresh layout to move this header along with the content rather
        // than scale or pin it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendedHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // A running GIF is stopped before start, so each refresh stops and then starts it again.
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                // The GIF is reloaded on every pull-down; if the drawable is not a GifDrawable
                // afterwards, the previously cached reference is kept.
                PictureUtil.loadHighLocalGifImage(mLoadGifImg.getContext(), R.drawable.gif_td_loading, mLoadGifImg);
                if (mLoadGifImg.getDrawable() instanceof GifDrawable) {
                    animationDrawable = (GifDrawable) mLoadGifImg.getDrawable();
                }
                mTitleTextView.setText(R.string.fd_cube_ptr_pull_down);
                break;
            case ReleaseToRefresh:
                mTitleTextView.setText(R.string.fd_cube_ptr_release_to_refresh);
                break;
            case Refreshing:
                mTitleTextView.setText(R.string.fd_cube_ptr_refreshing);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The GIF is stopped 400 ms after finishing, while the returned 500 is the delay in
        // milliseconds the refresh layout waits before closing the header, so the animation halts
        // about 100 ms before the header starts to collapse.
        postDelayed(() -> {
            if (animationDrawable != null) {
                if(animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
            }
        },400);
        return 500;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
