/*
 * Reports a navigation impression, reading backShow at call time so later changes to the shared
 * ref are included.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import kotlin.jvm.internal.Ref

internal class CartDoTransactionNavImpressionTrack(private val backShow: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(it: String) {
        CartTrackManager.trackNavigationImpressionEvent(it, backShow.element)
    }
}
