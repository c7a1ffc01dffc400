package com.prirevik.fd.bean

import android.graphics.drawable.Drawable

import com.prirevik.fd.widget.recyclerview.sticky.StickyHeaderModel

/**
 * 轮播+横向商品的模块
 */

data class StickyBannerModel(
    val banner: List<CommonExtraData>?,
    val size: BannerSize?,
    var productsList: List<Goods>?,
    val background: String?,
    var drawable: Drawable?
) : BaseHomeConfig(), StickyHeaderModel
