/*
 * Carries the extra display and tracking fields of a list entry as a data class extending
 * BaseRecyclerViewModel, so equality and copy follow its values.
 */
package com.prirevik.fd.bean

import androidx.annotation.Keep

@Keep
data class CommonExtraData (
    val active:Boolean  = false,
    val distinct_id:String? = "",
    val event:String? = "",
    val h5_height:String? = "",
    val h5_url:String? = "",
    val h5_width:String? = "",
    val href:String? = "",
    val id:Int? = 0,
    val title:String? = "",
    var type:String? = "",
    val url:String? = "",
    var route_sn: String? = "",
    val show:String? = "",
    var origialPage:OrigialPage? = null,
    var bgColor:String? = "",
    var docTitle:String? = "",//文档标题
    var subtitle:String? = "",//副标题
    val isActivity:Int? = 0, //是否是活动
    var imageWidth:Int? = 0,
    var imageHeight:Int? = 0,
    val hasCompleted:Boolean? = false,
    val background: String? = null,
    val tag: String? = null,
): BaseRecyclerViewModel()
