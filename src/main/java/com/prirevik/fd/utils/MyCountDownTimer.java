/*
 * Counts down to a deadline, calling onTick at roughly fixed intervals and then onFinish with the
 * timer's id. start sets the deadline from elapsedRealtime and posts a message at once. Each
 * handled message computes the time left, calls onTick and schedules the next one, allowing for
 * how long onTick took. cancel and the handler share the instance lock and the mCancelled flag, so
 * a cancelled timer stops ticking. The no-argument Handler binds to the constructing thread's
 * Looper, so the timer must be created on a thread that has one.
 */
package com.prirevik.fd.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class MyCountDownTimer {

    /**
     * Total duration and tick spacing in milliseconds, fixed at construction.
     */
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    /**
     * Deadline on the elapsedRealtime clock, set by each start.
     */
    private long mStopTimeInFuture;

    /**
     * 定时器id
     */
    private int id;
    /**
     * Set by cancel and cleared by start; the handler drops any message it receives while this is
     * set.
     */
    private boolean mCancelled = false;
    private static final int MSG = 1;

    public MyCountDownTimer(long millisInFuture, long countDownInterval,int id) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        this.id = id;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        mCancelled = true;
        // removeMessages drops queued ticks; the flag also stops a tick that was already
        // dispatched and is waiting on the lock.
        mHandler.removeMessages(MSG);
    }

    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration calls onFinish at once on the caller's thread, with no
        // ticks.
        if (mMillisInFuture <= 0) {
            onFinish(this.id);
            return this;
        }
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the deadline.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Sent without delay, so the first onTick gets almost the full duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(final long millisUntilFinished);

    public abstract void onFinish(int timerId);

    private Handler mHandler = new Handler() {
        @Override public void handleMessage(Message msg) {

            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                // With 10000 ms total and a 1000 ms interval, the first tick sees about 10000 ms
                // left. If onTick takes 50 ms, the next tick is scheduled in 950 ms.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish(id);
                } else {
                    final long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // take into account user's onTick taking time to execute
                    long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;
                    if (millisLeft < mCountdownInterval) {
                        // no tick will be done when millisLeft is smaller
                        // than mCountdownInterval, update delay to guarantee
                        // onFinish being executed if taking user's onTick into
                        // account
                        delay = millisLeft - tickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        delay = mCountdownInterval - tickDuration;
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += mCountdownInterval;
                    }
                    // After onFinish no message is posted, so the chain ends there.
                    sendMessageDelayed(obtainMessage(MSG), delay);

                }
            }
        }
    };
}
