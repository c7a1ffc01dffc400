/*
 * Forwards its string to CartTrackManager as an empty-cart impression event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartEmptyCartImpressionTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackEmptyCartImpressionEvent(it)
    }
}
