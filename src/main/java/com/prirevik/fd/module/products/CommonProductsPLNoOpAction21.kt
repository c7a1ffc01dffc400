/*
 * An empty action for places that require a function of no arguments.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLNoOpAction21 : () -> Unit {
    override fun invoke() {
    }
}
