/*
 * Passes the referrer string to CartTrackManager's reduce-count click tracking call for a goods
 * item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsReduceCountTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemReduceCountClickEvent(referrer) }
}
