/*
 * Holds four nullable strings and implements Serializable, so Java serialization can write it.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class PushData
(
    val event_type: String?,
    val message_id: String?,
    val order_sn: String?,
    val href: String?,
    ): Serializable
