/*
 * Singleton that publishes the app style through one LiveData. On each invalidate it first posts
 * the style cached on disk. It then fetches the current style over the network, and posts it and
 * rewrites the cache only when it differs. Construction triggers the first load; callers just
 * observe the LiveData returned by loadAppStyle.
 */
package com.prirevik.fd.manager;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.AppStyle;
import com.prirevik.fd.bean.AppStyleData;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.fd.utils.KFileUtils;

import retrofit2.Response;

/**
 * 类 描 述：加载app框架
 */

public class AppStyleManager {

    private static Singleton<AppStyleManager> sSingleton = new Singleton<AppStyleManager>() {
        @Override
        protected AppStyleManager create() {
            return new AppStyleManager();
        }
    };
    private final Object mLock = new Object();
    private AppStyle mAppStyle;
    private MutableLiveData<AppStyle> mLiveData = new MutableLiveData<>();

    private AppStyleManager() {
        invalidate();
    }

    public static AppStyleManager get() {
        return sSingleton.get();
    }

    /**
     * 加载框架
     */
    public LiveData<AppStyle> loadAppStyle() {
        // The same LiveData instance is returned on every call, so each observer sees every later
        // reload.
        return mLiveData;
    }

    private void loadFromNet() {
        if (mAppStyle == null) {
            synchronized (mLock) {
                if (mAppStyle == null) {
                    // The cached copy is parsed and posted before the network call, so observers
                    // get a value early; whatever json2Object returns, null included, is posted.
                    AppStyle appStyle = JSONUtils.json2Object(KFileUtils.INSTANCE.readCache("app_style_cache.txt"), AppStyle.class);
                    mAppStyle = appStyle;
                    mLiveData.postValue(mAppStyle);
                    try {
                        Response<BaseResponse<AppStyleData>> response = KApi.Companion.getInstance()
                                .getNetPageService().getAppStyleSync(LanguageManager.get().getSelectedLanguageValueForWeb()).execute();
                        // The fetched style is used only when every level of the response is
                        // present and is_active is true; otherwise the cached style remains
                        // current.
                        if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().getApp_style() != null && response.body().getData().getApp_style().is_active()) {
                            AppStyle temp = response.body().getData().getApp_style();
                            // The fetched style replaces the cached one only when its theme tag or
                            // its language code differs, which leads to a cache write and a second
                            // post. An equal style returns without posting again.
                            if (mAppStyle == null || mAppStyle.getTheme_tag() != temp.getTheme_tag() || !TextUtils.equals(mAppStyle.getLang_code(), temp.getLang_code())) {
                                mAppStyle = temp;
                                KFileUtils.INSTANCE.aysnWriteCache(JSONUtils.object2JSON(response.body().getData().getApp_style()), "app_style_cache.txt");
                                mLiveData.postValue(mAppStyle);

                            } else {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Network or parse failures are only printed, leaving the cached style in
                        // place.
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * 加载接口数据
     */
    public void invalidate() {
        // Runs on the network IO dispatcher. Clearing mAppStyle first is what lets loadFromNet
        // pass its null checks and reload.
        DispatcherManager.get().executeOnNetIO(new Runnable() {
            @Override
            public void run() {
                mAppStyle = null;
                loadFromNet();
            }
        });
    }

}
