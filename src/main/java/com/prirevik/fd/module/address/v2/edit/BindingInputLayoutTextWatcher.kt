/*
 * Clears the TextInputLayout error once the watched text becomes non-empty, and shows the clear
 * icon while the field is focused. Only afterTextChanged acts; the other two callbacks do nothing.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout

class BindingInputLayoutTextWatcher(private val textInputLayout: TextInputLayout,
        /**
         * 清除图标view
         */
        private val ivClear: ImageView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text changes nothing, and the icon is never hidden here.
        if ((s?.toString()?.length ?: 0) > 0) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
            // A missing or unfocused EditText leaves the icon as it was.
            textInputLayout.editText?.takeIf { it.isFocused }?.let {
                ivClear.visibility = View.VISIBLE
            }
        }
    }

}
