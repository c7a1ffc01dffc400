/*
 * A no-argument callback whose invocation has no effect.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLNoOpAction12 : () -> Unit {
    override fun invoke() {
    }
}
