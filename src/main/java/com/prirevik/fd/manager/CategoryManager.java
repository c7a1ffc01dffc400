/*
 * Singleton that loads the category list over the network and publishes each outcome, success or
 * failure, as a BusinessStatus through one LiveData. Construction registers on EventBus and starts
 * the first load, and a switchCountry event starts another. A generation counter ties each load to
 * the invalidate that requested it, so a request made while a fetch is running is not lost.
 */
package com.prirevik.fd.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.R;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.BusinessStatus;
import com.prirevik.fd.bean.CategorySortBean;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.utils.CommonUtil;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * +--------------------------------------------------------------------------------------------------------------------------------
 * name: CategoryManager
 * desc:分类管理类
 * <p>
 * 该类用于对分类数据的统一管理
 * <p>
 * +--------------------------------------------------------------------------------------------------------------------------------
 */
public class CategoryManager {
    private final static Singleton<CategoryManager> sSingleton = new Singleton<CategoryManager>() {
        @Override
        protected CategoryManager create() {
            return new CategoryManager();
        }
    };

    private BusinessStatus mBusinessStatus;

    public static CategoryManager get() {
        return sSingleton.get();
    }

    private CategoryManager() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        invalidate();
    }

    /**
     * Java runs field initializers before the constructor body, so this LiveData and mLock already
     * exist when the constructor's invalidate schedules a load.
     */
    private MutableLiveData<BusinessStatus> mStatusMutableLiveData = new MutableLiveData<>();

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
            case switchCountry:
                invalidate();
                //立即更新
                break;
            default:
                break;
        }
    }

    /**
     * 删除事件
     */
    public void onDestory() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    private final Object mLock = new Object();

    /**
     * Incremented by each invalidate; mLoadedGeneration records which generation the current
     * mBusinessStatus answers.
     */
    private volatile int mGeneration;

    private volatile int mLoadedGeneration;

    private void loadDataFromNet() {
        if (mBusinessStatus == null || mLoadedGeneration != mGeneration)
            synchronized (mLock) {
                // The generation is read under the lock and recorded after the fetch. If
                // invalidate moves it from 1 to 2 during a fetch, that fetch records 1, and the
                // load queued by the second invalidate sees 1 != 2 and fetches again.
                int generation = mGeneration;
                if (mBusinessStatus == null || mLoadedGeneration != generation) {
                    try {
                        Response<BaseResponse<List<CategorySortBean>>> response = KApi.Companion.getInstance().getNetPageService().getCategorylistV3Call(LanguageManager.get().getSelectedLanguageValueForWeb()).execute();
                        if (response.body() != null) {
                            mBusinessStatus = new BusinessStatus(response.body().getCode(), response.body().getMsg(), response.body().getData());
                        } else {
                            // A missing body and an IOException both yield code -1 with the retry
                            // text and no data, so observers still receive a status.
                            mBusinessStatus = new BusinessStatus(-1, CommonUtil.getText(R.string.home_refresh_retry), null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mBusinessStatus = new BusinessStatus(-1, CommonUtil.getText(R.string.home_refresh_retry), null);
                    }
                    mLoadedGeneration = generation;
                }
            }
        // Posts even when no fetch was needed, repeating the current status.
        mStatusMutableLiveData.postValue(mBusinessStatus);
    }

    public LiveData<BusinessStatus> loadCategorys() {
        return mStatusMutableLiveData;
    }

    public void invalidate() {
        // Bumping the generation and clearing the status together make any already-queued load
        // refetch; the fetch itself runs on the network IO dispatcher.
        mGeneration++;
        mBusinessStatus = null;
        DispatcherManager.get().executeOnNetIO(() -> loadDataFromNet());
    }


}
