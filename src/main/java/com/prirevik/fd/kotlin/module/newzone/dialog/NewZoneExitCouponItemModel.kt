/*
 * Holds one coupon's text and its validity text. Reporting COUPON_TYPE routes every instance to
 * the adapter's coupon row.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import com.prirevik.fd.bean.BaseRecyclerViewModel

data class NewZoneExitCouponItemModel(
    val coupon: String?,
    val validity: String?
) : BaseRecyclerViewModel() {

    override fun getItemViewType(): Int = NewZoneExitCouponModel.COUPON_TYPE
}
