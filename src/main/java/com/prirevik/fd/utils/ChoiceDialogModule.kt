/*
 * Maps each button click to a Boolean for f and then cancels dlg; the title is read from t.element
 * once, at construction.
 */
package com.prirevik.fd.utils

import com.prirevik.fd.utils.DialogFactory.DlgModule
import com.prirevik.fd.utils.DialogFactory.MyDialog
import kotlin.jvm.internal.Ref

class ChoiceDialogModule(
    private val f: ((Boolean) -> Unit)?,
    private val isLeftMain: Boolean,
    private val dlg: MyDialog,
    t: Ref.ObjectRef<String>,
    content: String,
    left: String,
    rig: String,
) : DlgModule(t.element, content, left, rig) {

    override fun leftClick() {
        // Left reports isLeftMain, so with isLeftMain false a left click calls f(false).
        f?.invoke(isLeftMain)
        dlg.cancel()
    }

    override fun rigClick() {
        // Right reports !isLeftMain, so true always means the main side was clicked.
        f?.invoke(!isLeftMain)
        dlg.cancel()
    }

}
