package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/**
 *  "filter" : {},
 *
 *   "banner_advert" : [
 *
 *   ],
 *
 *   "products_list" : {
 *
 *   },
 *
 *   "is_square" : false,
 *
 *   "key_words" : [],
 *
 *   "themeMsg" : {}
 */


data class WeekPushGoodsBean(
    var filter: FilterBean?=null,
    var productsList: WeekPushProductsListBean?=null,
    var banner_advert: List<MiddleData>?=null,
    val is_square:Boolean?=false,
    var keyWordList: List<KeyWordBean>?=null,
    var themeMsg: ThemeMsgBean?=null,
    var couponsList: List<UserCouponBean>?=null
)
