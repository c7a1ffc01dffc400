/*
 * A callback that takes an index, ignores it, and does nothing.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLDialogIndexCallback14 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
