/*
 * Shared base for the app's video players on top of StandardGSYVideoPlayer. It keeps the
 * constructing Context for toasts, network checks and image loading. Instead of a confirmation
 * dialog before playback, it shows a network toast and starts playing. It watches connection
 * changes through a lazily created NetInfoModule. On error it swaps in a default cover image, and
 * it lays out its own widgets for the preparing state. Subclasses change the layout and other UI
 * states, and they must call super.init before looking up their own views.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirevik.fd.R;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.video.utils.FDVideoPlayerUtils;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FDStandardVideoPlayer extends StandardGSYVideoPlayer {


    /**
     * Set in each constructor and used later for network checks, resources and Glide. It is
     * assigned after super(...) returns, so it is not yet set while the parent constructor runs.
     */
    private Context mContext;
    protected View mLoading;
    protected ImageView ivdefaultBackground;


    public FDStandardVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        this.mContext = context;
    }

    public FDStandardVideoPlayer(Context context) {
        super(context);
        this.mContext = context;
    }

    public FDStandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Binds the loading view from whichever layout the subclass supplies through getLayoutId.
        mLoading = findViewById(R.id.loading);
    }

    /**
     * 不弹窗：提示网络状态后直接开始播放（移动网络提示只显示一次）
     */
    @Override
    protected void showWifiDialog() {

        // With no connection, the user is told so, but playback is still attempted, and the method
        // returns so the mobile-data toast is skipped.
        if (!NetworkUtils.isAvailable(mContext)) {
            CommonUtil.ToastS(R.string.app_video_player_toast_no_network);
            startPlayLogic();
            return;
        }
        // The flag is kept through FDVideoPlayerUtils.imp() rather than on this view, so the
        // mobile-data toast shows at most once while that flag stays set, even across player
        // instances.
        if (!FDVideoPlayerUtils.imp().isShowNetErr()) {
            FDVideoPlayerUtils.imp().setShowNetErr(true);
            CommonUtil.ToastS(R.string.app_video_player_toast_mobile_data);

        }
        startPlayLogic();
    }


    @Override
    protected void createNetWorkState() {
        // Creates the listener only once per player; later calls reuse the same module.
        if (mNetInfoModule == null) {
            // The application context is given to the module, so it does not hold the Activity
            // held in mContext.
            mNetInfoModule = new NetInfoModule(mContext.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String state) {
                    // Only a real change counts. For example, going from "WIFI" to "NONE" sets
                    // mNetChanged and shows the no-network toast, while a repeated "NONE" report
                    // does neither.
                    if (!mNetSate.equals(state)) {
                        Debuger.printfError("******* change network state ******* " + state);
                        mNetChanged = true;
                        if ("NONE".equalsIgnoreCase(state)) {
                            CommonUtil.ToastS(R.string.app_video_player_toast_no_network);
                        }
                    }
                    // Updated on every callback, so the next comparison is against the latest
                    // reported state.
                    mNetSate = state;
                }
            });
            // Seeds the last-known state so the first callback is compared against the connection
            // at creation time.
            mNetSate = mNetInfoModule.getCurrentConnectionType();
        }
    }




    /**
     * 出错时用默认图替换封面
     */
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // A fresh ImageView is built on each error: it has a light grey background and centres the
        // default icon without scaling it up.
        ImageView mThumbImages = new ImageView(mContext);
        mThumbImages.setBackgroundColor(mContext.getResources().getColor(R.color.color_e5e5e5));
        mThumbImages.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Glide is only started, and the thumbnail only replaced, when the context is an Activity
        // that is not finishing; otherwise the new view is thrown away and the old cover stays.
        if (mContext instanceof Activity) {
            if (!((Activity) mContext).isFinishing()) {
                GlideApp
                        .with(mContext)
                        .load("")
                        .placeholder(R.drawable.icon_video_default)
                        .error(R.drawable.icon_video_default)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mThumbImages);
                this.setThumbImageView(mThumbImages);
            }
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }


    @Override
    protected void changeUiToPreparingShow() {
        // Replaces the parent's preparing layout without calling it: the top and bottom bars and
        // the loading spinner are shown, and the start button, bottom progress bar and lock button
        // are hidden.
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }
}
