package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/**
 *@description: 优惠券对象
 */
data class UserCounterCoupon(
    val recommendCoupon: UserCouponBean?,
    val banner: CommonBannerData?
)
