/*
 * Forwards its string to CartTrackManager as a select-all click event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsTopSelectAllTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackSelectAllClickEvent(it)
    }
}
