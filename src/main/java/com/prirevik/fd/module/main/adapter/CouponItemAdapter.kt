/*
 * Fills the coupon_user_item_layout row with one IndexCoupon per list element through
 * BaseQuickAdapter. Each row gets the coupon's title, condition and validity text. The adapter
 * keeps no state beyond the list handed in at construction.
 */
package com.prirevik.fd.module.main.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexCoupon

class CouponItemAdapter(context: Context, data: ArrayList<IndexCoupon>)
    : BaseQuickAdapter<IndexCoupon, BaseViewHolder>(R.layout.coupont_user_item_layout, data) {

    /**
     * The helper is nullable; when it is null every lookup yields null and the safe-call
     * assignments skip, so the row text stays unchanged.
     */
    override fun convert(helper: BaseViewHolder?, indexCoupon: IndexCoupon) {
        val titleTextView = helper?.getView<TextView>(R.id.tv_coupon_item_title)
        val content1TextView = helper?.getView<TextView>(R.id.tv_coupon_item_content1)
        val content2TextView = helper?.getView<TextView>(R.id.tv_coupon_item_content2)
        titleTextView?.text = indexCoupon.coupon
        content1TextView?.text = indexCoupon.condition
        content2TextView?.text = indexCoupon.validity
    }

}
