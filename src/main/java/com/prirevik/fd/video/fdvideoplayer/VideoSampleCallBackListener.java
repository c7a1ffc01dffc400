package com.prirevik.fd.video.fdvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * The app's player callback: every event is a no-op unless overridden, so a caller reacts only to
 * the events it names (for example onPrepared to hide the cover).
 */
public class VideoSampleCallBackListener extends GSYSampleCallBack {
}
