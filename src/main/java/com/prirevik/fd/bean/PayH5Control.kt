/*
 * Wraps a nullable flag whose default is false, not null.
 */
package com.prirevik.fd.bean

data class PayH5Control(
    val payH5Control: Boolean? = false
)
