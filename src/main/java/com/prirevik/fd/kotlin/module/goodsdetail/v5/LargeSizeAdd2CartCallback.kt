/*
 * A function object that takes a dialog type and does nothing.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

internal object LargeSizeAdd2CartCallback : (Int) -> Unit {
    override fun invoke(dialogType: Int) {
    }
}
