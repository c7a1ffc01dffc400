/*
 * Mutable holder for cart extra data and a coupon list; refreshType starts at -1.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.wrapper.UserCouponWrapper

import java.util.ArrayList

class CartShippingCouponData {
    var cartExtraData: CartExtraData? = null
    var couponList = ArrayList<UserCouponWrapper>()
    var refreshType = -1
}
