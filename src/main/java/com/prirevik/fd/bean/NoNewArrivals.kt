package com.prirevik.fd.bean

/**
 * @Description:     no new arrivals data model
 */
data class NoNewArrivals(
    val text: String?,
    val duration: Int,
    val triggerItem: String?,
    val triggerSecond: Int,
    val param: String?
)
