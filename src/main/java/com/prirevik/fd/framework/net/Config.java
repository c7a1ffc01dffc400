/*
 * Per-request options for RequestManager, built fluently. init supplies the response listener, and
 * each setter returns the same instance so calls can be chained. RequestManager reads the listener
 * and the tag. Defaults are: no loading dialog, token required, asynchronous, and a fixed 30000 ms
 * timeout.
 */
package com.prirevik.fd.framework.net;

import com.prirevik.fd.framework.net.iimp.IResponse;

public class Config {

    // 加载loading框
    private boolean showLoading = false;
    private boolean showGifLoading = false;
    // 是否需要从缓存中获取数据
    private boolean fromCache;
    /**
     * Receives results and failures. RequestManager calls it directly, so it must be non-null for
     * any request that reaches a callback.
     */
    private IResponse listener;
    // 是否需要token才能调用
    private boolean needToken = true;
    // 是否检查网络连接状态和显示错误界面
    private boolean checkNetAndShowErrorPage = false;
    // 是否异步调用
    private boolean isAsync = true;
    // 超时时间（毫秒）
    private int timeOut = 30000;

    // 如果需要取消call的，需设置TAG
    private String callTag;

    /**
     * This is the only way to set the listener; every other option starts at its field default.
     */
    public static Config init(IResponse listener) {
        Config config = new Config();
        config.listener = listener;
        return config;
    }

    public Config showLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public Config showGifLoading(boolean showGifLoading) {
        this.showGifLoading = showGifLoading;
        return this;
    }

    public Config fromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }

    /**
     * A non-empty tag makes RequestManager record the call so cancelCall can find it. Reusing a
     * tag replaces the earlier call in that record. The tag is also passed back to every listener
     * callback.
     */
    public Config callTag(String callTag) {
        this.callTag = callTag;
        return this;
    }

    public Config needToken(boolean needToken) {
        this.needToken = needToken;
        return this;
    }

    public Config checkNetAndShowErrorPage(boolean checkNetAndShowErrorPage) {
        this.checkNetAndShowErrorPage = checkNetAndShowErrorPage;
        return this;
    }

    public Config async(boolean isAsync) {
        this.isAsync = isAsync;
        return this;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isShowGifLoading() {
        return showGifLoading;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public IResponse getListener() {
        return listener;
    }

    public boolean isNeedToken() {
        return needToken;
    }

    public boolean isCheckNetAndShowErrorPage() {
        return checkNetAndShowErrorPage;
    }

    public boolean isAsync() {
        return isAsync;
    }

    /**
     * No setter exists, so this always returns 30000.
     */
    public int getTimeOut() {
        return timeOut;
    }

    public String getCallTag() {
        return callTag;
    }
}
