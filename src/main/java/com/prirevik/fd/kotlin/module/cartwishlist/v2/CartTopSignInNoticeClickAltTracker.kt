/*
 * Logs the sign-in notice click with the same CartTrackManager call that
 * CartTopSignInNoticeClickTracker makes.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartTopSignInNoticeClickAltTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackSignInNoticeClickEvent(referrer) }
}
