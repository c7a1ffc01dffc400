/*
 * Keeps the bound OrderPackage in model and offers two actions on it: copying its shipment id to
 * the clipboard and passing its carrier URL to the onViewDetail callback.
 */
package com.prirevik.fd.module.order.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackage
import com.prirevik.fd.utils.CommonUtil

class OrderDetailPackageTitleRVVM(private val onViewDetail: (url: String)->Unit) : BaseRecyclerViewVM<OrderPackage>() {
    var model: OrderPackage? = null

    override fun bind(data: OrderPackage, position: Int) {
        model = data
    }

    fun copy() {
        // If the clipboard service is missing, the cast yields null and both the copy and the
        // toast are skipped.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val myClip = ClipData.newPlainText(model?.shipmentId ?: "", model?.shipmentId ?: "")
        clipboard?.apply {
            setPrimaryClip(myClip)
            CommonUtil.ToastL(R.string.app_order_deatil_copy_success)
        }

    }

    fun onViewDetail() {
        // An empty string is passed when there is no model or no URL.
        onViewDetail.invoke(model?.carrierUrl ?: "")
    }

}
