/*
 * Holds one route list item made of six nullable strings, such as icon, name, filter and event.
 */
package com.prirevik.fd.bean

data class PlistRouteSnItem(
    val icon:String?,
    val name:String?,
    val filter:String?,
    val param:String?,
    val type:String?,
    val event:String?
)
