/*
 * Sets up the interest points dialog: the close icon and the outside view both dismiss it, data is
 * bound to the layout, and the worry-free tips are shown with the part between two ### markers
 * coloured and resized.
 */
package com.prirevik.fd.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.databinding.DialogDetailInterestPointsBinding

class GoodsDetailInterestPointsDialogVM(private val data: GoodsDetailInterestPointsData) : BaseDialogVM<DialogDetailInterestPointsBinding>() {
    override fun setup() {
        viewDataBinding.ivClose.setOnClickListener { dismiss() }
        viewDataBinding.outsideView.setOnClickListener { dismiss() }
        viewDataBinding.module = data
        // Marker indices come from the unstripped text; null tips give 0 and 0, so no span is set
        // and the text is empty.
        val startSpan = data.appDetailWorryFreeTips?.indexOf("###") ?: 0
        val endSpace = data.appDetailWorryFreeTips?.indexOf("###", startSpan + 3) ?: 0
        val spannableString = SpannableString(data.appDetailWorryFreeTips?.replace("###", "") ?: "")

        if (startSpan >= 0 && endSpace >= 0 && endSpace > startSpan) {
            // Once the markers are removed, the enclosed text runs from startSpan to endSpace - 3:
            // "ab###cd###ef" gives 2 and 7, so "cd" at 2..4 of "abcdef" gets the theme colour and
            // a 14dp size.
            spannableString.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), startSpan, endSpace - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(14, true), startSpan, endSpace - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        viewDataBinding.tvWorryFreeContent.text = spannableString
    }

    override fun canBack(): Boolean = true

    override fun getWindowAnimations(): Int? = R.style.pw_bottom_in_out_style
}
