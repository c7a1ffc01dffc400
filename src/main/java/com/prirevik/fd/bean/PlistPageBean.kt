/*
 * Groups the sections of a product-list page response, each nullable, alongside an is_square flag
 * that defaults to false.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

class PlistPageBean {
    val is_square: Boolean? = false
    var banner_advert: List<MiddleData>? = null
    var filter: FilterBean? = null

    var keyWordList: List<KeyWordBean>? = null

    var couponsList: List<UserCouponBean>?=null

    var themeMsg: ThemeMsgBean? = null

    var productsList:ProductsListBean?=null
}
