/*
 * A base activity that ties together a presenter, a request pipeline and a cache. onCreate binds
 * the API annotations, fetches the shared managers and builds the presenter; setContentView then
 * runs initWidget and doInitBaseHttp, so setContentView has to come after super.onCreate.
 * requestData either answers from the cache first and then the network, or uses the network alone,
 * and sendHttpRequest chooses async or sync from the Config. onResponse hides the loading dialog
 * and stores the body in DataCacheManager under the call tag, or by type when the tag is empty.
 * onDestroy hides the dialog, drops queued handler work and disposes the presenter.
 */
package com.prirevik.fd.framework.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;
import com.prirevik.fd.framework.base.presenter.BasePresenter;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.Config;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.annotation.APIBind;
import com.prirevik.fd.framework.utils.ExceptionHandle;
import com.prirevik.fd.framework.utils.GlideUtils;
import com.prirevik.fd.framework.utils.LogUtils;
import com.prirevik.fd.framework.utils.RequestPermissions;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import didikee.com.permissionshelper.PermissionsHelper;
import retrofit2.Call;

/**
 * Base activity of the framework screens: T is the response type, P the presenter, built by
 * reflection from the second type argument. It answers requests from the cache and the network,
 * stores responses in the cache, and shows loading and toasts for its fragments too.
 */
public abstract class AbstractBaseActivity<T, P extends BasePresenter<T>> extends AppCompatActivity implements IBaseMethod<T> {

    private static final String TAG = "AbstractBaseActivity";

    /**
     * Created with the field initialisers, before onCreate; showToast posts through it, and
     * onDestroy empties its queue.
     */
    protected Handler baseHandler = new MyHandler(this);

    protected LayoutInflater mLayoutInflater;

    public DataCacheManager cacheManager;

    protected P basePresenter;

    /**
     * Set only in initIntentAndMemoryData; any request sent before onCreate would find it null.
     */
    private RequestManager mRequestManager;

    /**
     * Made on the first showLoading and reused afterwards; cancelLoading dismisses it but keeps
     * the reference.
     */
    private Dialog mLoadingDialog;

    /**
     * One toast is reused, so a new message replaces the one on screen instead of queueing behind
     * it.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentAndMemoryData();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Runs after the layout is inflated, so initWidget can look up views; both hooks are empty
        // here for subclasses to fill.
        super.setContentView(layoutResID);
        initWidget();
        doInitBaseHttp();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initIntentAndMemoryData() {
        APIBind.bind(this);
        mLayoutInflater = LayoutInflater.from(this);
        mRequestManager = RequestManager.getInstance();
        cacheManager = DataCacheManager.getInstance();
        try {
            // Works only when the concrete class names both type arguments; otherwise no presenter.
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
                if (arguments.length > 1 && arguments[1] instanceof Class) {
                    Class<?> c = (Class<?>) arguments[1];
                    // Example: a class extending AbstractBaseActivity<Resp, HomePresenter> gives
                    // arguments[1] = HomePresenter.class. That class needs a public (IBaseMethod,
                    // IBaseView) constructor, and this activity is passed as both; if it does not
                    // implement IBaseView, newInstance throws and the catch below takes over.
                    basePresenter = (P) c.getConstructor(IBaseMethod.class, IBaseView.class).newInstance(this, this);
                }
            }
        } catch (Exception e) {
            // Any reflection failure is only logged; basePresenter stays null, which onDestroy
            // checks for.
            LogUtils.e(TAG, e.getMessage());
        }
    }

    @Override
    public void initWidget(View... param) {
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void doInitBaseHttp() {
    }

    @Override
    public Dialog showLoading() {
        return showLoading(null);
    }

    /**
     * Shows the loading dialog (one per activity) unless the activity is finishing; msg is not
     * displayed, the dialog shows a spinner only.
     */
    @Override
    public Dialog showLoading(String msg) {
        // A finishing activity should not open a dialog window, so the current dialog is returned
        // as it is, which may be null.
        if (isFinishing()) {
            return mLoadingDialog;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(this));
            // The back key can cancel it, but a tap outside cannot.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            Window window = mLoadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Overlapping requests each call showLoading; this check makes sure the dialog is shown
        // only once.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        return mLoadingDialog;
    }

