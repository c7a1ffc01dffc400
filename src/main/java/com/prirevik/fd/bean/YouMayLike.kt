/*
 * Groups a text, two integer timings, a trigger item and a nullable YouMayLikeItem list into one
 * block.
 */
package com.prirevik.fd.bean

data class YouMayLike (
    val text:String?,
    val duration:Int,
    val triggerItem:String?,
    val triggerSecond:Int,
    val list:List<YouMayLikeItem>?
)
