/*
 * Video player for a product detail page, built on FDStandardVideoPlayer with its own layout. It
 * keeps the bottom container showing in several cases where the parent would hide it: when all
 * widgets are hidden, when cleared, and while preparing. Touches on the surface clear the
 * progress-bar drag flag and feed the gesture detector, while double-tap handling is turned off.
 * The start button's image and visibility follow mCurrentState in updateStartImage, which
 * changeUiToPlayingShow calls last. After playback completes, the UI state is reset.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.prirevik.fd.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class FDGoodDetailVideo extends FDStandardVideoPlayer {
    private static final String TAG = "FDGoodDetailVideo";

    public FDGoodDetailVideo(Context context) {
        super(context);
    }

    public FDGoodDetailVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fd_video_layout_good;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The background image is looked up only after super.init has inflated the layout returned
        // by getLayoutId, since the view does not exist before that.
        ivdefaultBackground = (ImageView) findViewById(R.id.ivdefaultBackground);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Re-shows the bottom bar straight after the parent hides everything, so the controls stay
        // on screen.
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }


    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        initUIState();  //播放完清空UI状态
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean ret = super.onTouch(v, event);
        int id = v.getId();
        // Only touches on the video surface get this extra handling; touches on other views return
        // the parent's result unchanged.
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new press on the surface means the user is not dragging the progress bar,
                    // so a stale flag from an earlier drag is cleared.
                    mTouchingProgressBar = false;
                    break;
            }
            // The event reaches the gesture detector after the parent's own onTouch handling has
            // run.
            gestureDetector.onTouchEvent(event);
        }
        return ret;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击播放
    }


    @Override
    protected void changeUiToPlayingShow() {
        // Does not call the parent; it sets each widget itself and leaves the bottom container
        // unchanged.
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? View.VISIBLE : View.GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // When the pause was reported as coming from a pause, the start button stays hidden;
        // otherwise it is shown.
        if (GSYVideoManager.instance().isFromPause()) {
            setViewShowState(mStartButton, View.INVISIBLE);
        } else {
            setViewShowState(mStartButton, View.VISIBLE);
        }
    }

    public void changeUiThumbImageGone() {
        setViewShowState(mThumbImageViewLayout, View.GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // While playing, the pause image is set but the button is hidden. On error it gets a
            // transparent image and is also hidden. In any other state it gets the selector image,
            // and its visibility is left as it was.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.btn_video_pause);
                imageView.setVisibility(INVISIBLE);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.trans);
                imageView.setVisibility(INVISIBLE);
            } else {
                imageView.setImageResource(R.drawable.short_video_click_pause_selector);
            }
        }
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        FDGoodDetailVideo fdInspirationVideo = null;
        fdInspirationVideo = (FDGoodDetailVideo) super.clone();
        return fdInspirationVideo;
    }


}
