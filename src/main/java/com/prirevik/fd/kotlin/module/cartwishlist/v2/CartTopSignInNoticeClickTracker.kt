/*
 * Passes the referrer string to CartTrackManager's sign-in notice click tracking call.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartTopSignInNoticeClickTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackSignInNoticeClickEvent(referrer) }
}
