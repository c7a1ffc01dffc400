/*
 * A no-argument click action with an empty body.
 */
package com.prirevik.fd.module.products

internal object CommonProductsPLNetClickAction : () -> Unit {
    override fun invoke() {}
}
