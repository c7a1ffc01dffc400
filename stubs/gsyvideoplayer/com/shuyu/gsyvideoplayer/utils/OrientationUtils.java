// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (turns the activity between portrait and landscape).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    private boolean mRotateWithSystem = true;
    /** 0 portrait, 1 landscape, 2 reverse landscape */
    private int mIsLand = 0;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
        initGravity();
        setEnable(mEnable);
    }

    private void initGravity() {
        mOrientationEventListener = new OrientationEventListener(mActivity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) return;
                if (mRotateWithSystem && !isSystemAutoRotate()) return;
                // The library ignores sensor turns for a while after a button toggle. This stub
                // does not, so after resolveByClick the next reading in another range turns the
                // screen straight back.
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (mIsLand > 0) setPortrait();
                } else if (rotation >= 230 && rotation <= 310) {
                    if (mIsLand != 1) setLand(1);
                } else if (rotation > 30 && rotation < 95) {
                    if (mIsLand != 2) setLand(2);
                }
            }
        };
    }

    private boolean isSystemAutoRotate() {
        return android.provider.Settings.System.getInt(mActivity.getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    private void setPortrait() {
        mIsLand = 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setLand(int land) {
        mIsLand = land;
        mActivity.setRequestedOrientation(land == 2 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Toggles between portrait and landscape, as the fullscreen button does. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            setLand(1);
        } else {
            setPortrait();
        }
    }

    /** Back to portrait; returns how long a caller may wait for the turn (0 if already portrait). */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            setPortrait();
            return 500;
        }
        return 0;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable && mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }

    public GSYBaseVideoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }
}
