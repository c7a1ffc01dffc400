/*
 * Forwards its string argument to CartTrackManager as a back-click tracking event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartDoTransactionBackClickTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackBackClickEvent(it)
    }
}
