package com.prirevik.fd.framework.net.urlmanager;

import android.text.TextUtils;

/**
 * Description:加载的url无效
 *             thrown when a configured url is invalid
 */

public class InvalidUrlException extends RuntimeException{
    public InvalidUrlException(String url) {
        // An empty or null url is shown as a placeholder, so the message never ends blank.
        super("You've configured an invalid url : " + (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
    }
}
