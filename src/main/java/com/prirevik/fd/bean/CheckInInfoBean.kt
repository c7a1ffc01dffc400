/*
 * Carries the login and check-in flags, a count, and optional cycle data.
 */
package com.prirevik.fd.bean

data class CheckInInfoBean(
    val is_login: Boolean,
    val is_checked: Boolean,
    val cycle_data: CycleData?,
    val check_in_count: Int
)
