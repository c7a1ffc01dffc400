/*
 * Holds one page of gifts; isEnd defaults to true when omitted.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import com.prirevik.fd.bean.KCartGoodsInfo

data class FreeGiftModel(
    val isEnd: Boolean = true,
    val giftList: List<KCartGoodsInfo>?
)
