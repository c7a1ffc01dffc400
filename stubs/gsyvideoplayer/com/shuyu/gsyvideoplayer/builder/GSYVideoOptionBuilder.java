// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (collects options, applies them in build()).
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    protected String mUrl;
    protected String mVideoTitle;
    protected boolean mCacheWithPlay;
    protected View mThumbImageView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mNeedMute;
    protected boolean mAutoFullWithSize;
    protected boolean mSetUpLazy;
    protected boolean mThumbPlay;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) { mVideoTitle = videoTitle; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }

    public GSYVideoOptionBuilder setThumbImageView(View view) { mThumbImageView = view; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; return this; }

    public GSYVideoOptionBuilder setPlayTag(String playTag) { mPlayTag = playTag; return this; }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { mPlayPosition = playPosition; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; return this; }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; return this; }

    public GSYVideoOptionBuilder setRotateWithSystem(boolean rotateWithSystem) { mRotateWithSystem = rotateWithSystem; return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; return this; }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) { mNeedShowWifiTip = needShowWifiTip; return this; }

    public GSYVideoOptionBuilder setNeedMute(boolean needMute) { mNeedMute = needMute; return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; return this; }

    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) { mSetUpLazy = setUpLazy; return this; }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; return this; }

    public void build(GSYBaseVideoPlayer player) {
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setIsTouchWiget(mIsTouchWiget);
        player.setIsTouchWigetFull(mIsTouchWigetFull);
        player.setRotateViewAuto(mRotateViewAuto);
        player.setRotateWithSystem(mRotateWithSystem);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        player.setNeedMute(mNeedMute);
        player.setAutoFullWithSize(mAutoFullWithSize);
        player.setThumbPlay(mThumbPlay);
        player.setVideoAllCallBack(mVideoAllCallBack);
        // Only the three-argument setUp and setUpLazy are called, so no cache path or request
        // headers reach the player; the library's builder passes both, along with the URL, cache
        // flag and title.
        if (mSetUpLazy) {
            player.setUpLazy(mUrl, mCacheWithPlay, mVideoTitle);
        } else {
            player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
        }
    }
}
