package com.prirevik.fd.bean

/**
 * One entrance on the account page: its icon and title resources, whether it shows a red dot, and
 * a key naming the entrance.
 */
data class AccountPageEntranceBean(
    val imgResourceID: Int,
    val pageNameResourceID: Int,
    var showRedDot: Boolean,
    val key: String
)
