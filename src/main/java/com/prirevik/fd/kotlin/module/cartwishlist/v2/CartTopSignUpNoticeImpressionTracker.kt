/*
 * Logs the sign-up notice impression with the same call that CartEmptyShowTipTracker makes.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartTopSignUpNoticeImpressionTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackSingUpNoticeImpressionEvent(referrer) }
}
