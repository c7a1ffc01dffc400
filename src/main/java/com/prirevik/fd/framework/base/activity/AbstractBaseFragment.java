/*
 * Base fragment that ties a presenter built by reflection, the shared request manager and the data
 * cache together, and hands loading dialogs, image loading and failure toasts to the hosting
 * AbstractBaseActivity. Requests enter through requestData, which can answer from the cache first
 * and then go to the network, synchronously or asynchronously as the Config says. Responses come
 * back through onResponse or onAllResponse, which close the loading dialog and write results into
 * the cache, keyed by the call tag or type. initIntentAndMemoryData must run before any request,
 * because it sets the request manager and cache fields these paths use.
 */
package com.prirevik.fd.framework.base.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.prirevik.fd.R;
import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;
import com.prirevik.fd.framework.base.presenter.BasePresenter;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.Config;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.annotation.APIBind;
import com.prirevik.fd.framework.utils.ExceptionHandle;
import com.prirevik.fd.framework.utils.LogUtils;
import com.prirevik.fd.framework.utils.RequestPermissions;
import com.trello.rxlifecycle2.components.RxFragment;

import didikee.com.permissionshelper.PermissionsHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * T is the response type passed to onResponse; P is the presenter class, read from the second type
 * argument of the concrete subclass, so a subclass must extend this class directly with both
 * arguments given or no presenter is built.
 */
