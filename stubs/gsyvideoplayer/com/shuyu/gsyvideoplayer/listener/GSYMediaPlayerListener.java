// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener (what GSYVideoManager drives on the active player).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();
    void onVideoResume();
    void onVideoReset();
}
