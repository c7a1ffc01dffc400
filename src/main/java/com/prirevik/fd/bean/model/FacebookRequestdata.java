package com.prirevik.fd.bean.model;

import java.util.Map;

/**
 * Facebook profile sent with a Facebook sign-in: the profile id, the sign-in type and the profile
 * fields (name, email) received.
 */
public class FacebookRequestdata {

    private String id;

    private String type;

    private Map<String, String> data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
