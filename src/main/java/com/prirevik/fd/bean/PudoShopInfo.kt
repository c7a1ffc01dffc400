/*
 * Describes one PUDO parcel shop: its address parts, an Int isRecommend flag, its id and its shop
 * hours.
 */
package com.prirevik.fd.bean

data class PudoShopInfo(
    val address_city: String?,
    val address_house_number: Int,
    val address_postal_code: String?,
    val address_street: String?,
    val isRecommend: Int,
    val parcelShopId: Int,
    val parcel_shop_name: String?,
    val shop_hours: List<PudoShopTime>?
)
