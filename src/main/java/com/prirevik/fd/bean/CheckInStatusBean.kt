/*
 * This is a plain class, not a data class, so instances compare by identity, and the status
 * defaults to false.
 */
package com.prirevik.fd.bean

class CheckInStatusBean(
    val isCheckIn: Boolean = false //签到状态
)
