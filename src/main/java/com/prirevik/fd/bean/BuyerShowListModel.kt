/*
 * Home-config entry carrying an optional list of buyer-show banner models.
 */
package com.prirevik.fd.bean

data class BuyerShowListModel(val bannerList: List<BuyerShowModel>?) : BaseHomeConfig()
