package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.widget.FDAlertStyleDialog

/**
 * "Submit" on the pictures-not-uploaded alert: sends the reply anyway, with the pictures that did
 * upload. Returns false so the dialog closes.
 */
class UploadRetryListener(
    private val pl: InquiriesV2PL<*>,
    private val ticket: Ticket
) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        pl.doSubmitClick(ticket, ticket.content.toString())
        return false
    }
}
