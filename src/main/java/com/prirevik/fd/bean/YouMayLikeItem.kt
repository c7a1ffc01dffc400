/*
 * One entry of YouMayLike.list, where every field is a nullable String.
 */
package com.prirevik.fd.bean

data class YouMayLikeItem (
    val icon:String?,
    val name:String?,
    val filter:String?,
    val routeSn:String?,
    val type:String?
)