public abstract class AbstractBaseFragment<T, P extends BasePresenter<T>> extends RxFragment implements IBaseMethod<T> {
    private static final String TAG = "AbstractBaseFragment";
    private boolean isFirstInto = true;
    private RequestManager mRequestManager;
    protected LayoutInflater mLayoutInflater = null;
    /**
     * Runs the work posted by showToast; its pending posts are cleared in onDestroy.
     */
    protected Handler baseHandler = new AbstractBaseActivity.MyHandler(getActivity());
    private Toast toast = null;
    /**
     * Application-wide cache, taken in initIntentAndMemoryData and null until then.
     */
    public DataCacheManager cacheManager;
    protected P basePresenter;


    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        initWidget();
        initIntentAndMemoryData();
        doInitBaseHttp();
    }

    /**
     * Reruns doInitBaseHttp, which does nothing here unless a subclass overrides it.
     */
    protected void resumeToRefreshBaseData() {
        doInitBaseHttp();
    }

    @Override
    public void initIntentAndMemoryData() {
        APIBind.bind(this);
        mLayoutInflater = LayoutInflater.from(getBaseAppCompatActivity());
        mRequestManager = RequestManager.getInstance();
        cacheManager = AbstractApplication.instance.getDataCacheManager();
        try {
            // For a subclass declared as extending AbstractBaseFragment<User, UserPresenter> this
            // yields those two arguments; a subclass that is not directly parameterized gives a
            // plain Class, the cast throws ClassCastException, and basePresenter stays null.
            ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] actualTypeArguments = genericSuperclass.getActualTypeArguments();
            /*首泛型不使用，按第二个泛型参数（Presenter 类型）反射创建 Presenter*/
            if (actualTypeArguments != null && actualTypeArguments.length > 0) {
                Class c = (Class) (genericSuperclass.getActualTypeArguments()[1]);//Presenter 类型
                // This class implements IBaseMethod, so this branch is always taken: the presenter
                // needs a public (IBaseMethod, IBaseView) constructor, and this fragment is passed
                // as both arguments, so the subclass must also implement IBaseView for the call to
                // succeed.
                if (this instanceof IBaseMethod) {
                    basePresenter = (P) c.getConstructor(IBaseMethod.class, IBaseView.class).newInstance(this, this);
                } else {
                    basePresenter = (P) c.getConstructor(IBaseMethod.class).newInstance(this);
                }
            }
        } catch (ClassCastException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (InstantiationException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    @Override
    public Dialog showLoading() {
        // Delegates to the host activity and returns null when the fragment is detached.
        return (getBaseAppCompatActivity() == null) ? null : getBaseAppCompatActivity().showLoading();
    }

    @Override
    public Dialog cancelLoading() {
        return (getBaseAppCompatActivity() == null) ? null : getBaseAppCompatActivity().cancelLoading();
    }

    @Override
    public Dialog getLoadingView() {
        return (getBaseAppCompatActivity() == null) ? null : getBaseAppCompatActivity().getLoadingView();
    }

    //加载信息
    @Override
    public Dialog showLoading(String msg) {
        return getBaseAppCompatActivity().showLoading(msg);
    }

    @Override
    public void initWidget(View... param) {
    }

    @Override
    public void sendAsynHttpRequest(Call call, Type responseType, Config cfgResponse) {
        mRequestManager.callAsyn(call, cfgResponse);
    }

    @Override
    public T sendSyncHttpRequest(Call call, Type responseType, Config cfgResponse) {
        // The manager's result is cast to T without a check.
        return (T) mRequestManager.callSync(call, cfgResponse);
    }

    //请求
    @Override
    public void requestData(Call call, Type responseType, Config cfgResponse) {
        // With fromCache set, the listener gets the cached value first and the network result
        // afterwards.
        if (cfgResponse.isFromCache()) {
            requestFromCacheThenByUrl(call, responseType, cfgResponse);
        } else {
            requestDataByUrl(call, responseType, cfgResponse);
        }
    }

    @Override
    public void requestDataByUrl(Call call, Type responseType, Config cfgResponse) {
        sendHttpRequest(call, responseType, cfgResponse);
    }

    @Override
    public void requestFromCacheThenByUrl(Call call, Type responseType, Config cfgResponse) {
        // The cache answer is delivered synchronously before the network call starts, so one
        // request can fire the listener's onResponse twice.
        requestFromCache(call, responseType, cfgResponse);
        requestDataByUrl(call, responseType, cfgResponse);
    }

    @Override
    public T sendHttpRequest(Call call, Type responseType, Config cfgResponse) {
        //用了同步请求，就执行同步请求
        if (cfgResponse.isShowLoading()) {
            showLoading();
        }
        if (cfgResponse.isAsync()) {
            sendAsynHttpRequest(call, responseType, cfgResponse);
            // Async calls return null at once; their result arrives only through the listener.
            return null;
        } else {
            return sendSyncHttpRequest(call, responseType, cfgResponse);
        }
    }

    //取缓存数据
    @Override
    public void requestFromCache(Call call, Type responseType, Config cfgResponse) {
        try {
            // The key choice mirrors onResponse: an empty or null tag reads by type alone,
            // otherwise by tag and type.
            if (TextUtils.isEmpty(cfgResponse.getCallTag())) {
                cfgResponse.getListener().onResponse(cfgResponse.getCallTag(), cacheManager.getObject(responseType));
            } else {
                cfgResponse.getListener().onResponse(cfgResponse.getCallTag(), cacheManager.getObject(cfgResponse.getCallTag(), responseType));
            }
        } catch (Exception e) {
            // Cache read errors reach the listener as failures instead of propagating to the
            // caller.
            cfgResponse.getListener().onFailure(cfgResponse.getCallTag(), e);
        }
    }

    //普通多级请求
    @Override
    public void requestAllCallsData(Config config, Type[] types, Call... calls) {
        // Null varargs ends the call early, with no callback and no request.
        if (calls == null) return;
        if (config.isFromCache()) {
            // Cached values for every type are gathered into one map and delivered together; types
            // {A, B} give a two-entry map holding whatever the cache returns for each.
            Map<Type, Object> map = new HashMap<>();
            for (Type type : types) {
                map.put(type, cacheManager.getObject(type));
            }
            config.getListener().onAllResponse(config.getCallTag(), map);
        }
        // The network calls run whether or not the cache answered first.
        mRequestManager.callAllResponse(config, types, calls);
    }

    //响应处理
    @Override
    public void onAllResponse(String tag, Map<Type, Object> map) {
        cancelLoading();
        for (Map.Entry<Type, Object> entry : map.entrySet()) {
            // Each result is stored under its Type's toString, so a Class key becomes a string
            // such as "class com.example.User".
            cacheManager.insertObject(entry.getKey().toString(), entry.getValue());
        }
    }

    @Override
    public void cancelRequest(String tag) {
        mRequestManager.cancelCall(tag);
    }

    @Override
    public void onResponse(String tag, T o) {
        cancelLoading();
        // Stores under the tag when one is given, otherwise by value alone, matching the keys
        // requestFromCache reads.
        if (TextUtils.isEmpty(tag)) {
            cacheManager.insertObject(o);
        } else {
            cacheManager.insertObject(tag, o);
        }
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        cancelLoading();
        ExceptionHandle.ResponseException e = ExceptionHandle.handleException(throwable, getBaseAppCompatActivity());
        LogUtils.e(TAG, e.message);
        // Needs an attached activity; a failure after detach shows no toast.
        AbstractBaseActivity activity = getBaseAppCompatActivity();
        if (activity != null) {
            activity.showToast(e.message);
        }
    }

    //设置图片
    public void setBitmapToImageView(ImageView imageView, String url) {
        // Uses the white_radius drawable as the default for the three-argument overload.
        setBitmapToImageView(imageView, url, R.drawable.white_radius);
    }

    @Override
    public void setBitmapToImageView(ImageView imageView, String url, int resId) {
        getBaseAppCompatActivity().setBitmapToImageView(imageView, url, resId);
    }

    public AbstractBaseActivity getBaseAppCompatActivity() {
        // Unchecked cast, so the host must be an AbstractBaseActivity; returns null while
        // detached.
        return (AbstractBaseActivity) getActivity();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued toast posts so none of them run after the fragment is destroyed.
        baseHandler.removeCallbacksAndMessages(null);
        if (basePresenter != null) {
            // Null when reflection failed in initIntentAndMemoryData.
            basePresenter.dispose();
        }
    }

    @Override
    public void onViewClick(View v) {
        //nothing;
    }


    public void requestPermissions(String[] permission) {
        // The singleton keeps a helper, whose results are forwarded in onRequestPermissionsResult
        // and onActivityResult.
        RequestPermissions.getInstance().checkPermissions(getBaseAppCompatActivity(), permission, this);
    }


    @Override
    public void onBeforeRequestFinalPermissions(PermissionsHelper permissionsHelper) {
        //已经是最后一个权限申请-不允许再继续申请权限
    }

    @Override
    public void onPermissionsDenied() {
        //当前用户选择"禁止"并且点击了"不再提示"
    }

    @Override
    public void onAllNeedPermissionsGranted() {
        //当所有需要申请的权限都Allow的时候进入
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards only when the singleton and its helper both exist.
        if (RequestPermissions.getInstance() != null && RequestPermissions.getInstance().getPermissionsHelper() != null) {
            RequestPermissions.getInstance().getPermissionsHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    //错误代码 加载
    @Override
    public void showErrorNetPage(ErrorType errorType) {
    }

    @Override
    public void showGifLoading() {

    }

    @Override
    public void cancleErrorNetPage() {
    }

    @Override
    public void cancelGifLoading() {

    }

    @Override
    public void showToast(final String content) {
        // One Toast is created on first use and reused afterwards, so a new message replaces the
        // shown text instead of queuing another toast.
        baseHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (toast == null) {
                        toast = Toast.makeText(getContext(), content, Toast.LENGTH_SHORT);
                    } else {
                        toast.setText(content);
                        toast.setDuration(Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper sees the result before the superclass handles it.
        if (RequestPermissions.getInstance() != null && RequestPermissions.getInstance().getPermissionsHelper() != null) {
            RequestPermissions.getInstance().getPermissionsHelper().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void hasLockForever() {

    }

    @Override
    public void doInitBaseHttp() {

    }
}
