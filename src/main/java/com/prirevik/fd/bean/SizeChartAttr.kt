/*
 * One named size attribute with its nullable list of value items.
 */
package com.prirevik.fd.bean

data class SizeChartAttr(
    val attr_name: String?,
    val attr_value: ArrayList<SizeChartAttrItem>?
)
