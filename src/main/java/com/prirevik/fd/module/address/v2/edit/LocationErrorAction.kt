/*
 * Handles a location failure by hiding loading, showing a string resource through
 * CommonUtil.ToastL, logging a response and recording an error impression.
 */
package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

private class LocationErrorAction(private val activity: AddressAddOrEditActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
        CommonUtil.ToastL(R.string.app_addres_unuse_location)
        activity.recordResponseLog("2", null)
        activity.impressionLocationError()
    }
}
