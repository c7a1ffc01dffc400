/*
 * Scrolls from 0 to -functionBtnWid over 1000 ms, then back to 0 over another 1000 ms once the
 * first animation ends.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal class CartNoticeItemAnimAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.startScrollValueAnimator(0, -fragment.functionBtnWid, 1000) {
            fragment.startScrollValueAnimator(-fragment.functionBtnWid, 0, 1000)
        }
    }
}
