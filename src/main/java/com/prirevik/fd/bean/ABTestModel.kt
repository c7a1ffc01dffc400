package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Wasabi A/B test assignments kept between starts. A value is null until an assignment for it has
 * been received; needGetData says whether the assignments must be asked for again.
 */
@Keep
class ABTestModel {

    var needGetData: Boolean = true

    var listBestSellingABT: String? = null

    var listGoodsCouponAbtValue: String? = null

    var usAddressABT: String? = null

    /**
     * True while any of the stored experiments still has no value.
     */
    fun isNeedRequestData(): Boolean {
        return listBestSellingABT.isNullOrEmpty() || listGoodsCouponAbtValue.isNullOrEmpty() || usAddressABT.isNullOrEmpty()
    }

    /**
     * The assignments as "label:value" pairs joined by ",", leaving out those without a value.
     */
    fun getWasabiAbtStr(): String {
        return listOf(
            "android_gcr" to listBestSellingABT,
            "android_discount" to listGoodsCouponAbtValue,
            "android_address" to usAddressABT
        ).filter { !it.second.isNullOrEmpty() }
            .joinToString(",") { "${it.first}:${it.second}" }
    }

    /**
     * Forgets every assignment, so they are asked for again.
     */
    fun clear() {
        listBestSellingABT = null
        listGoodsCouponAbtValue = null
        usAddressABT = null
        needGetData = true
    }
}
