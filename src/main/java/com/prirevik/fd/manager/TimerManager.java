/*
 * Singleton that publishes the current wall-clock time in milliseconds about once a second as
 * LiveData. A main-looper Handler drives the ticks: each tick message posts the time and schedules
 * the next one. The loop starts when the LiveData gains an active observer or is requested. It
 * stops when the LiveData loses its active observers or the app goes to the background, and
 * resumes on returning to the foreground if observers remain.
 */
package com.prirevik.fd.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.AppUtils;
import com.prirevik.common.util.Utils;

/**
 * Timer Manager
 */

public class TimerManager implements Handler.Callback {

    /**
     * The what code of the single pending tick message; its presence in the queue is how isTiming
     * knows the loop is running.
     */
    private static final int HANDLER_TIME = 0x41;

    private static Singleton<TimerManager> sSingleton = new Singleton<TimerManager>() {
        @Override
        protected TimerManager create() {
            return new TimerManager();
        }
    };
    private TimerLiveData mTimeLD;
    private Handler mHandler;


    public static TimerManager get() {
        return sSingleton.get();
    }


    private TimerManager() {
        mTimeLD = new TimerLiveData();
        mHandler = new Handler(Looper.getMainLooper(), this);
        AppUtils.registerAppStatusChangedListener(this, new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground() {
                //切换到前台，重置timer
                TimerManager.this.clear();
                // hasObservers also counts inactive observers, so the loop restarts while any
                // observer is registered.
                if (mTimeLD.hasObservers()) {
                    TimerManager.this.start();
                }
            }

            @Override
            public void onBackground() {
                //切换到后台，
                TimerManager.this.clear();
            }
        });
    }

    private boolean isTiming() {
        return mHandler.hasMessages(HANDLER_TIME);
    }

    private void clear() {
        mHandler.removeMessages(HANDLER_TIME);
    }

    /**
     * Schedules the first tick one second out unless one is already queued, so repeated calls
     * never start a second loop.
     */
    public void start() {
        if (!isTiming()) {
            mHandler.sendEmptyMessageDelayed(HANDLER_TIME, 1000);
        }
    }

    public LiveData<Long> getTimeLD() {
        start();
        return mTimeLD;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // postValue delivers the value on the main thread. The next tick is queued only after this
        // one runs, so intervals are at least one second.
        mTimeLD.postValue(System.currentTimeMillis());
        mHandler.sendEmptyMessageDelayed(HANDLER_TIME, 1000);
        return true;
    }

    private class TimerLiveData extends MutableLiveData<Long> {

        @Override
        protected void onInactive() {
            super.onInactive();
            TimerManager.this.clear();
        }

        @Override
        protected void onActive() {
            super.onActive();
            if (hasActiveObservers()) {
                TimerManager.this.start();
            }
        }
    }


}
