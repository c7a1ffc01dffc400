/*
 * Holds one review record as constructor properties: val fields describe the posted review and any
 * reply, while var fields can be reassigned after construction. Every field has a default, so the
 * class can be built with no arguments.
 */
package com.prirevik.fd.bean

/**
 * Equality and copy cover every constructor property, vars included.
 */
data class ReviewBean(
    val user_id:String?= "",
    val nick:String ?= "",
    val user_email:String?= "",
    val title:String?= "",
    val comment:String?= "",
    val rating:Float ?= 0f,
    val status:String?= "",
    val post_datetime:String?= "",
    val reply:String?= "",
    val replied_by:String?= "",
    val replied_nick:String?= "",
    val replied_datetime:String?= "",
    val language_id:String?= "",
    val img_url:List<String>? = null,
    var expend:Boolean = false,
    var avatar:String? = "",
    var color:String ?= "",
    var size:String ?= "",
    var countHelp :Int? = 0,
    var commentGalleryList :List<String>?= null,
    var showLine : Boolean = false,
    var comment_id:String? = "",
    var isHelpful :Int? = 0,

    var rgb: String?="",

    var img64: String?="",

    var commentGalleryAllList :List<String>?= null,
    var absoluteStartPosition: Int = 0,

    var commentAllList :List<String>?= null,

    var bodySize: BodySize? = null

)
