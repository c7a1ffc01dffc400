/*
 * Forwards the referrer string to CartTrackManager's sign-up notice impression tracking call.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartEmptyShowTipTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackSingUpNoticeImpressionEvent(referrer) }
}
