/*
 * Fallback for a failed province request: it shows province and city as plain text with no region
 * list and clears isRequestProvince.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils

class RefreshProvinceFallbackAction(private val provinceText: String,
                                            private val activity: AddressAddOrEditActivity,
                                            private val cityText: String) : () -> Unit {
    override fun invoke() {
        var curProvince: String? = provinceText
        // A non-empty province name from mLocationRegion overrides provinceText.
        activity.mLocationRegion?.takeIf { !TextUtils.isEmpty(it.provinceName) }?.let { curProvince = it.provinceName }
        activity.updateProvinceView(null, 0, curProvince, false)
        activity.updateCityView(null, 0, cityText, false)
        activity.isRequestProvince = false
    }
}
