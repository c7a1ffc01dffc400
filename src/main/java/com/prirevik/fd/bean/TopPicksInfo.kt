/*
 * Pairs a tag string with a route string as one value.
 */
package com.prirevik.fd.bean

data class TopPicksInfo(val tag: String, val route: String)
