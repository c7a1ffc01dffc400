package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Embedded list/detail player: besides the standard controls it shows a mute button (fdImgMute,
 * toggles the sound of the running video) and the video's length (fdCalculateTime) while the
 * video is not playing. In fullscreen both are hidden.
 */
public class FDStandardVideoPlayer1 extends FDStandardVideoPlayer {

    protected ImageView fdImgMute;
    protected TextView fdCalculateTime;

    public FDStandardVideoPlayer1(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDStandardVideoPlayer1(Context context) {
        super(context);
    }

    public FDStandardVideoPlayer1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        View mute = findViewByName("fd_img_mute");
        fdImgMute = mute instanceof ImageView ? (ImageView) mute : null;
        View time = findViewByName("fd_calculate_time");
        fdCalculateTime = time instanceof TextView ? (TextView) time : null;
        if (fdImgMute != null) {
            fdImgMute.setOnClickListener(v -> {
                setNeedMute(!isNeedMute());
                resolveTypeUI();
            });
        }
        resolveTypeUI();
    }

    /** Starts playback from the embedded state (what tapping the start button does). */
    public void startPlay() {
        startPlayLogic();
    }

    /** Shows the play triangle (start button) again, for example on a recycled list row. */
    public void showTriangle() {
        setViewShowState(mStartButton, View.VISIBLE);
    }

    /** The video length shown in the corner, e.g. "00:12". */
    public void setFdCalculateTime(String time) {
        if (fdCalculateTime != null) {
            fdCalculateTime.setText(time);
        }
    }

    /** Brings the mute icon and the length label in line with the mute flag and fullscreen state. */
    public void resolveTypeUI() {
        boolean fullscreen = isIfCurrentIsFullscreen();
        if (fdImgMute != null) {
            fdImgMute.setImageResource(isNeedMute()
                    ? android.R.drawable.ic_lock_silent_mode
                    : android.R.drawable.ic_lock_silent_mode_off);
            setViewShowState(fdImgMute, fullscreen ? View.GONE : View.VISIBLE);
        }
        if (fullscreen) {
            setViewShowState(fdCalculateTime, View.GONE);
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(fdCalculateTime, isIfCurrentIsFullscreen() ? View.GONE : View.VISIBLE);
        resolveTypeUI();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(fdCalculateTime, View.GONE);
        resolveTypeUI();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        resolveTypeUI();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(fdCalculateTime, isIfCurrentIsFullscreen() ? View.GONE : View.VISIBLE);
        resolveTypeUI();
    }
}
