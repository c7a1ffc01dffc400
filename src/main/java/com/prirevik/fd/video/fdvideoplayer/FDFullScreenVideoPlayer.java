/*
 * Adjusts the shared standard player's controls for a full-screen screen. Each overridden UI-state
 * hook first lets the parent lay out its widgets, then always removes the fdImgMute and
 * fdCalculateTime views from layout. The bottom container is then set per state: hidden but still
 * taking space in the normal and error states, and visible while preparing, playing, paused,
 * buffering or complete.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 全屏视频播放
 */

public class FDFullScreenVideoPlayer extends FDStandardVideoPlayer1 {
    public FDFullScreenVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDFullScreenVideoPlayer(Context context) {
        super(context);
    }

    public FDFullScreenVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void changeUiToNormal() {
        // The parent runs first so the visibilities set below win over whatever it chose for these
        // views.
        super.changeUiToNormal();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        // INVISIBLE rather than GONE keeps the bottom bar's space, so the layout does not shift
        // when a later state shows the bar again.
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        setViewShowState(this.mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        setViewShowState(this.mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        setViewShowState(this.mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        setViewShowState(this.mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        setViewShowState(this.mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(this.fdImgMute, View.GONE);
        setViewShowState(this.fdCalculateTime, View.GONE);
        // Like the normal state, errors hide the bottom bar; the error layout itself comes from
        // the parent call above.
        setViewShowState(this.mBottomContainer, View.INVISIBLE);
    }
}
