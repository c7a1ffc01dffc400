/*
 * Common contract for the container's web view: page loading, reload, teardown, and named bridge
 * handlers for calls in both directions.
 */
package com.prirevik.fd.widget.web;

import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;

public interface IWebView {
    void loadUrl(String url);

    void destroyView();

    void reload();

    void callHandler(String handlerName, String data, Function<String, Void> callback);

    void registerHandler(String handlerName, BridgeHandler handler);

    void unregisterHandler(String handlerName);

}
