/*
 * Passes the referrer string to CartTrackManager's select-click tracking call for a goods item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsSelectTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemSelectClickEvent(referrer) }
}
