/*
 * Wraps one read-only push_switch boolean; equality compares only that flag.
 */
package com.prirevik.fd.bean

data class PushBean(
    val push_switch:Boolean
)
