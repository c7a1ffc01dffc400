/*
 * Carries a boolean result and a nullable ticket id; as a non-data class, equality is by identity.
 */
package com.prirevik.fd.bean

class HelpResultBean(
    val result: Boolean,
    val ticket_id: String?,
)
