/*
 * A function object that takes a position and does nothing.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

internal object PointsDialogCallback : (Int) -> Unit {
    override fun invoke(position: Int) {
    }
}
