package com.prirevik.fd.bean.model;

/**
 * An advertising strip of a list page: its title and when it shows (show id).
 */
public class BannerAdvertBean {
    private String show;
    private String title;

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
