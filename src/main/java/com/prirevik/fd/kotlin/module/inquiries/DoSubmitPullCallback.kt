package com.prirevik.fd.kotlin.module.inquiries

/**
 * Callback of the reload after a reply was saved; the reloaded list is all it needs.
 */
internal object DoSubmitPullCallback : Function0<Unit> {
    override fun invoke() {
    }
}
