/*
 * Forwards its string to CartTrackManager as a sign-in notice click event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartTopTipsSignInNoticeTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackSignInNoticeClickEvent(it)
    }
}
