/*
 * When the dialog is dismissed, and only if goToCheckOut is true, this opens checkout with the
 * event model's rec ids; the event's context must be an Activity.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.app.Activity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.utils.ActivityUtil

internal class AddCartTaskSuccessCallback(private val goToCheckOut: Boolean, private val goodsClickEvent: GoodsClickEventV5) : BaseDialogVM.DialogCallback {
    override fun onConfirm(type: Int) {
    }

    override fun onDismiss(type: Int) {
        if (goToCheckOut) {
            ActivityUtil.toCheckoutAty(goodsClickEvent.mContext as Activity, null, -1, goodsClickEvent.model!!.mRecIds, "rand", true, "", "", null)
        }
    }
}
