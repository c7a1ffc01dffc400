/*
 * Immutable list-item record combining nullable text and number fields with optional nested
 * no-new-arrivals, you-may-like and banner objects.
 */
package com.prirevik.fd.bean

data class LittleTypeListItem(
    val mid: String?,
    val topProduct: String?,//热销产品
    val param: String?,
    val name: String?,
    val position: Int?,
    val page: String?,
    val filter: String?,
    val noNewArrivals: NoNewArrivals?,
    val youMayLike: YouMayLike?,
    val banner: LittleTypeBanner?,
    val filterSwitch: Boolean,
    val plistType: String?,
    val img: String?,
    val isActivity: Int?,//是否活动
    val pageColor: String?
)
