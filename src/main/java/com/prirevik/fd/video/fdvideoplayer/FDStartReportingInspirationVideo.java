/*
 * Inspiration video player that keeps the base player's UI transitions and writes a debug log line
 * for each state change. On top of the base player, it hides the start button when the completed
 * state is cleared, and it tells mVideoAllCallBack when the start icon is clicked, if a callback
 * is set. The start button shows a transparent image while playing or on error, and the selector
 * image in any other state. It also exposes a VideoStatusListener and a background ImageView
 * through getters.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.video.VideoStatusListener;

public class FDStartReportingInspirationVideo extends FDStandardVideoPlayer {
    private static final String TAG = "FDStartReportingInspirationVideo";
    private ImageView bg;

    private VideoStatusListener listener;


    public void setListener(VideoStatusListener listener) {
        this.listener = listener;
    }

    public VideoStatusListener getListener() {
        return listener;
    }

    public ImageView getBg() {
        return bg;
    }

    public FDStartReportingInspirationVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDStartReportingInspirationVideo(Context context) {
        super(context);
    }

    public FDStartReportingInspirationVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void changeUiToNormal() {
        // The parent runs first; this hook only adds a log line, so the visible behaviour matches
        // FDStandardVideoPlayer.
        super.changeUiToNormal();
        L.d(TAG, "hhy changeUiToNormal ");

    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        L.d(TAG, "hhy changeUiToPreparingShow ");
    }


    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        L.d(TAG, "hhy changeUiToPlayingShow ");
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        L.d(TAG, "hhy changeUiToPauseShow ");
    }


    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        L.d(TAG, "hhy changeUiToPrepareingClear ");
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        L.d(TAG, "hhy changeUiToPlayingBufferingClear ");
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        L.d(TAG, "hhy changeUiToPlayingBufferingShow ");
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        L.d(TAG, "hhy changeUiToCompleteShow ");
    }


    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        L.d(TAG, "hhy changeUiToError ");
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // Hides the start button after the parent clears the completed state.
        setViewShowState(mStartButton, View.INVISIBLE);
    }


    @Override
    protected void clickStartIcon() {
        // The parent handles the click first. The callback is then told with the current URL,
        // title and this player, and nothing is sent when no callback is set.
        super.clickStartIcon();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
        }

    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // While playing, the transparent drawable leaves the button in place but shows
            // nothing. Error uses the same drawable, and every other state gets the selector.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.trans);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.trans);
            } else {
                imageView.setImageResource(R.drawable.short_video_click_pause_selector);
            }
        }


    }


}
