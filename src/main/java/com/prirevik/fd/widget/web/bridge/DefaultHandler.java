/*
 * Fallback handler: it ignores the data and answers any non-null callback with a fixed string.
 */
package com.prirevik.fd.widget.web.bridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, Function<String, Void> callBack) {
        if (callBack != null) {
            callBack.apply("DefaultHandler response data");
        }
    }
}
