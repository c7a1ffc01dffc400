/*
 * Computes a value on the disk I/O executor and publishes it through a LiveData. Two flags
 * coordinate the work: mInvalid marks that a new value is needed and mComputing lets one run
 * compute at a time. Each time the LiveData becomes active a refresh is scheduled, while
 * invalidate sets the flag on the main thread and schedules a refresh only when observers are
 * active.
 */
package com.prirevik.fd.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.manager.DispatcherManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData whose value is computed off the main thread the first time it becomes active and again
 * after {@link #invalidate()}.
 */
public abstract class ComputableLiveData<T> {
    private final AtomicBoolean mInvalid = new AtomicBoolean(true);
    private final AtomicBoolean mComputing = new AtomicBoolean(false);

    private final MutableLiveData<T> mLiveData = new MutableLiveData<T>() {
        @Override
        protected void onActive() {
            DispatcherManager.get().executeOnDiskIO(mRefreshRunnable);
        }
    };

    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            boolean computed;
            // The outer loop retries when an invalidation arrived after the inner loop ended but
            // before mComputing was released, since the run it scheduled found mComputing taken
            // and quit.
            do {
                computed = false;
                if (mComputing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        // Several invalidations during one compute collapse into one more run, and
                        // only the last value is posted.
                        while (mInvalid.compareAndSet(true, false)) {
                            computed = true;
                            value = compute();
                        }
                        if (computed) {
                            // postValue because this runs off the main thread.
                            mLiveData.postValue(value);
                        }
                    } finally {
                        mComputing.set(false);
                    }
                }
            } while (computed && mInvalid.get());
        }
    };

    public LiveData<T> getLiveData() {
        return mLiveData;
    }

    /** Computes the value again if the LiveData is observed. */
    public void invalidate() {
        DispatcherManager.get().postToMainThread(() -> {
            // Read on the main thread, where observer state is kept.
            boolean isActive = mLiveData.hasActiveObservers();
            if (mInvalid.compareAndSet(false, true) && isActive) {
                DispatcherManager.get().executeOnDiskIO(mRefreshRunnable);
            }
        });
    }

    protected abstract T compute();
}
