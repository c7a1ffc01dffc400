/*
 * Size chart for one nullable cat_id, holding a nullable list of attributes.
 */
package com.prirevik.fd.bean

data class SizeChart(
    val cat_id: Int?,
    val size: ArrayList<SizeChartAttr>?
)
