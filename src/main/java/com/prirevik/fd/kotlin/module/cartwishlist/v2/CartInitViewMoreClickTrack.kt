/*
 * Forwards its string to CartTrackManager as a view-more click event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartInitViewMoreClickTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackViewMoreClickEvent(it)
    }
}
