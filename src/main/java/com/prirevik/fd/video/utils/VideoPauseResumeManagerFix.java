/*
 * Ties GSY playback to the page that paused it. onPause records the page name and pauses the
 * player, and onResume resumes only for that page or when nothing was recorded. The static name is
 * never cleared, so resumes from other pages are ignored until the next onPause.
 */
package com.prirevik.fd.video.utils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 记录暂停时的页面，只在同一页面恢复时继续播放
 */
public class VideoPauseResumeManagerFix {
    private static String currentClassName;//暂停时的页面

    public static void onPause(String className) {
        currentClassName = className;
        if (null != GSYVideoManager.instance().listener()) {
            //先记录暂停来源，再暂停
            GSYVideoManager.instance().setFromPause(true);
            GSYVideoManager.instance().listener().onVideoPause();
        }
    }

    public static void onResume(String className) {
        if (currentClassName == null || currentClassName.equals(className)) {
            if (null != GSYVideoManager.instance().listener()) {
                GSYVideoManager.instance().listener().onVideoResume();
                GSYVideoManager.instance().setFromPause(false);
            }
        }
    }
}
