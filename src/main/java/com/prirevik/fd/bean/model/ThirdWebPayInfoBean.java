package com.prirevik.fd.bean.model;

/**
 * Reply to a third-party web payment request: the payment page to open.
 */
public class ThirdWebPayInfoBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
