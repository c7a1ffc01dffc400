/*
 * One page of buyer-show posts, with guidance and return banners and paging info.
 */
package com.prirevik.fd.bean

data class BuyerShowListData(
    val buyerShowList: List<BuyerShowBean>?,
    val guidanceImg: BuyerShowBannerImg?,
    val returnBanner: BuyerShowBannerImg?,
    val paging: Paging?
)
