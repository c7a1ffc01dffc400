package com.prirevik.common.manager;

import android.os.Handler;
import android.os.Looper;

import com.prirevik.common.Singleton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where work runs: the main thread (a Handler on the main looper), a small pool for disk IO (as
 * the architecture components' disk executor: work on it may wait for other work on it) and a
 * small pool for network IO.
 */
public class DispatcherManager {
    private static final Singleton<DispatcherManager> sDefault = new Singleton<DispatcherManager>() {
        @Override
        protected DispatcherManager create() {
            return new DispatcherManager();
        }
    };

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mDiskIO = Executors.newFixedThreadPool(4);
    private final ExecutorService mNetIO = Executors.newFixedThreadPool(3);

    private DispatcherManager() {
    }

    public static DispatcherManager get() {
        return sDefault.get();
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void postToMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    public void postToMainThread(Runnable runnable, long delayMillis) {
        mMainHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbackFromMainThread(Runnable runnable) {
        mMainHandler.removeCallbacks(runnable);
    }

    public void removeAllCallbacksAndMessages() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    public void executeOnNetIO(Runnable runnable) {
        mNetIO.execute(runnable);
    }
}
