/*
 * Share settings: an optional item group and an optional discount text.
 */
package com.prirevik.fd.bean

data class ShareConfig(
        val line: ShareConfigItems?,
        val discount:String?)
