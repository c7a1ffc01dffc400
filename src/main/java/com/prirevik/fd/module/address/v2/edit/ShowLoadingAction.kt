/*
 * Zero-argument action that only asks the activity to show loading.
 */
package com.prirevik.fd.module.address.v2.edit

private class ShowLoadingAction(private val activity: AddressAddOrEditActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
    }
}
