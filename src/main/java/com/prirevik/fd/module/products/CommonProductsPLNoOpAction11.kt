/*
 * A parameterless action that does nothing when invoked.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLNoOpAction11 : () -> Unit {
    override fun invoke() {
    }
}
