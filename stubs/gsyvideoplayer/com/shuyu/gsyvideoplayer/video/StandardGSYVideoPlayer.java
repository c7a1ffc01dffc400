// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (the standard player the app's players extend).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The standard player layout "video_layout_standard" if the app has one, else none. */
    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    /** Back to the first state: nothing prepared, controls as before playback. */
    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }
}
