/*
 * Wraps a possibly null Order as a list item whose view type is always 1.
 */
package com.prirevik.fd.kotlin.module.order.cancel.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Order

data class OrderCancelInfo(
	val orderInfo: Order?
) : BaseRecyclerViewModel() {
	override fun getItemViewType(): Int {
		return 1
	}
}
