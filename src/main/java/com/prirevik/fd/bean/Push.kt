/*
 * Pairs an integer id with a boolean value, both fixed once constructed.
 */
package com.prirevik.fd.bean

data class Push( //处理下返回的推送开关
    val id: Int,
    val value: Boolean
)
