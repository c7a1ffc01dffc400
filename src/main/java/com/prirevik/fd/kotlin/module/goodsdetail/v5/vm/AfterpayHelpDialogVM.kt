/*
 * Sets up the Afterpay help dialog text so that the word "here" shows in red and tapping it calls
 * confirm(); close() dismisses the dialog.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogAfterPayHelpBinding

class AfterpayHelpDialogVM : BaseDialogVM<DialogAfterPayHelpBinding>() {
    override fun setup() {
        val str = ""
        val resultSpan = SpannableStringBuilder()
        resultSpan.append(str)
        val mStart = str.indexOf("here")
        // The span range covers the first occurrence of "here", and its four characters set the
        // end offset.
        val mEnd = mStart + 4
        resultSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#CE2020")),
            mStart,
            mEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        resultSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    confirm()
                }
            }, mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it onClick
        // would never fire.
        viewDataBinding.afterPayText.movementMethod = LinkMovementMethod.getInstance()
        viewDataBinding.afterPayText.text = resultSpan
    }

    fun close() {
        dismiss()
    }
}
