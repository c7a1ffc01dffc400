/*
 * On confirm, opens the add-address screen with the checkout's current address, points and guest
 * email and birthday. It only does this when the checkout page is not being edited. Dismissing
 * does nothing.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.utils.ActivityUtil

/** to add address **/
internal class CheckoutAddressDialogCallback(
    private val activity: CheckoutActivity
) : BaseDialogVM.DialogCallback {

    override fun onConfirm(type: Int) {
        if (!activity.mCheckoutVM.isEditCheckoutPageObs.get()) {
            ActivityUtil.toAddressAddAty(
                activity,
                activity.mCheckoutVM.currentAddressBeanLD.value,
                true,
                activity.mCheckoutGetPoints,
                activity.mUserGuestEmail,
                activity.mUserGuestBirthday,
                null,
                false,
                false
            )
        }
    }

    override fun onDismiss(type: Int) {
    }
}
