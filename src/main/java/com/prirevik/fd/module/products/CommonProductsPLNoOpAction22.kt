/*
 * A parameterless function object that performs no work.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLNoOpAction22 : () -> Unit {
    override fun invoke() {
    }
}
