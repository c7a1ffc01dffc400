package com.prirevik.fd.mainscreen.constant;

/**
 * 路由地址常量
 */
public class ActivityRoute {

    /**
     * 商品评论
     */
    public static final String ACTIVITY_GOODS_COMMENTS = "/home/goodsdetails/comment/GoodsCommentsActivity";
}
