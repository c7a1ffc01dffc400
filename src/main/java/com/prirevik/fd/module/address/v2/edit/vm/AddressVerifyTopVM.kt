/*
 * Builds the dialog's header tip. It loads a string resource whose highlighted part is wrapped in
 * triple-bracket markers and strips the markers. The text between them is coloured with the
 * color_ce2021 resource, and the result is published through tips.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.utils.CommonUtil

class AddressVerifyTopVM : BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    val tips = MutableLiveData<Spannable>()

    override fun bind(data: BaseRecyclerViewModel, position: Int) {

        CommonUtil.getText(R.string.app_address_verify_dialog_top_tips).run {

            val fi = "[[["
            val bi = "]]]"

            val fs = indexOf(fi)
            // The opening marker's length is subtracted because that marker disappears before this
            // point. For example, "ab[[[cd]]]" gives fs 2 and bs 7-3=4, which spans "cd" in
            // "abcd".
            val bs = indexOf(bi) - fi.length

            val fn = replace(fi, "")
            val bn = fn.replace(bi, "")

            // If a marker is missing or out of order, tips stays unset.
            if (fs < 0 || bs < 0 || bs <= fs) {
                return
            }
            tips.value = SpannableString(bn).apply {
                setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_ce2021)), fs, bs, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
