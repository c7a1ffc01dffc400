/*
 * Describes a "you may like" section with text, an integer trigger value and a nullable list of
 * PlistRouteSnItem, typed as a MultiProductEntity.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

data class PlistYouMayLikeBean(
    val text:String?,
    val triggerItem:Int,
    val event:String?,
    val littleTypeList:List<PlistRouteSnItem>?
):MultiProductEntity()
