/*
 * An index callback whose invoke body is empty, so calling it has no effect.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLDialogIndexCallback3 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
