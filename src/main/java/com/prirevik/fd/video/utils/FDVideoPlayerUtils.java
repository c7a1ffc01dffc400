/*
 * A singleton helper that configures GSY players for three player types (FDStandardVideoPlayer1,
 * FDInspirationVideo and FDGoodDetailVideo). Each player is set up through a fresh
 * GSYVideoOptionBuilder, gets a cover frame that MediaUtils extracts off the main thread, and
 * starts only on Wi-Fi. List players play muted inline; a tap on the blank area opens them
 * fullscreen with sound. The orientationUtils field links resolveFullBtn, which creates it for
 * that fullscreen window, to videoBack, which restores portrait, releases it and clears it. Every
 * bind path sets the static GSYVideoType show type to 4, which is shared by all players.
 */
package com.prirevik.fd.video.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.video.PlayVideoEntity;
import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo;
import com.prirevik.fd.video.fdvideoplayer.FDInspirationVideo;
import com.prirevik.fd.video.fdvideoplayer.FDStandardVideoPlayer1;
import com.prirevik.fd.video.fdvideoplayer.VideoSampleCallBackListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

/**
 * 视频工具类
 */
public class FDVideoPlayerUtils {
    private boolean showNetErr = false;
    /**
     * Created by resolveFullBtn for the fullscreen copy it opens, and released and nulled by
     * videoBack.
     */
    private OrientationUtils orientationUtils;
    /**
     * Private, so the only instance comes from the holder class, and Debuger.disable() runs once,
     * on the first imp() call.
     */
    private FDVideoPlayerUtils() {
        // 关闭调试日志
        Debuger.disable();
    }

    /**
     * The holder class is initialized, and the instance built, when this is first called.
     */
    public static FDVideoPlayerUtils imp() {
        return FDVideoPlayerUtilsInstance.INSTANCE;
    }

    public boolean isShowNetErr() {
        return showNetErr;
    }

    public void setShowNetErr(boolean showNetErr) {
        this.showNetErr = showNetErr;
    }

