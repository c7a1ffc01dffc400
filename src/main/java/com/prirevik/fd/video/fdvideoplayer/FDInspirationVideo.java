/*
 * Video player for the inspiration detail screen, built on FDStandardVideoPlayer with the standard
 * layout. Its main behaviour is a one-shot autoPlay flag. When playback starts automatically, the
 * first playing state hides the bottom bar and start button, then clears the flag. Every later
 * playing state shows them again. It also stores a VideoStatusListener, chooses the start-button
 * image from mCurrentState, and hides the start button when the completed state is cleared.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.video.VideoStatusListener;

/**
 * 灵感详情视频播放器
 */
public class FDInspirationVideo extends FDStandardVideoPlayer {

    private static final String TAG = "FDInspirationVideo";


    /**
     * Read and cleared in changeUiToPlayingShow, so it affects only the next time playback reaches
     * the playing state.
     */
    private boolean autoPlay;
    private VideoStatusListener listener;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }



    public void setListener(VideoStatusListener listener) {
        this.listener = listener;
    }

    public VideoStatusListener getListener() {
        return listener;
    }

    public FDInspirationVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDInspirationVideo(Context context) {
        super(context);
    }

    public FDInspirationVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fd_video_layout_standard;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Bound after super.init, once the layout from getLayoutId has been inflated.
        ivdefaultBackground = (ImageView) findViewById(R.id.ivdefaultBackground);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        L.d(TAG, "hhy changeUiToNormal ");

    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();

    }


    @Override
    protected void changeUiToPlayingShow() {
        // Does not call the parent. The bottom container and start button are first set visible
        // here, then the autoPlay branch below decides their final visibility.
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? View.VISIBLE : View.GONE);
        // For example, a caller sets autoPlay to true and playback starts: the controls are hidden
        // and the flag becomes false. If the user pauses and resumes, this branch is skipped and
        // the controls show.
        if (autoPlay){
            setViewShowState(mBottomContainer, View.INVISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setAutoPlay(false);
        }else {
            setViewShowState(mBottomContainer, View.VISIBLE);
            setViewShowState(mStartButton, View.VISIBLE);
        }

        // Runs last so the button's image matches mCurrentState after the visibilities above are
        // applied.
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    public void changeUiThumbImageGone() {
        setViewShowState(mThumbImageViewLayout, View.GONE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();

    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();

    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // Hides the start button after the parent clears the completed state, so no play icon is
        // left over the finished video.
        setViewShowState(mStartButton, View.INVISIBLE);
    }


    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // The image depends only on the current state: the pause drawable while playing, a
            // transparent drawable on error, and the selector for every other state. Visibility is
            // not changed here.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.btn_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.trans);
            } else {
                imageView.setImageResource(R.drawable.short_video_click_pause_selector);
            }
        }
    }


}
