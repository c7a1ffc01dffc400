/*
 * Records used product ids; the timestamp defaults to creation time in milliseconds.
 */
package com.prirevik.fd.bean

data class GuessTempModel(
    val goodsHistory: MutableList<Int>,//保存使用过的商品
    val time: Long = System.currentTimeMillis()
)
