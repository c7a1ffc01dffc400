/*
 * Holds one assignment record's experiment label, payload and status strings.
 */
package com.prirevik.fd.bean

data class Assignment(
    val assignment: String?,
    val experimentLabel: String?,
    val payload: String?,
    val status: String?
)
