package com.prirevik.fd.kotlin.module.order.cancel.model

import com.prirevik.fd.bean.BaseRecyclerViewModel

data class OrderCancelReason(
        val code: Int,
        val content: String,
        val children: MutableList<OrderCancelReason>?,
        var selected: Boolean? = false
) : BaseRecyclerViewModel() {
    // Reason code 105 is shown with its own view type
    override fun getItemViewType(): Int {
        // Code 105 alone gets view type 4; every other reason, including children, uses type 3.
        // Selection is nullable, defaulting to false.
        return if (code != 105) 3 else 4
    }
}
