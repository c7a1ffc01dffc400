/*
 * Bundles the mutable cancel-reason list with a nullable order and a nullable refund amount
 * string.
 */
package com.prirevik.fd.kotlin.module.order.cancel.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Order

data class OrderCancelModel(
		val cancelReason : MutableList<OrderCancelReason>,
		val orderInfo: Order?,
		val refundAmount: String?
) : BaseRecyclerViewModel()
