/*
 * Base for screens that host web content in an FDWebContainer. The constructor stores the
 * activity, container and start URL, then lets the subclass register its JS bridge handlers.
 * loadUrl opens the start URL after an optional rewrite. Back presses go to the page first, with a
 * 200 ms fallback to the native action.
 */
package com.prirevik.fd.module.web;

import android.app.Activity;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.widget.web.FDWebContainer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 处理业务逻辑的基类
 */
public abstract class WebBusinessHandler {

    protected Activity mActivity;
    protected FDWebContainer mWebContainer;
    protected String mDefaultUrl;

    /* package */WebBusinessHandler(Activity activity, FDWebContainer webContainer, String defaultUrl) {
        mActivity = activity;
        mWebContainer = webContainer;
        mDefaultUrl = defaultUrl;
        // This runs before any subclass constructor body, so subclass fields are still unassigned
        // inside registerHandlers.
        registerHandlers();
    }

    /**
     * 注册消息通道
     */
    protected abstract void registerHandlers();

    protected void loadUrl() {
        String url = convertUrl(mDefaultUrl);
        mWebContainer.loadUrl(url);
    }

    /**
     * Returns the URL unchanged by default; subclasses override it to rewrite the start URL that
     * loadUrl hands to the container.
     */
    protected String convertUrl(String url) {
        return url;
    }

    protected void onBackPressed(final Runnable defaultBackAction) {
        final AtomicBoolean flag = new AtomicBoolean(false);
        mWebContainer.callHandler("jsCallBtnBack", null, data -> {
                    L.d("WebBusinessActivity", "执行JS返回按钮");
                    flag.set(true);
                    return null;
                }
        );

        // JS 未在 200ms 内响应时执行默认返回动作
        DispatcherManager.get().postToMainThread(() -> {
            // The flag is shared with the JS callback. If the page answered within 200 ms the flag
            // is already true and the default action is skipped; a reply arriving later no longer
            // prevents it.
            if (flag.compareAndSet(false, true)) {
                L.d("WebBusinessActivity", "执行硬件key系统默认动作");
                defaultBackAction.run();
            }
        }, 200L);
    }

    /**
     * 是否可以返回上一个网页
     */
    public boolean canGoBack() {
        return mWebContainer.canGoBack();
    }

    /**
     * 返回到上一个网页
     */
    public void goBack() {
        mWebContainer.goBack();
    }

    public void destroy() {
        mWebContainer.onDestroy();
    }
}
