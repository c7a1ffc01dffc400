/*
 * Passes the referrer string to CartTrackManager's sign-up notice click tracking call.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartTopSignUpNoticeClickTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackSignUpNoticeClickEvent(referrer) }
}
