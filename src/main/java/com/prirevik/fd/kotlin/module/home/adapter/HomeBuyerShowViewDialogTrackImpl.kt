/*
 * Declares the tracking callbacks a buyer-show dialog calls for its switch arrows, buy buttons and
 * goods, with clicks and impressions reported separately.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.view.View
import com.prirevik.fd.bean.Goods

interface HomeBuyerShowViewDialogTrackImpl {
    fun switchTrackClick(orientation: Int)
    fun switchTrackImpression(orientation: Int)
    fun buyTrackClick(goodsId: Int)
    fun buyTrackImpression(goodsId: Int)
    fun goodsTrackClick(goods: Goods)
    fun goodsTrackImpression(root: View, goods: Goods, position: Int)
}
