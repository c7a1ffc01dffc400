/*
 * Forwards both button clicks to f with the edit field, the tips view, a flag that is true only
 * for the right button, and the dialog fragment.
 */
package com.prirevik.fd.utils

import android.widget.EditText
import android.widget.TextView
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.widget.FDDialogFragment

class StyleEDialogModule(
    private val f: ((EditText, TextView, Boolean, FDDialogFragment) -> Unit)?,
    private val binding: DialogStyleEBinding,
    private val dialogFragment: FDDialogFragment,
    title: String,
    content: String,
    left: String,
    right: String
) : DialogFactory.DlgModule(title, content, left, right) {

    /**
     * Nothing here closes dialogFragment; f receives it, and any closing is left to f.
     */
    override fun leftClick() {
        f?.invoke(binding.editTxt, binding.tipsTxt, false, dialogFragment)
    }

    override fun rigClick() {
        f?.invoke(binding.editTxt, binding.tipsTxt, true, dialogFragment)
    }
}
