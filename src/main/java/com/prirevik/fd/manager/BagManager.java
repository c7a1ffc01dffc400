/*
 * Singleton that keeps the shopping bag contents and the goods count in two LiveData streams, and
 * reloads both whenever invalidate runs. Construction registers on EventBus and does the first
 * load; cart, login, logout, currency, language and country events trigger later loads. Each load
 * fetches the bag and posts a cartGoodsCountRefresh event tagged "bag_manager". The compute result
 * is then mirrored into both LiveData. onEvent skips events carrying that tag, which stops a load
 * from triggering itself.
 */
package com.prirevik.fd.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.CartGoodsData;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.livedata.ComputableLiveData;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * +--------------------------------------------------------------------------------------------------------------------------------
 * name: BagManager
 * desc:购物车管理
 * <p>
 * 该类用于对购物车数据的统一管理
 * <p>
 * +--------------------------------------------------------------------------------------------------------------------------------
 */
public class BagManager {
    private static Singleton<BagManager> sDefault = new Singleton<BagManager>() {
        @Override
        protected BagManager create() {
            return new BagManager();
        }
    };
    /**
     * Last fetched bag; null while a load is pending or after a failed one. The observer in
     * invalidate reads it to derive the count.
     */
    CartGoodsData mCartData;
    private final Object mLock = new Object();
    private MutableLiveData<CartGoodsData> mCartInfoLD = new MutableLiveData<>();
    private MutableLiveData<Integer> mCartCountLD = new MutableLiveData<>();

    public static BagManager get() {
        return sDefault.get();
    }

    private BagManager() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        invalidate();
    }

    public LiveData<CartGoodsData> loadBagInfo() {
        return mCartInfoLD;
    }

    public LiveData<Integer> loadBagCount() {
        return mCartCountLD;
    }

    public void invalidate() {
        // Posted to the main thread because LiveData.observeForever must be called there; each
        // invalidate builds a fresh ComputableLiveData and observer.
        DispatcherManager.get().postToMainThread(() -> {
            new ComputableLiveData<CartGoodsData>() {
                @Override
                protected CartGoodsData compute() {
                    // Clearing mCartData first lets loadBagInfoFromNet pass its null checks and
                    // actually refetch.
                    mCartData = null;
                    loadBagInfoFromNet();
                    return mCartData;
                }
            }.getLiveData().observeForever(value -> {
                mCartInfoLD.postValue(value);
                // The count falls back to 0 when no bag was loaded: a failed request posts null
                // info and 0, while a bag holding 3 goods posts 3.
                if (mCartData != null)
                    mCartCountLD.postValue(mCartData.getGoodsCount());
                else {
                    mCartCountLD.postValue(0);
                }
            });
        });
    }

    /**
     * 接收EventBus消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.getEventType()) {
            case cartRefresh:
            case FdLoingOut:
            case fdloginFinish:
            case switchCurrency:
            case switchLanguage:
            case switchCountry:
            case cartGoodsCountRefresh:
                // loadBagInfoFromNet posts this same event type itself; without this check, every
                // load would start another one.
                if ("bag_manager".equals(messageEvent.getFrom())) {
                    break;
                }
                invalidate();
                break;
            default:

                break;
        }
    }

    /**
     * bag manager 退出事件
     */
    public void onDestory() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事实逻辑加载
     */
    final void loadBagInfoFromNet() {
        // Double-checked under mLock so that overlapping calls perform a single fetch.
        if (mCartData == null)
            synchronized (mLock) {
                if (mCartData == null) {
                    int goodsCount = 0;
                    try {
                        Response<BaseResponse<CartGoodsData>> response = KApi.Companion.getInstance().getNetPageService().getCartInfoV3Call(LanguageManager.get().getSelectedLanguageValueForWeb(), "count").execute();
                        // A missing body clears the bag. An IOException leaves it null as well,
                        // since compute cleared it before calling here.
                        if (response.body() != null) {
                            mCartData = response.body().getData();
                            if (mCartData != null) {
                                goodsCount = mCartData.getGoodsCount();
                            }
                        } else {
                            mCartData = null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The count event is posted even after a failure, then carrying "0"; a bag of
                    // 5 goods sends "5".
                    EventBus.getDefault().post(new MessageEvent(EventType.cartGoodsCountRefresh, String.valueOf(goodsCount), "bag_manager"));

                }
            }
    }
}
