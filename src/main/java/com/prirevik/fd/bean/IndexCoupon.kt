/*
 * Holds a coupon's display text as a list row whose view type is 4.
 */
package com.prirevik.fd.bean

data class IndexCoupon(
        val coupon: String,
        val condition: String,
        val validity: String
) : BaseRecyclerViewModel() {
    override fun getItemViewType(): Int {
        return 4
    }
}
