/*
 * Forwards its string argument to CartTrackManager as a navigation right-click event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartDoTransactionNavRightClickTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackNavigationRightClickEvent(it)
    }
}
