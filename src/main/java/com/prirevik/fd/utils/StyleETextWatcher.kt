/*
 * Keeps the style E dialog buttons in step with the edit text. Every edit hides and clears the
 * tips text; non-empty text then enables the buttons and applies the not-null colours, and empty
 * text disables them and applies the normal colours.
 */
package com.prirevik.fd.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prirevik.fd.databinding.DialogStyleEBinding

class StyleETextWatcher(
    private val binding: DialogStyleEBinding,
    private val leftEnableFun: Boolean?,
    private val rightEnableFun: Boolean?,
    private val leftNotNullColor: Int?,
    private val rightNotNullColor: Int?,
    private val leftNormalColor: Int?,
    private val rightNormalColor: Int?,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tipsTxt.visibility = View.INVISIBLE
        binding.tipsTxt.text = ""
        // With a null s, the tips are still cleared but the buttons keep their state.
        s?.let {
            if (it.isNotEmpty()) {
                // Only whether a flag is non-null matters, since its true or false value is never
                // read; a null flag or colour leaves that button untouched.
                leftEnableFun?.run { binding.leftTxt.isEnabled = true }
                rightEnableFun?.run { binding.rightTxt.isEnabled = true }

                leftNotNullColor?.run { binding.leftTxt.setTextColor(this) }
                rightNotNullColor?.run { binding.rightTxt.setTextColor(this) }

            } else {
                leftEnableFun?.run { binding.leftTxt.isEnabled = false }
                rightEnableFun?.run { binding.rightTxt.isEnabled = false }

                leftNormalColor?.run { binding.leftTxt.setTextColor(this) }
                leftEnableFun?.run { }
                rightNormalColor?.run { binding.rightTxt.setTextColor(this) }
            }
        }
    }
}
