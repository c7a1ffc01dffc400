/*
 * Holds one item built from its href link, derives an OrigialPage from that href when constructed,
 * and converts itself into a CommonExtraData.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.utils.CommonUtil

data class MiddleData(val title: String?,
                      val url: String,
                      val active: Boolean,
                      val type: String,
                      val href: String,
                      val event: String?,
                      val route_sn: String,
                      val id: Int,
                      var show: String? = null,
                      val h5_width: Int? = null,
                      val h5_url: String? = null,
                      val is_square: Boolean? = false) : TrackItem() {
    /**
     * Computed once from href at construction; it sits outside the primary constructor, so equals,
     * hashCode, copy and toString ignore it.
     */
    val originPage: OrigialPage = CommonUtil.href2OrigialPage(href)

    fun data2CommonData() : CommonExtraData{
        // The routeSn passed here comes from originPage, not from this item's own route_sn field.
        return CommonExtraData(active, null, event, null, null,
                null, href, id, title, type, url, originPage.routeSn, show, originPage)
    }
}
