/*
 * Callbacks reporting a video's start, stop, completion, start click and error.
 */
package com.prirevik.fd.video;

public interface VideoStatusListener {
    void videoStart();
    void videoStop();
    void onComplete();
    void onClickStart();
    void onError();
}
