/*
 * Applies the outcome of a single network call to the screen. On success it hides loading and
 * caches the result; on failure it turns the error into a message, logs it and shows it as a
 * toast. The screen is held weakly, so UI steps are skipped once it is collected, while caching
 * and logging still run.
 */
package com.prirevik.fd.framework.base.presenter;

import android.text.TextUtils;

import com.prirevik.fd.framework.base.activity.AbstractApplication;
import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.iimp.IResponse;
import com.prirevik.fd.framework.utils.ExceptionHandle;
import com.prirevik.fd.framework.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Description:
 *处理网络请求等反应，直接更新表示层
 */
public class AbstractResponse<T> implements IResponse<T> {
    private static final String TAG = AbstractResponse.class.getName();

    protected WeakReference<IBaseMethod<T>> context;
    protected DataCacheManager cacheManager;
    private RequestManager mRequestManager;

    public AbstractResponse(IBaseMethod<T> context) {
        this.context = new WeakReference<>(context);
        cacheManager = DataCacheManager.getInstance();
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void onResponse(String tag, Object obj) {
        if (context.get() != null) {
            context.get().cancelLoading();
        }
        // An untagged result goes through the single-argument insertObject, and a tagged one is
        // stored under its tag.
        if (TextUtils.isEmpty(tag)) {
            cacheManager.insertObject(obj);
        } else {
            cacheManager.insertObject(tag, obj);
        }
    }

    @Override
    public void onAllResponse(String tag, Map map) {
    }

    @Override
    public void onFailure(String tag, Throwable t) {
        // The message is built from the application instance rather than the screen, so logging
        // still works after the screen has been collected.
        ExceptionHandle.ResponseException responseException = ExceptionHandle.handleException(t, AbstractApplication.instance);
        LogUtils.e(TAG, responseException.message);
        if (context.get() != null) {
            context.get().cancelLoading();
            context.get().showToast(responseException.message);
        }
    }
}
