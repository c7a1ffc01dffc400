/*
 * An alert-dialog button listener whose only effect is to log the received_w_no_in_detail
 * analytics event.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.widget.FDAlertStyleDialog

internal class ReceivedNoInDetailClickListener: IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editString: String?): Boolean {
        AnalyticsAssistUtil.logEvent("received_w_no_in_detail")
        // Returns false on every click. FDAlertStyleDialog decides what that value means.
        return false
    }
}
