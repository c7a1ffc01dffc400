/*
 * Declares the click callback for an FDAlertStyleDialog button, passing any entered text.
 */
package com.prirevik.fd.listener

import com.prirevik.fd.widget.FDAlertStyleDialog

interface IAlertStyleDialogClickListener {

    fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean
}