    /**
     * Binds a list player through onVideoCallBackBind with a callback that keeps the inline player
     * muted and unmutes it in fullscreen. mContext must be an Activity, because a blank-area tap
     * passes it to resolveFullBtn, which casts it.
     */
    public void onVideoBind(Context mContext, FDStandardVideoPlayer1 fdStandardVideoPlayer, ImageView view, String url,
                            String title, String fdCalculateTime, int position, double duration) {
        onVideoCallBackBind(fdStandardVideoPlayer, view, url, title, fdCalculateTime, position,
                duration, new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Only a player prepared inline is muted and reset to show type 4; one
                        // prepared already in fullscreen keeps its sound.
                        if (!fdStandardVideoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                            //静音
                            fdStandardVideoPlayer.setNeedMute(true);
                            GSYVideoType.setShowType(4);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //静音
                        fdStandardVideoPlayer.setNeedMute(true);
                        GSYVideoType.setShowType(4);
                        fdStandardVideoPlayer.resolveTypeUI();
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //取消静音
                        fdStandardVideoPlayer.setNeedMute(false);
                        // Fullscreen uses the default show type, and onQuitFullscreen puts back
                        // type 4.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        // Takes the title for the fullscreen copy from the first callback
                        // argument, cast to String; the inline title view was hidden in
                        // onVideoCallBackBind.
                        fdStandardVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        super.onClickBlank(url, objects);
                        // A tap on the player's blank area opens the fullscreen window.
                        resolveFullBtn(mContext, fdStandardVideoPlayer);
                    }
                });
    }

    /**
     * Resets the player UI, then builds the player from a new GSYVideoOptionBuilder and returns
     * that builder already applied. Lazy setup, cache-while-playing, the url as play tag and the
     * given position identify this list entry to GSY. The thumbnail starts playback when tapped,
     * and no Wi-Fi tip is shown.
     */
    public GSYVideoOptionBuilder onVideoCallBackBind(FDStandardVideoPlayer1 fdStandardVideoPlayer1,
                                                     ImageView img, String url, String title, String fdCalculateTime,
                                                     int position, double duration, GSYSampleCallBack gsySampleCallBack) {
        fdStandardVideoPlayer1.initUIState();
        //继续显示三角形
        fdStandardVideoPlayer1.showTriangle();
        // duration is in seconds, and the cast binds before the multiply: 75.9 becomes 75, then
        // 75000 ms, which stringForTime formats as 01:15.
        fdStandardVideoPlayer1.setFdCalculateTime(CommonUtil.stringForTime((int) duration * 1000));
        fdStandardVideoPlayer1.getTitleTextView().setVisibility(View.GONE);
        fdStandardVideoPlayer1.getBackButton().setVisibility(View.GONE);
        //设置旋转
        fdStandardVideoPlayer1.setRotateWithSystem(true);
        fdStandardVideoPlayer1.setRotateViewAuto(false);
        GSYVideoType.setShowType(4);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(false)
                .setThumbImageView(img)
                .setUrl(url)
                .setAutoFullWithSize(false)
                .setThumbPlay(true)
                .setSetUpLazy(true)
                .setVideoTitle(title)
                .setCacheWithPlay(true)
                .setPlayTag(url)
                .setShowFullAnimation(true)
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position)
                .setVideoAllCallBack(gsySampleCallBack)
                .build(fdStandardVideoPlayer1);
        return gsyVideoOption;
    }


    /**
     * 处理_视频全屏要操作的按钮
     */
    private void resolveFullBtn(Context mContext, final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens a fullscreen copy of the player; the buttons and the orientation helper below are
        // wired to that copy, not to the inline player.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = standardGSYVideoPlayer.startWindowFullscreen(mContext, false, false);
        // mContext is cast to Activity, so any other context throws here. Automatic orientation is
        // turned off, so rotation happens only through the fullscreen button.
        orientationUtils = new OrientationUtils((Activity) mContext, gsyBaseVideoPlayer);
        orientationUtils.setEnable(false);
        gsyBaseVideoPlayer.getFullscreenButton().setImageResource(R.drawable.enlarge_full);
        // resolveByClick toggles orientation before the check, so the icon shows the new state:
        // getIsLand() 0 brings back the enlarge icon, and any other value shows the quit icon.
        gsyBaseVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            if (orientationUtils.getIsLand() == 0) {
                gsyBaseVideoPlayer.getFullscreenButton().setImageResource(R.drawable.enlarge_full);
            } else {
                gsyBaseVideoPlayer.getFullscreenButton().setImageResource(R.drawable.quit_full);
            }
        });
        // Back from fullscreen goes through videoBack, so the orientation helper is released along
        // with the window.
        gsyBaseVideoPlayer.getBackButton().setOnClickListener(view -> videoBack(mContext));
    }

    /**
     * Restores portrait and drops the orientation helper before closing the fullscreen window, and
     * returns whatever backFromWindowFull reports. It can be called with no fullscreen open,
     * because orientationUtils is null-checked.
     */
    public boolean videoBack(Context mContext) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return true;
        }
        return false;
    }

    /**
     * 当前状态是非播放状态时才进行播放（0 普通，6 播放完成，7 出错）
     */
    public void startPlay(StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (standardGSYVideoPlayer.getCurrentState() == 0
                || standardGSYVideoPlayer.getCurrentState() == 6
                || standardGSYVideoPlayer.getCurrentState() == 7) {
            // Off Wi-Fi it returns without starting or prompting, even when the state would allow
            // playing.
            if (!CommonUtil.isWifiConnected(standardGSYVideoPlayer.getContext())) {
                return;
            }
            standardGSYVideoPlayer.startPlayLogic();
        }
    }

    /**
     * 初始化对应视频
     */
    public void initInspirationVideo(Context mContext, FDInspirationVideo fdInspirationVideo, View img, PlayVideoEntity entity) {
        // img is not null-checked and must be non-null.
        if (mContext == null || fdInspirationVideo == null || entity == null) {
            return;
        }
        // img stays visible and the player hidden until a cover frame is ready. The swap runs on
        // the main thread inside the MediaUtils callback, whose file is null if extraction failed.
        img.setVisibility(View.VISIBLE);
        fdInspirationVideo.setVisibility(View.INVISIBLE);
        MediaUtils.getImageForVideo(entity.getVideoUrl(),file -> {
            addCover(fdInspirationVideo,file,null);
            img.setVisibility(View.INVISIBLE);
            fdInspirationVideo.setVisibility(View.VISIBLE);
        });
        GSYVideoType.setShowType(4);
        //设置旋转
        fdInspirationVideo.setRotateWithSystem(false);//关闭自动旋转
        fdInspirationVideo.setRotateViewAuto(false);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setAutoFullWithSize(false)
                .setUrl(entity.getVideoUrl())
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setIsTouchWigetFull(false)
                .setPlayTag(entity.getVideoUrl())
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(true)
                .setVideoAllCallBack(new VideoSampleCallBackListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //延迟隐藏封面
                        if (fdInspirationVideo != null) {
                            // The cover is hidden 300 ms after preparation rather than at once.
                            fdInspirationVideo.postDelayed(() -> {
                                fdInspirationVideo.changeUiThumbImageGone();
                            }, 300);
                        }
                    }
                })
                .build(fdInspirationVideo);
        // Auto play is flagged, but startPlay still starts only in states 0, 6 or 7 and only on
        // Wi-Fi.
        fdInspirationVideo.setAutoPlay(true);
        startPlay(fdInspirationVideo);
    }

    /**
     * Binds a player without starting it; events go to the caller's listener.
     */
    public void bindGoodVideo(Context mContext, FDGoodDetailVideo fdInspirationVideo, View img, String url,
                              VideoSampleCallBackListener listener) {
        // Pauses whatever GSY is playing before the argument check, so even an empty url pauses
        // the current video.
        GSYVideoManager.onPause();
        if (mContext == null || fdInspirationVideo == null || TextUtils.isEmpty(url)) {
            return;
        }
        img.setVisibility(View.VISIBLE);
        fdInspirationVideo.setVisibility(View.INVISIBLE);
        GSYVideoType.setShowType(4);
        final ImageView thumbImageView = new ImageView(mContext);
        // The grey background with CENTER_INSIDE suits the placeholder icon; addCover switches
        // this same view to CENTER_CROP once a real frame loads.
        thumbImageView.setBackgroundColor(mContext.getResources().getColor(R.color.color_e5e5e5));
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        File videoImageMedia = MediaUtils.getOutputMediaFile(url);
        // A frame already cached for this url is used at once, so the player shows without waiting
        // for extraction.
        if (videoImageMedia.exists()) {
            addCover(fdInspirationVideo,videoImageMedia, thumbImageView);
            img.setVisibility(View.INVISIBLE);
            fdInspirationVideo.setVisibility(View.VISIBLE);
        } else {
            String picPath = "";
            // Until getImageForVideo answers, the thumbnail carries a Glide request with the
            // default video icon as its placeholder and error image.
            GlideApp.with(Utils.getApp())
                    .load(picPath)
                    .placeholder(R.drawable.icon_video_default)
                    .error(R.drawable.icon_video_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(thumbImageView);
            fdInspirationVideo.setThumbImageView(thumbImageView);
            MediaUtils.getImageForVideo(url, file -> {
                addCover(fdInspirationVideo, file, thumbImageView);
                img.setVisibility(View.INVISIBLE);
                fdInspirationVideo.setVisibility(View.VISIBLE);
            });
        }
        // Unlike initInspirationVideo, this builder is not lazy and no start call follows it.
        fdInspirationVideo.initUIState();
        //设置旋转
        fdInspirationVideo.setRotateWithSystem(false);
        fdInspirationVideo.setRotateViewAuto(false);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setAutoFullWithSize(false)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setIsTouchWigetFull(false)
                .setPlayTag(url)
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(true)
                .setVideoAllCallBack(listener)
                .build(fdInspirationVideo);
    }

    public void releaseVideo() {
        // Releases every player GSYVideoManager tracks, not only those bound here.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 添加封面
     */
    public void addCover(StandardGSYVideoPlayer standardGSYVideoPlayer, File file, ImageView videoCover) {
        // Callers pass the file from getImageForVideo, which is null when extraction failed. With
        // no videoCover given, a new view is made from the player's context.
        if (standardGSYVideoPlayer == null) {
            return;
        }
        if (videoCover == null) {
            videoCover = new ImageView(standardGSYVideoPlayer.getContext());
        }
        videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(Utils.getApp())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(videoCover);
        standardGSYVideoPlayer.setThumbImageView(videoCover);
    }

    private static class FDVideoPlayerUtilsInstance {
        private static final FDVideoPlayerUtils INSTANCE = new FDVideoPlayerUtils();
    }
}
