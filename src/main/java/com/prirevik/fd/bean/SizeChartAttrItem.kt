/*
 * One size value: a name with cm and inch strings, all nullable.
 */
package com.prirevik.fd.bean

data class SizeChartAttrItem(
    val name: String?,
    val cm: String?,
    val inch: String?
)
