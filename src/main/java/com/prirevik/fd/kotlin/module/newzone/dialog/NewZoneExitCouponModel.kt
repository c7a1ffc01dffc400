/*
 * Wraps a nullable coupon list and owns the single view type constant that the item and the
 * adapter both key on.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

data class NewZoneExitCouponModel(
    val couponList: List<NewZoneExitCouponItemModel>?
) {
    companion object {
        const val COUPON_TYPE = 1
    }
}
