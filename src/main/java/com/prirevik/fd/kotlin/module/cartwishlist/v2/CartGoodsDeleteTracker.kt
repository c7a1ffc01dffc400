/*
 * Logs the function-delete click, which is a different CartTrackManager call from
 * CartGoodsDeleteClickTracker.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsDeleteTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemFunctionDeleteClickEvent(referrer) }
}
