/*
 * Passes the referrer string to CartTrackManager's delete-click tracking call for a goods item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsDeleteClickTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemDeleteClickEvent(referrer) }
}
