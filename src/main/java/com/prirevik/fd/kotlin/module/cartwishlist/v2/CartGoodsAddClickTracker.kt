/*
 * Passes the referrer string to CartTrackManager's add-click tracking call for a goods item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsAddClickTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemAddClickEvent(referrer) }
}
