/*
 * Wraps a list of Push entries that may be null, not just empty.
 */
package com.prirevik.fd.bean

data class NotificationBean(val pushList: List<Push>?)
