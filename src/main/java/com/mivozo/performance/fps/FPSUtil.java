/*
 * Measures frame rate by counting Choreographer frames in short windows and passing each count to
 * a registered callback as a JSON object under "fps". A single lazily created instance is reached
 * through getInstance; setCallback must run before start, and stop ends sampling. Frame count and
 * timestamps are static, so they carry across windows.
 */
package com.mivozo.performance.fps;

import android.view.Choreographer;

import com.mivozo.performance.Performance;

import org.json.JSONException;
import org.json.JSONObject;

public class FPSUtil {

    private Performance.PerformanceCallback fpsCallback;
    /**
     * Static so the static stop method can remove the callback without an instance.
     */
    private static Choreographer.FrameCallback frameCallback;
    private static int count;
    private static long start;
    private static long end;

    private static class FPSUtilHolder {
        private static FPSUtil INSTANCE = new FPSUtil();
    }

    private FPSUtil() {}

    public static FPSUtil getInstance() {
        return FPSUtilHolder.INSTANCE;
    }

    /**
     * Choreographer.getInstance works only on a thread with a Looper.
     */
    public FPSUtil start() {
        if (fpsCallback == null) {
            throw new RuntimeException("fps callback cannot be null");
        }

        frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // Count frames until 60 are seen or one second passes, then report the count
                if (count == 0) {
                    start = System.currentTimeMillis();
                }
                end = System.currentTimeMillis();
                // A window closes at 60 counted frames or once 1000 ms pass, so 45 frames seen by
                // 1000 ms report 45.
                if (count < 60 && end - start < 1000) {
                    count++;
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("fps", count);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    fpsCallback.callback(object);
                    // Resetting to zero makes the next frame stamp a new window start.
                    count = 0;
                }
                // Reposting every frame keeps sampling until stop removes it.
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }
        };
        Choreographer.getInstance().postFrameCallback(frameCallback);

        return this;
    }

    public static void stop() {
        if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
    }

    public FPSUtil setCallback(Performance.PerformanceCallback callback) {
        this.fpsCallback = callback;
        return this;
    }

}
