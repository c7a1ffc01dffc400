/*
 * Holds one country row: a numeric id plus its code, name and flag picture link, each read and
 * written through its own getter and setter.
 */
package com.prirevik.fd.bean.model;

/**
 * A country of the country list: id, code, name and flag picture.
 */
public class CountryBean {
    /**
     * An int, so it is 0 when never set and 0 cannot be told apart from an absent id.
     */
    private int region_id;
    private String region_code;
    private String region_name;
    private String img_url;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
