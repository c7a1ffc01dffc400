/*
 * Publishes the remaining flash-sale time through one shared LiveData. While that LiveData is
 * active and the app is in the foreground, an observer on TimerManager's tick LiveData recomputes
 * the time from the current Countdown. When the time reaches zero, the observer detaches and a
 * session is fetched on the network IO executor. A usable session installs a new Countdown and
 * reattaches the observer.
 */
package com.prirevik.fd.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.AppUtils;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.Countdown;
import com.prirevik.fd.bean.Session;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 抢购的管理类、
 */

public class FlashSaleManager {

    private static Singleton<FlashSaleManager> gDefault = new Singleton<FlashSaleManager>() {
        @Override
        protected FlashSaleManager create() {
            return new FlashSaleManager();
        }
    };

    /**
     * Replaced on each successful session load. It stays null until the first one, which the tick
     * observer treats as zero time left.
     */
    private Countdown mCountdown = null; //抢购倒计时。


    /**
     * One instance shared by every caller of getFlashSaleLD. Its subclass starts and stops ticking
     * as observers come and go.
     */
    private MutableLiveData<Long> mCountdownLD = new FlashSaleLiveData();

    private FlashSaleManager() {

    }

    public static FlashSaleManager get() {
        return gDefault.get();
    }

    /**
     * Runs on every TimerManager tick and publishes the remaining time; while mCountdown is not
     * set yet the remaining time counts as zero, so loadSession runs.
     */
    private Observer<Long> mTimerObserver = aLong -> {
        long time = mCountdown == null ? 0 : mCountdown.getRemainTime();
        mCountdownLD.setValue(time);
        if (time <= 0) {
            // Reloads only while fewer than three loads in a row returned a session lasting 1 or
            // less. At three, ticks keep publishing 0 without fetching.
            if (this.mLoadTimes < 3) {  //加载次数<3
                // Detaching before the fetch stops later ticks from starting more requests. It is
                // reattached in onError1, or in onNext1 for a usable session.
                unRegisterObserver(); //移除当前观察者
                DispatcherManager.get().executeOnNetIO(() -> loadSession());//从服务器拉取Session
            }
        }
    };

    //注册TimerLD的Observer
    private void registerObserver() {
        // observeForever must run on the main thread, and onError1 and onNext1 may call this from
        // elsewhere, so off the main thread it is posted there.
        Runnable runnable = () -> {
            TimerManager.get().getTimeLD().observeForever(mTimerObserver); //观察TimerManager的计时
        };
        if (DispatcherManager.get().isMainThread()) {
            runnable.run();
        } else {
            DispatcherManager.get().postToMainThread(runnable);
        }
    }

    //取消注册TimerLD的Observer
    private void unRegisterObserver() {
        TimerManager.get().getTimeLD().removeObserver(mTimerObserver);
    }

    /**
     * Reset to 0 by a usable session and raised by each too-short one.
     */
    private int mLoadTimes = 0;   //加载次数
    /**
     * compareAndSet keeps a single request in flight. Both callbacks clear the flag before
     * anything else.
     */
    private AtomicBoolean mLoading = new AtomicBoolean();

    //从服务器加载抢购场次
    private void loadSession() {
        if (mLoading.compareAndSet(false, true)) {
            KApi.Companion.getInstance().getNetPageService().session(LanguageManager.get().getSelectedLanguageValueForWeb()).subscribe(new MyObserver<BaseResponse<Session>>() {
                @Override
                public void onError1(int errcode, String err) {
                    mLoading.set(false);
                    registerObserver();  //注册Timer观察者
                }

                @Override
                public void onNext1(BaseResponse<Session> bean) {
                    mLoading.set(false);
                    Session session = bean.getData();
                    // A session missing either time changes nothing: mCountdown keeps its old
                    // value and mLoadTimes is untouched.
                    if (session != null && session.getStart_time() != null && session.getEnd_time() != null) {
                        mCountdown = new Countdown(session.getStart_time(), session.getEnd_time());  //获取之后，直接赋值为Class.Countdown对象
                        // Example: start 100 and end 101 differ by 1, which is not more than 1.
                        // The load is counted as too short, and the observer is not reattached
                        // here.
                        if (session.getEnd_time() - session.getStart_time() > 1) {
                            registerObserver();  //注册Timer观察者
                            mLoadTimes = 0;
                        } else {
                            mLoadTimes++;
                        }
                    }
                }
            });
        }
    }

    public LiveData<Long> getFlashSaleLD() {
        return mCountdownLD;
    }

    private class FlashSaleLiveData extends MutableLiveData<Long> {

        @Override
        protected void onActive() {
            super.onActive();
            // The listener is keyed by the manager instance. Foreground reattaches the tick
            // observer and background detaches it, so no ticks arrive while the app is in the
            // background.
            AppUtils.registerAppStatusChangedListener(FlashSaleManager.get(), new Utils.OnAppStatusChangedListener() {
                @Override
                public void onForeground() {
                    registerObserver();
                }

                @Override
                public void onBackground() {
                    unRegisterObserver();
                }
            });
            registerObserver();
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            if (hasObservers()) { //还有Observer
                AppUtils.unregisterAppStatusChangedListener(FlashSaleManager.get());
            }
        }
    }
}
