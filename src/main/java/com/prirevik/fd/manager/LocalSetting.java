/*
 * Holds settings shared across screens: a weakly held copy of a product-detail share image, an age
 * group being filled in, and three share configurations fetched from the server on demand. Each
 * share-config getter returns LiveData whose compute step returns the cached field, or else loads
 * it with a blocking request through loadAndCache. The instance registers with EventBus when
 * built. A currency or language switch event drops the three caches and bumps a version counter,
 * so loads already in flight don't cache data fetched under the old setting.
 */
package com.prirevik.fd.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.ConvertUtils;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.ShareConfig;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.extensions.ObservableExtensionsKt;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.utils.SPUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 本地设置管理
 */
public class LocalSetting {
    private static Singleton<LocalSetting> sSingleton = new Singleton<LocalSetting>() {
        @Override
        protected LocalSetting create() {
            return new LocalSetting();
        }
    };

    public static LocalSetting get() {
        return sSingleton.get();
    }

    // 商品详情分享用的图片
    private WeakReference<Bitmap> mGoodsBitmap;

    // 正在填写的年龄段信息
    private String mAgeGroup = null;

    private LocalSetting() {
        // The instance keeps receiving events until onClear unregisters it.
        EventBus.getDefault().register(this);
    }

    public void setGoodsBitmap(Bitmap bitmap) {
        // 可用内存大于 5MB 时才保存副本
        if (ConvertUtils.byte2MemorySize(Runtime.getRuntime().freeMemory(), 1048576) > 5) {
            if (bitmap == null || bitmap.isRecycled()) {
                mGoodsBitmap = new WeakReference<Bitmap>(null);
            } else {
                Bitmap bitmap1;
                // Tries ARGB_4444 first, then RGB_565 and then ARGB_8888 whenever copy returns
                // null; the result is a separate mutable bitmap, not the caller's.
                bitmap1 = bitmap.copy(Bitmap.Config.ARGB_4444, true);

                if (null == bitmap1) {
                    bitmap1 = bitmap.copy(Bitmap.Config.RGB_565, true);
                }

                if (null == bitmap1) {
                    bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                }

                // Held weakly, so the copy can be collected at any time.
                mGoodsBitmap = new WeakReference<>(bitmap1);
            }
        } else {
            mGoodsBitmap = new WeakReference<>(null);
        }

    }

    public Bitmap getGoodsBitmap() {
        // Null means never set, already collected, or recycled.
        if (mGoodsBitmap == null || mGoodsBitmap.get() == null || mGoodsBitmap.get().isRecycled()) {
            return null;
        } else {
            return mGoodsBitmap.get();
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event != null && event.getEventType() != null) {
            if (event.getEventType() == EventType.switchCurrency ||
                    event.getEventType() == EventType.switchLanguage) {
                // The version bump and the cache resets share the lock that loadAndCache takes for
                // its check, so a load that began before this point can't write its result back
                // afterwards.
                synchronized (this) {
                    mConfigVersion++;
                    mGoodsDetailConfig = null;
                    mInviteShareConfig = null;
                    mGetCashShareConfig = null;
                }
            }
        }
    }

    public void onClear() {
        EventBus.getDefault().unregister(this);
    }

    // Incremented whenever the cached share configs are dropped
    private volatile int mConfigVersion;

    private ShareConfig mGoodsDetailConfig;

    public LiveData<ShareConfig> getGoodsDetailShareConfig() {
        return new ComputableLiveData<ShareConfig>() {
            @Override
            protected ShareConfig compute() {
                if (mGoodsDetailConfig == null) {
                    // A null field, whether never loaded or dropped by a switch, triggers a
                    // network load whose result is returned and, if no switch came in between,
                    // also cached.
                    return loadAndCache("detail", config -> mGoodsDetailConfig = config);
                }
                return mGoodsDetailConfig;
            }
        }.getLiveData();
    }

    private ShareConfig mInviteShareConfig;

    public LiveData<ShareConfig> getInviteShareConfig() {
        return new ComputableLiveData<ShareConfig>() {
            @Override
            protected ShareConfig compute() {
                if (mInviteShareConfig == null) {
                    // Same flow as the detail config, with server type "invite".
                    return loadAndCache("invite", config -> mInviteShareConfig = config);
                }
                return mInviteShareConfig;
            }
        }.getLiveData();
    }

    private ShareConfig mGetCashShareConfig;

    public LiveData<ShareConfig> getCashDetailShareConfig() {
        return new ComputableLiveData<ShareConfig>() {
            @Override
            protected ShareConfig compute() {
                if (mGetCashShareConfig == null) {
                    // Same flow again, with server type "getcash".
                    return loadAndCache("getcash", config -> mGetCashShareConfig = config);
                }
                return mGetCashShareConfig;
            }
        }.getLiveData();
    }

    /**
     * Loads a share config and hands it to store for caching, unless a switch dropped the cached
     * configs while it loaded.
     */
    private ShareConfig loadAndCache(String type, Consumer<ShareConfig> store) {
        // Snapshot taken before the request: if it reads 3 and a language switch makes it 4 during
        // the call, the result still goes back to this caller but isn't cached, and the next
        // compute loads again.
        int version = mConfigVersion;
        // Blocking request that reads the language code inside, so the response can reflect the
        // language from before a switch.
        ShareConfig config = loadShareConfig(type);
        synchronized (this) {
            if (version == mConfigVersion) {
                store.accept(config);
            }
        }
        return config;
    }

    private ShareConfig loadShareConfig(final String type) {
        ShareConfig data = null;
        Response<BaseResponse<ShareConfig>> response;

        try {
            Call<BaseResponse<ShareConfig>> config = KApi.Companion.getInstance().getNetPageService()
                    .shareControl(LanguageManager.get().getSelectedLanguageValueForWeb(), type);
            response = config.execute();

            // A missing response or body, or an IOException, leaves data null; a null result
            // leaves the field null, so the next compute tries again.
            if (response != null && response.body() != null) {
                BaseResponse<ShareConfig> body = response.body();
                ObservableExtensionsKt.handleResponse(body);
                data = body.getData();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    public String ageGroup() {
        // A value set in this process takes precedence over the one from UserInfoManager.
        return mAgeGroup == null ? UserInfoManager.get().getAgeGroup() : mAgeGroup;
    }

    public void setAgeGroup(String ageGroup) {
        // Empty or null input is ignored, so a value once set is never cleared.
        if (TextUtils.isEmpty(ageGroup)) {
            // 不能是空或者null
            return;
        }
        mAgeGroup = ageGroup;
        // 与本地保存的不相等时需要向服务器提交年龄段数据
        if (!TextUtils.equals(mAgeGroup, SPUtils.getString("age_group"))) {
            UserInfoManager.get().updateRemoteAgeGroup(ageGroup);
        }
    }

}