    @Override
    public Dialog cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        return mLoadingDialog;
    }

    @Override
    public Dialog getLoadingView() {
        return mLoadingDialog;
    }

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
        // Null or empty content shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Posted to the main-looper handler so it can be called from any thread.
        baseHandler.post(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    // Uses the application context, so the toast keeps no reference to the
                    // activity.
                    toast = Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(content);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }

    @Override
    public void sendAsynHttpRequest(Call call, Type responseType, Config cfgResponse) {
        mRequestManager.callAsyn(call, cfgResponse);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T sendSyncHttpRequest(Call call, Type responseType, Config cfgResponse) {
        return (T) mRequestManager.callSync(call, cfgResponse);
    }

    @Override
    public T sendHttpRequest(Call call, Type responseType, Config cfgResponse) {
        // This class hides the loading dialog only in onResponse and onFailure.
        if (cfgResponse.isShowLoading()) {
            showLoading();
        }
        if (cfgResponse.isAsync()) {
            sendAsynHttpRequest(call, responseType, cfgResponse);
            // In async mode the caller gets null; any result arrives later, not through this
            // return value.
            return null;
        }
        return sendSyncHttpRequest(call, responseType, cfgResponse);
    }

    @Override
    public void requestData(Call call, Type responseType, Config cfgResponse) {
        if (cfgResponse.isFromCache()) {
            // The cached answer is given first and then the same call goes to the network, so the
            // listener can get two responses for one request.
            requestFromCacheThenByUrl(call, responseType, cfgResponse);
        } else {
            requestDataByUrl(call, responseType, cfgResponse);
        }
    }

    @Override
    public void requestFromCacheThenByUrl(Call call, Type responseType, Config cfgResponse) {
        requestFromCache(call, responseType, cfgResponse);
        requestDataByUrl(call, responseType, cfgResponse);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestFromCache(Call call, Type responseType, Config cfgResponse) {
        try {
            // An empty tag reads the entry keyed by type alone; otherwise it reads by tag and
            // type, which matches how onResponse stores its data.
            if (TextUtils.isEmpty(cfgResponse.getCallTag())) {
                cfgResponse.getListener().onResponse(cfgResponse.getCallTag(), cacheManager.getObject(responseType));
            } else {
                cfgResponse.getListener().onResponse(cfgResponse.getCallTag(), cacheManager.getObject(cfgResponse.getCallTag(), responseType));
            }
        } catch (Exception e) {
            // A cache error is caught here, so in requestFromCacheThenByUrl the network request
            // still goes out afterwards.
            cfgResponse.getListener().onFailure(cfgResponse.getCallTag(), e);
        }
    }

    @Override
    public void requestDataByUrl(Call call, Type responseType, Config cfgResponse) {
        sendHttpRequest(call, responseType, cfgResponse);
    }

    @Override
    public void requestAllCallsData(Config config, Type[] types, Call... calls) {
        // With null calls nothing is sent and no cached results are reported.
        if (calls == null) {
            return;
        }
        if (config.isFromCache() && types != null) {
            Map<Type, Object> map = new HashMap<>();
            for (Type type : types) {
                // Keyed by type, so types listed twice end up as one map entry.
                map.put(type, cacheManager.getObject(type));
            }
            config.getListener().onAllResponse(config.getCallTag(), map);
        }
        // The network request goes out whether or not the cache was read.
        mRequestManager.callAllResponse(config, types, calls);
    }

    @Override
    public void setBitmapToImageView(ImageView iv, String url, int resId) {
        GlideUtils.loadImage(this, url, iv, null, resId, resId);
    }

    @Override
    public void cancelRequest(String tagValue) {
        mRequestManager.cancelCall(tagValue);
    }

    @Override
    public void onResponse(String tag, T response) {
        cancelLoading();
        if (TextUtils.isEmpty(tag)) {
            // An empty tag stores by the object alone, otherwise under the tag; requestFromCache
            // reads back with the same split.
            cacheManager.insertObject(response);
        } else {
            cacheManager.insertObject(tag, response);
        }
    }

    @Override
    public void onAllResponse(String tag, Map<Type, Object> map) {
        cancelLoading();
        for (Map.Entry<Type, Object> entry : map.entrySet()) {
            // Each result is keyed by its Type's string form; for a Class that looks like "class
            // com.x.Foo".
            cacheManager.insertObject(entry.getKey().toString(), entry.getValue());
        }
    }

    @Override
    public void onFailure(String tag, Throwable t) {
        cancelLoading();
        // Turns any throwable into one message, which is both logged and shown as a toast.
        ExceptionHandle.ResponseException e = ExceptionHandle.handleException(t, this);
        LogUtils.e(TAG, e.message);
        showToast(e.message);
    }

    public void requestPermissions(String[] permissions) {
        RequestPermissions.getInstance().checkPermissions(this, permissions, this);
    }

    @Override
    public void onBeforeRequestFinalPermissions(PermissionsHelper permissionsHelper) {
    }

    @Override
    public void onPermissionsDenied() {
    }

    @Override
    public void onAllNeedPermissionsGranted() {
    }

    public void hasLockForever() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper is shared through the RequestPermissions singleton and is null until a check
        // has made one; results are forwarded only when it exists.
        PermissionsHelper helper = RequestPermissions.getInstance().getPermissionsHelper();
        if (helper != null) {
            helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionsHelper helper = RequestPermissions.getInstance().getPermissionsHelper();
        if (helper != null) {
            // The helper sees the result before super, whose activity handling forwards it to
            // fragments.
            helper.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super keeps the dialog window from outliving the activity; clearing
        // the handler drops toasts that are still queued.
        cancelLoading();
        baseHandler.removeCallbacksAndMessages(null);
        if (basePresenter != null) {
            basePresenter.dispose();
        }
        super.onDestroy();
    }

    /**
     * Main-thread handler that holds its activity weakly and drops messages once the activity is
     * gone or finishing. A null activity (a fragment's field made before attach) runs posted
     * Runnables only.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            // Bound to the main looper whatever thread builds it, so posted work always runs on
            // the UI thread.
            super(Looper.getMainLooper());
            mActivity = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            // Only messages reach this check; Runnables given to post() run through
            // dispatchMessage without calling handleMessage, so showToast posts still run while
            // the activity is finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
        }
    }
}
