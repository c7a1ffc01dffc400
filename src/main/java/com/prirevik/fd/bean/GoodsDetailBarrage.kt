/*
 * Holds one barrage entry's text, name and trigger second, each possibly null.
 */
package com.prirevik.fd.bean

data class GoodsDetailBarrage(
        val text: String?,
        val triggerSecond: Int?,
        val name: String?
)
