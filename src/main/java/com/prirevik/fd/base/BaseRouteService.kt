/*
 * Declares activity routes as annotated functions. Each takes a path that defaults to a fixed
 * route string, and some also take extras whose keys are given in their annotations. In
 * toLogin2Activity, className has no default, so a caller that relies on the path and bundle
 * defaults must pass className by name.
 */
package com.prirevik.fd.base

import android.os.Bundle
import com.prirevik.annotations.BundleExtra
import com.prirevik.annotations.Path
import com.prirevik.annotations.StringExtra
import com.prirevik.annotations.ToActivity

/**
 * 狒狒之日的routes
 */
interface BaseRouteService {

    //登录
    @ToActivity
    fun toLogin2Activity(
        @Path path: String = "/prirevik/login",
        @BundleExtra bundle: Bundle? = null,
        @StringExtra("login_for_destination") className: String
    )

    /**
     * Takes only a path and passes no extras.
     */
    @ToActivity
    fun toSupportActivity(@Path path: String = "/prirevik/support")

    //最近访问
    @ToActivity
    fun toRecentlyView(@Path path: String = "/prirevik/view_recently")

    //个人订单列表
    @ToActivity
    fun toOrderList(@Path path: String = "/prirevik/orderList")

    //fd关联web页面
    @ToActivity
    fun toFDWebViewActivity(
        @Path path: String = "/prirevik/activityListWeb",
        @StringExtra("url") url: String = "",
        @StringExtra("title") title: String = ""
    )

    /**
     * Callers that pass no path get the "/prirevik/uploadStyle" default declared here.
     */
    @ToActivity
    fun toBuyerShowUploadActivity(@Path path: String = "/prirevik/uploadStyle")

}
