/*
 * A home config item holding one temp string that can also serve as a sticky header.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.widget.recyclerview.sticky.StickyHeaderModel

data class TempStickyBannerModel(
    val temp: String,
) : BaseHomeConfig(), StickyHeaderModel {
    
}
