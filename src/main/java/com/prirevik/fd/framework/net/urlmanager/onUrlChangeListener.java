package com.prirevik.fd.framework.net.urlmanager;

import okhttp3.HttpUrl;

public interface onUrlChangeListener {
    /**
     * Invoked after the url has changed.
     *
     * @param oldUrl url old {@link HttpUrl}
     * @param newUrl url changed to {@link HttpUrl}
     */
    void onUrlChanged(HttpUrl oldUrl, HttpUrl newUrl);

    /**
     * Called before the url changes, with the domain name, not a parsed new url.
     */
    void onUrlChangeBefore(HttpUrl oldUrl, String domainName);
}
