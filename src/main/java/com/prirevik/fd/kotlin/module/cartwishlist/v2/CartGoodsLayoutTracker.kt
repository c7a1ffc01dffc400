/*
 * Passes the referrer string to CartTrackManager's layout element impression tracking call for
 * goods items.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsLayoutTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) {
        CartTrackManager.trackGoodsItemLayoutElementImpressionEvent(referrer)
    }
}
