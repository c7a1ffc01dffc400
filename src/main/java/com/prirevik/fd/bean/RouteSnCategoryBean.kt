/*
 * Holds a route serial, a title and its English title, all nullable.
 */
package com.prirevik.fd.bean

data class RouteSnCategoryBean(
    val routeSn: String?,
    val title:String?,
    val title_en:String?
)
