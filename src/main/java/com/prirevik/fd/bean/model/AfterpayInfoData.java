package com.prirevik.fd.bean.model;

/**
 * Reply to the Afterpay pay-info request: the checkout page the user is sent to.
 */
public class AfterpayInfoData {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
