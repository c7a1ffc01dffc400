/*
 * Wraps a nullable list of user coupons in the exchange_coupons field.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

data class ExchangeCoupons(
    val exchange_coupons: List<UserCouponBean>?
)
