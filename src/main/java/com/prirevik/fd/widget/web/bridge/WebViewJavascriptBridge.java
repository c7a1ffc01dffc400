/*
 * Bridge contract for sending data to the page, with or without a response callback.
 */
package com.prirevik.fd.widget.web.bridge;

public interface WebViewJavascriptBridge {
    void send(String data);
    void send(String data, Function responseCallback);
}
