/*
 * Reacts to the reorder result dialog's button. It opens the cart with an empty argument only when
 * reorderStatus is true, and otherwise the click only returns.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.widget.FDAlertStyleDialog

internal class ReorderDialogClickListener(private val result: ReorderResult, private val activity: OrderDetailActivity): IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editString: String?): Boolean {
        if (result.reorderStatus)
            ActivityUtil.toCartActivity(activity, "")
        // Returns false whatever reorderStatus is.
        return false
    }
}
