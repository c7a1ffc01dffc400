/*
 * Callable object that takes no arguments and does nothing when invoked.
 */
package com.prirevik.fd.module.products

internal object OnNetClick : () -> Unit {
    override fun invoke() {

    }
}
