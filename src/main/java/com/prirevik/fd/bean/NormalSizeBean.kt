/*
 * Pairs a cm and an inch value as strings, both optional.
 */
package com.prirevik.fd.bean

data class NormalSizeBean(val cm: String = "", val inch: String = "")
