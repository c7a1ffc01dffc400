/*
 * Describes a product-list banner whose fields are all nullable strings, usable wherever a
 * MultiProductEntity is expected.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

data class PlistBannerBean(
    val url:String?,
    val href:String?,
    val type:String?,
    val event:String?,
    val bannerType:String?,
    val text:String?,
    val width:String?,
    val height:String?
):MultiProductEntity()
