/*
 * Banner module data; the drawable field is transient, so Java serialization skips it.
 */
package com.prirevik.fd.bean

import android.graphics.drawable.Drawable

data class BannerModuleData(
    val title: String?,
    val banner: MutableList<CommonExtraData>?,
    val size: BannerSize?,
    var productsList: List<Goods>?,
    val background: String?,
    @Transient var drawable: Drawable?
) : BaseHomeConfig()
