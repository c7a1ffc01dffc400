/*
 * Turns an AddressSearchModel into its region name, with the first case-insensitive match of the
 * search text tinted in the theme color, and publishes it through content. bind keeps the model so
 * onClick can later pass its country to the constructor's callback. onClick before any bind does
 * nothing.
 */
package com.prirevik.fd.kotlin.module.address.vm

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.db.Country
import com.prirevik.fd.kotlin.module.address.model.AddressSearchModel
import com.prirevik.fd.utils.CommonUtil

class AddressSearchVM(private val click: (country: Country) -> Unit) : BaseRecyclerViewVM<AddressSearchModel>() {

    val content = MutableLiveData<SpannableString>()
    private var mData: AddressSearchModel? = null

    override fun bind(data: AddressSearchModel, position: Int) {
        mData = data
        val ss = SpannableString(data.country.region_name ?: "")
        // A null region name leaves index null, so start stays -1 and no span is set. For example,
        // "Spain" with search "PA" gives start 1 and a span from 1 to 3.
        val index = data.country.region_name?.indexOf(data.search.toString(), 0, true)
        var start = -1
        if (index != null) {
            start = index
        }
        if (start >= 0) {
            ss.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), start, start + data.search.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        content.value = ss
    }

    fun onClick() {
        if (mData?.country != null) click(mData?.country!!)
    }

}
