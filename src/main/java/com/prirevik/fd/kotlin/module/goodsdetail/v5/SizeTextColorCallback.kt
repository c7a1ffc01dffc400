/*
 * Sets the text, color and visibility of a size label and its line together, so both are shown or
 * both are INVISIBLE and still keep their layout space.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.textColor

internal class SizeTextColorCallback(private val fdFontTextView: FDFontTextView, private val line:View) : Function3<Int, String, Boolean, Unit> {
    override fun invoke(color: Int, content: String, isNeedToVisible: Boolean) {
        fdFontTextView.visibility = if (isNeedToVisible) View.VISIBLE else View.INVISIBLE
        line.visibility = if (!isNeedToVisible) View.INVISIBLE else View.VISIBLE
        fdFontTextView.textColor = CommonUtil.getColor(color)
        fdFontTextView.text = content
    }
}
