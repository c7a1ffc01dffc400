/*
 * Handles one named bridge call and replies through the given callback.
 */
package com.prirevik.fd.widget.web.bridge;

public interface BridgeHandler {
    void handler(String data, Function<String, Void> callBack);
}
