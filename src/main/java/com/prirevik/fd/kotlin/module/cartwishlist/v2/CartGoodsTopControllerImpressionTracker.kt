/*
 * Passes the referrer string to CartTrackManager's impression tracking call for the cart goods
 * controller.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsTopControllerImpressionTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackCartGoodsControllerImpressionEvent(referrer) }
}
