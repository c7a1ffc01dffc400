/*
 * Reports left clicks as false and right clicks as true to f, then cancels dlg, so a null f still
 * closes the dialog; the title is read from t.element at construction.
 */
package com.prirevik.fd.utils

import com.prirevik.fd.utils.DialogFactory.DlgModule
import com.prirevik.fd.utils.DialogFactory.MyDialog
import kotlin.jvm.internal.Ref

class ConfirmDialogModule(
    private val f: ((Boolean) -> Unit)?,
    private val dlg: MyDialog,
    t: Ref.ObjectRef<String>,
    content: String,
    left: String,
    rig: String,
) : DlgModule(t.element, content, left, rig) {

    override fun leftClick() {
        f?.invoke(false)
        dlg.cancel()
    }

    override fun rigClick() {
        f?.invoke(true)
        dlg.cancel()
    }

}
