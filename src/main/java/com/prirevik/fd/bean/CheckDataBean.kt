/*
 * Pairs a check-in count with points that are kept as a non-null string.
 */
package com.prirevik.fd.bean

data class CheckDataBean(
    val check_in_count: Int,
    val points: String
)
