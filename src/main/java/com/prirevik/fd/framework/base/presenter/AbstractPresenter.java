/*
 * Routes a presenter's network requests to the shared RequestManager and stores results in the
 * shared DataCacheManager. The Config flags choose between a cache-then-network path and a
 * network-only path, and between async and sync sending. The screen is held only through weak
 * references, so loading and image steps are skipped once it is gone. Single-call success and
 * failure go to an AbstractResponse built on the same screen, while combined multi-call results
 * are cached here directly; dispose clears both references.
 */
package com.prirevik.fd.framework.base.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.prirevik.fd.R;
import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.Config;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.annotation.APIBind;
import com.prirevik.fd.framework.net.iimp.IRequest;
import com.prirevik.fd.framework.net.iimp.IResponse;
import com.prirevik.fd.framework.utils.GlideUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Description: 抽象表示继承所有表示层接口，处理大部份网络请求，缓存逻辑
 */

public abstract class AbstractPresenter<T> implements IResponse<T>, IRequest<T> {
    private static final String TAG = AbstractPresenter.class.getSimpleName();

    private RequestManager mRequestManager;
    /**
     * Read fresh on every use and null-checked, because the referent may be collected or cleared
     * by dispose.
     */
    protected WeakReference<IBaseMethod<T>> context;
    private WeakReference<IBaseView<T>> baseView;
    /**
     * Holds its own weak reference to the same screen and handles single-call success and failure.
     */
    private AbstractResponse abstractResponse;
    public DataCacheManager cacheManager;//缓存管理

    /**
     * Both managers are process-wide singletons, also shared with AbstractResponse, so cached data
     * is visible across presenters.
     */
    public AbstractPresenter(IBaseMethod<T> context, IBaseView<T> baseView) {
        try {
            mRequestManager = RequestManager.getInstance();
            cacheManager = DataCacheManager.getInstance();
            this.context = new WeakReference<>(context);
            this.baseView = new WeakReference<>(baseView);
            abstractResponse = new AbstractResponse<>(context);
            APIBind.bind(this);
        } catch (Exception e) {
        }

    }

    /**
     * 单个网络请求
     *
     * @param call   请求call
     * @param object 返回object
     * @param config 配置文件
     * @return 返回数据
     */
    public T sendHttpRequest(Call call, Type object, Config config) {
        // Loading is shown before dispatch; on the async path it is hidden later when onResponse,
        // onAllResponse or onFailure cancels it.
        if (config.isShowLoading() && context.get() != null) {
            context.get().showLoading();
        }
        // Async calls return null here; the sync path returns callSync's value and does not cancel
        // loading itself.
        if (config.isAsync()) {
            sendAsynHttpRequest(call, object, config);
            return null;
        } else {
            return sendSyncHttpRequest(call, object, config);
        }
    }

    @Override
    public void sendAsynHttpRequest(Call call, Type set, Config config) {
        mRequestManager.callAsyn(call, config);
    }

    @Override
    public T sendSyncHttpRequest(Call call, Type set, Config config) {
        return mRequestManager.callSync(call, config);
    }

    @Override
    public void requestData(Call call, Type obj, Config config) {
        if (config.isFromCache()) {
            requestFromCacheThenByUrl(call, obj, config);
        } else {
            requestDataByUrl(call, obj, config);
        }
    }

    @Override
    public void requestDataByUrl(Call call, Type obj, Config config) {
        sendHttpRequest(call, obj, config);
    }

    @Override
    public void requestFromCacheThenByUrl(Call call, Type obj, Config config) {
        // The cached copy is delivered before the network call is sent, so the listener may be
        // called twice for one request.
        requestFromCache(call, obj, config);
        requestDataByUrl(call, obj, config);
    }

    @Override
    public void requestFromCache(Call call, Type obj, Config config) {
        // Without a tag, the cache is looked up by type and the listener fires only if an object
        // is found; with a tag, the tagged entry is passed on even when it is null.
        if (TextUtils.isEmpty(config.getCallTag())) {
            if (cacheManager.getObject(obj) != null) {
                config.getListener().onResponse(config.getCallTag(), cacheManager.getObject(obj));
            }
        } else {
            config.getListener().onResponse(config.getCallTag(), cacheManager.getObject(config.getCallTag(), obj));
        }
    }

    @Override
    public void cancelRequest(String tag) {
        mRequestManager.cancelCall(tag);
    }

    @Override
    public void onResponse(String tag, T obj) {
        // Delegating keeps the cancel-loading and cache-write steps in one place for single calls.
        abstractResponse.onResponse(tag, obj);
    }

    @Override
    public void requestAllCallsData(Config config, Type[] types, Call... calls) {
        // A null varargs array sends nothing, while an empty array still reaches callAllResponse.
        if (calls == null) {
            return;
        }
        if (config.isFromCache()) {
            //从缓存取数据
            Map<Type, Object> objectMap = new HashMap<>();
            // Each type's cached object, possibly null, is gathered into one map and delivered
            // before the network calls start.
            for (Type type : types) {
                objectMap.put(type, cacheManager.getObject(type));
            }
            config.getListener().onAllResponse(config.getCallTag(), objectMap);
        }
        mRequestManager.callAllResponse(config, types, calls);
    }

    @Override
    public void onAllResponse(String tag, Map<Type, Object> objectMap) {
        if (context.get() != null) {
            context.get().cancelLoading();
        }
        // Entries are keyed by the type's toString; for a Class key named com.x.User the key is
        // "class com.x.User".
        for (Map.Entry<Type, Object> entry : objectMap.entrySet()) {
            cacheManager.insertObject(entry.getKey().toString(), entry.getValue());
        }
    }

    @Override
    public void onFailure(String tag, Throwable t) {
        //更新表示层
        abstractResponse.onFailure(tag, t);
    }

    /**
     * 设置图片
     *
     * @param imageView 图片view
     * @param url       图片网络地址
     */
    public void setBitmapToImageView(ImageView imageView, String url) {
        // The error image defaults to the same white_radius drawable that is used as the
        // placeholder.
        setBitmapToImageView(imageView, url, R.drawable.white_radius);
    }

    public void setBitmapToImageView(ImageView imageView, String url, int errorResId) {
        if (context.get() != null) {
            // The placeholder is always white_radius and errorResId is shown on failure.
            // The cast assumes the IBaseMethod is also a Context.
            GlideUtils.loadImage((Context) context.get(), url, imageView, null, R.drawable.white_radius, errorResId);
        }
    }

    /**
     * 得到BaseView
     *
     * @param cla class名
     * @param <V> view的类型
     * @return baseView
     */
    public <V> V getBaseView(Class<V> cla) {
        // The class argument only fixes V; the cast is unchecked, so a wrong V fails later with a
        // ClassCastException where the value is used.
        return baseView.get() != null ? (V) baseView.get() : null;
    }

    /**
     * After this, loading and image calls made through this presenter do nothing; the reference
     * held by abstractResponse is separate and is not cleared here.
     */
    public void dispose() {
        if (context != null) {
            context.clear();
        }
        if (baseView != null) {
            baseView.clear();
        }
    }
}
