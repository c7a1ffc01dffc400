package com.prirevik.fd.bean.model;

import android.content.Context;

import com.prirevik.fd.base.FDApplication;

public class FavGoodListBean {
    /** 商品id */
    String virtual_goods_id;
    /** 用户id */
    String uid;

    /**
     * Reads the user id from the shared preferences file when the object is built, so a later
     * login or logout does not update it.
     */
    public FavGoodListBean(String virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
        // The uid is null when no "uid" entry has been stored.
        this.uid = FDApplication.getInstance().getSharedPreferences("fd_sharedpreferences", Context.MODE_PRIVATE).getString("uid", null);
    }
}
