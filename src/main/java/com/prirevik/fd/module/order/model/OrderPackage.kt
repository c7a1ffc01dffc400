/*
 * Models one shipment of an order as a recycler row of view type 1; every field is nullable,
 * defaulting to an empty string, zero or null, so partially filled data still constructs.
 */
package com.prirevik.fd.module.order.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.model.OrderGoodsInfo

data class OrderPackage (
    val carrierUrl: String? = "",
    val goodsList: List<OrderGoodsInfo>? = null,
    val methodContent: String? = "",
    val shipSn: String? = "",
    val shipmentId: String? = "",
    val status4Display: String? = "",
    val statusContent: String? = "",
    val shipmentStatus: Int? = 0,
    val packageIndex: String? = ""
): BaseRecyclerViewModel()
{
    // view type of the package item
    override fun getItemViewType(): Int = 1
}
