/*
 * Forwards its string to CartTrackManager as a sign-up notice impression event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartTopTipsSignUpImpressionTrack : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackSingUpNoticeImpressionEvent(it)
    }
}
