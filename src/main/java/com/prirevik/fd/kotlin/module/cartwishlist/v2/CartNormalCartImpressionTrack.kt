/*
 * Forwards its string to CartTrackManager as a normal-cart impression event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartNormalCartImpressionTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackNormalCartImpressionEvent(it)
    }
}
