/*
 * Click callback carrying the selected exchange coupon, which may be null.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.bean.PointsExchangeCoupon

interface ItemExchangeCouponInfoProxy {
    fun onGetCouponExchangeClick(data: PointsExchangeCoupon?)
}
