/*
 * BaseHomeConfig subtype holding one coupon entry of NewZoneListModel.couponList as four nullable
 * strings.
 */
package com.prirevik.fd.bean

data class NewZoneModel(
    val coupon: String?,
    val cover: String?,
    val category: String?,
    val expired: String?
) : BaseHomeConfig()
