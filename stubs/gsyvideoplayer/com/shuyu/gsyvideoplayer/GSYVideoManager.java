// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (one active player at a time; decodes nothing).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    /**
     * The active player is held by a plain strong reference here, so it stays reachable until it
     * is replaced or released; the library keeps it in a weak reference.
     */
    private GSYMediaPlayerListener mListener;
    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();
    private boolean mFromPause;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** The player that currently owns playback, or null. */
    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    /** Makes {@code listener} the active player; the one before it is reset. */
    public void setListener(GSYMediaPlayerListener listener) {
        GSYMediaPlayerListener old = mListener;
        mListener = listener;
        // Resetting the previous player is something this stub adds; the library's setListener
        // only stores the new listener and calls nothing on the old one.
        if (old != null && old != listener) {
            old.onVideoReset();
        }
    }

    /** Hands playback to another player without resetting the previous one (fullscreen switch). */
    public void switchListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    public void setOptionModelList(List<VideoOptionModel> list) {
        mOptionModelList = list == null ? new ArrayList<VideoOptionModel>() : list;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return mOptionModelList;
    }

    public void setFromPause(boolean fromPause) {
        mFromPause = fromPause;
    }

    public boolean isFromPause() {
        return mFromPause;
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /** Closes the fullscreen player shown in this context's activity; true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return false;
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYBaseVideoPlayer) child).quitWindowFullscreen();
                return true;
            }
        }
        return false;
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener old = instance().mListener;
        instance().mListener = null;
        if (old != null) {
            old.onVideoReset();
        }
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
