// Stand-in for GSYVideoPlayer's video.base.GSYBaseVideoPlayer: player view with state machine, controls, fullscreen; it decodes no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, View.OnTouchListener, GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected static final int DISMISS_CONTROL_TIME = 2500;

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mTouchingProgressBar;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mThumbPlay;
    protected boolean mNeedMute;
    protected boolean mHadPlay;

    protected NetInfoModule mNetInfoModule;
    protected String mNetSate = "NORMAL";
    protected boolean mNetChanged;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mThumbImageView;
    protected GestureDetector gestureDetector;

    /** the fullscreen copy of this player while it is shown, or the inline player this copy came from */
    protected GSYBaseVideoPlayer mFullPlayer;
    protected GSYBaseVideoPlayer mSmallPlayer;

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                changeUiToClear();
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Finds a view of the player layout by its id name (the ids come from the app's layouts). */
    protected View findViewByName(String name) {
        int layout = getLayoutId();
        if (layout == 0) return null;
        int id = getResources().getIdentifier(name, "id", getResources().getResourcePackageName(layout));
        return id == 0 ? null : findViewById(id);
    }

    protected void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) {
            View.inflate(context, layout, this);
        }
        mStartButton = findViewByName("start");
        mBackButton = (ImageView) findViewByName("back");
        mFullscreenButton = (ImageView) findViewByName("fullscreen");
        mTitleTextView = (TextView) findViewByName("title");
        mTopContainer = (ViewGroup) findViewByName("layout_top");
        mBottomContainer = (ViewGroup) findViewByName("layout_bottom");
        mBottomProgressBar = (ProgressBar) findViewByName("bottom_progressbar");
        mLoadingProgressBar = findViewByName("loading");
        mLockScreen = (ImageView) findViewByName("lock_screen");
        mThumbImageViewLayout = (ViewGroup) findViewByName("thumb");
        // Only these ids are looked up, so a layout's seek bar and its current and total time
        // views are never bound; the library's player binds them too and updates them during
        // playback.
        mTextureViewContainer = (ViewGroup) findViewByName("surface_container");

        // The lock button gets no click listener, so tapping it does nothing; in the library a tap
        // on it toggles a lock on the fullscreen controls.
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(this);
        if (mBackButton != null) mBackButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoAllCallBack != null && mCurrentState != CURRENT_STATE_NORMAL) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, GSYBaseVideoPlayer.this);
                    } else {
                        mVideoAllCallBack.onClickBlank(mUrl, mTitle, GSYBaseVideoPlayer.this);
                    }
                }
                onClickUiToggle();
                return super.onSingleTapConfirmed(e);
            }
        });
        if (mCurrentState < 0) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    // ---------------------------------------------------------------- set up

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null && title != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Same as setUp; the player is only prepared when playback is asked for. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // ---------------------------------------------------------------- playback (state only)

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        GSYVideoManager.instance().setListener(this);
        createNetWorkState();
        listenerNetWorkState();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // No decoder here: the source counts as prepared on the next frame and "plays" from then on.
        post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != CURRENT_STATE_PREPAREING) return;
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, GSYBaseVideoPlayer.this);
                }
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        });
    }

    /**
     * Starts playback at once with no prompt; the library's standard player first shows a dialog
     * asking whether to play without Wi-Fi.
     */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    protected void createNetWorkState() {
        if (mNetInfoModule == null) {
            mNetInfoModule = new NetInfoModule(getContext().getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String state) {
                    if (!mNetSate.equals(state)) {
                        mNetChanged = true;
                    }
                    mNetSate = state;
                }
            });
            mNetSate = mNetInfoModule.getCurrentConnectionType();
        }
    }

    protected void listenerNetWorkState() {
        if (mNetInfoModule != null) mNetInfoModule.onHostResume();
    }

    protected void unListenerNetWorkState() {
        if (mNetInfoModule != null) mNetInfoModule.onHostPause();
    }

    protected void clickStartIcon() {
        if (mUrl == null || mUrl.length() == 0) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("file") && !mUrl.startsWith("/") && mNeedShowWifiTip
                    && !CommonUtil.isWifiConnected(getContext())) {
                showWifiDialog();
                return;
            }
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
            GSYVideoManager.instance().setListener(this);
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onVideoReset() {
        unListenerNetWorkState();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Plays out to the end (called when a source ends). */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        } else {
            onVideoReset();
        }
        if (mVideoAllCallBack != null && mHadPlay) {
            mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(mDismissControlTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- UI states

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    /** Hides the controls while playing; the thin bottom progress bar stays. */
    protected void changeUiToClear() {
        hideAllWidget();
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPrepareingClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteClear() {
        hideAllWidget();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The bottom bar is shown but never given a value, as no play position exists here; the
        // library's player updates it from the playback progress on a timer.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /** A tap on the picture shows or hides the controls. */
    protected void onClickUiToggle() {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                removeCallbacks(mDismissControlTask);
                if (shown) {
                    changeUiToClear();
                } else {
                    changeUiToPlayingShow();
                    postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            default:
                break;
        }
    }

    /** Double tap: pause or resume. */
    protected void touchDoubleUp() {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    // ---------------------------------------------------------------- input

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            }
        } else if (v == mThumbImageViewLayout) {
            if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                    || mCurrentState == CURRENT_STATE_ERROR)) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mUrl, mTitle, this);
                clickStartIcon();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only taps and double taps are read from the picture; the library's player also turns
        // horizontal drags into seeking and vertical drags into volume or brightness changes.
        if (v == mTextureViewContainer && (mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget)) {
            // with touch widgets on, the picture's gestures (tap, double tap) are handled here
            gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    // ---------------------------------------------------------------- fullscreen

    /** Shows a fullscreen copy of this player over the activity's content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full = newPlayer(context);
        if (content == null || full == null) return this;
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        mFullPlayer = full;
        copyStateTo(full);
        // The actionBar argument is not used here, while the library hides the support action bar
        // with it; no rotation or enter animation runs either.
        if (!statusBar) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        content.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().switchListener(full);
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    private GSYBaseVideoPlayer newPlayer(Context context) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, Boolean.TRUE);
        } catch (Exception e) {
            try {
                return getClass().getConstructor(Context.class).newInstance(context);
            } catch (Exception e2) {
                Debuger.printfError("no constructor for a fullscreen player: " + e2);
                return null;
            }
        }
    }

    protected void copyStateTo(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mCache = mCache;
        to.mPlayTag = mPlayTag;
        to.mPlayPosition = mPlayPosition;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mIsTouchWiget = mIsTouchWiget;
        to.mIsTouchWigetFull = mIsTouchWigetFull;
        to.mNeedLockFull = mNeedLockFull;
        to.mNeedShowWifiTip = mNeedShowWifiTip;
        to.mRotateViewAuto = mRotateViewAuto;
        to.mRotateWithSystem = mRotateWithSystem;
        to.mNeedMute = mNeedMute;
        to.mHadPlay = mHadPlay;
        if (to.mTitleTextView != null && mTitle != null) {
            to.mTitleTextView.setText(mTitle);
        }
    }

    /** Removes this fullscreen copy and hands its state back to the inline player. */
    public void quitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) return;
        removeCallbacks(mDismissControlTask);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYBaseVideoPlayer small = mSmallPlayer;
        mSmallPlayer = null;
        if (small == null) return;
        small.mFullPlayer = null;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().switchListener(small);
        }
        small.setStateAndUi(mCurrentState);
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mUrl, small.mTitle, small);
        }
    }

    /** The fullscreen copy while it is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    // ---------------------------------------------------------------- accessors

    public int getCurrentState() { return mCurrentState; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) { mIfCurrentIsFullscreen = ifCurrentIsFullscreen; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public ImageView getBackButton() { return mBackButton; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public View getStartButton() { return mStartButton; }

    public String getPlayTag() { return mPlayTag; }

    public void setPlayTag(String playTag) { mPlayTag = playTag; }

    public int getPlayPosition() { return mPlayPosition; }

    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; }

    public boolean isRotateViewAuto() { return mRotateViewAuto; }

    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }

    public boolean isRotateWithSystem() { return mRotateWithSystem; }

    public void setRotateWithSystem(boolean rotateWithSystem) { mRotateWithSystem = rotateWithSystem; }

    /**
     * Stored only and read nowhere here, while the library animates the switch to and from
     * fullscreen when it is set.
     */
    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }

    /**
     * Stored only and read nowhere here, while the library uses it to choose portrait or landscape
     * fullscreen from the video's size.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; }

    public void setNeedShowWifiTip(boolean needShowWifiTip) { mNeedShowWifiTip = needShowWifiTip; }

    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }

    public boolean isNeedMute() { return mNeedMute; }

    /**
     * Stored and copied to the fullscreen copy only; in the library it mutes the player's audio.
     */
    public void setNeedMute(boolean needMute) { mNeedMute = needMute; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mDismissControlTask);
        super.onDetachedFromWindow();
    }
}
