/*
 * Forwards its string to CartTrackManager as a delete-all click event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsTopDeleteAllTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackDeleteAllClickEvent(it)
    }
}
