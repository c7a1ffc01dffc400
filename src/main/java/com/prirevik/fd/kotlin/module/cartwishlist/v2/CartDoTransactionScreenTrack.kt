/*
 * Forwards its string argument to CartTrackManager as a cart screen event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartDoTransactionScreenTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackCartScreenEvent(it)
    }
}
