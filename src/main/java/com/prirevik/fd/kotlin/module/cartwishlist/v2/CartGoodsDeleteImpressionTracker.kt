/*
 * Passes the referrer string to CartTrackManager's delete impression tracking call for a goods
 * item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsDeleteImpressionTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) {
        CartTrackManager.trackGoodsItemDeleteImpressionEvent(referrer)
    }
}
