/*
 * Forwards its string to CartTrackManager as a checkout click event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartInitViewCheckoutClickTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackCheckoutClickEvent(it)
    }
}
