/*
 * Passes the referrer string to CartTrackManager's function save-click tracking call for a goods
 * item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsSaveTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemFunctionSaveClickEvent(referrer) }
}
