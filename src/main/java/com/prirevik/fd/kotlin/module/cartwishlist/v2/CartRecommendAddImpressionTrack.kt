/*
 * Reports a recommend-goods add impression, sending the string along with the goodsList captured
 * at construction.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.Goods

internal class CartRecommendAddImpressionTrack(private val goodsList: List<Goods>) : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackRecommendGoodsAddImpressionEvent(it, goodsList)
    }
}
