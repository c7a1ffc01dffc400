/*
 * Holds the fields of one coupon entry; only isAvailable is mutable, and it defaults to false.
 */
package com.prirevik.fd.bean

data class PointsExchangeCoupon(
    val change_id: Int,
    val coupon_config_coupon_type: String?,
    val coupon_config_value: String?,
    val lack_points_msg: String?,
    val points: String?,
    val tips: String?,
    var isAvailable: Boolean = false,
)
