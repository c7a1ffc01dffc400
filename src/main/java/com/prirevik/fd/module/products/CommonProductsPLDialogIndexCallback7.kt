/*
 * Accepts a dialog index and performs no action with it.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLDialogIndexCallback7 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
