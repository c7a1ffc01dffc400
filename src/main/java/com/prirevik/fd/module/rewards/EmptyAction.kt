/*
 * A shared no-op callback for any place expecting a () -> Unit.
 */
package com.prirevik.fd.module.rewards

object EmptyAction : () -> Unit {
    override fun invoke() {
    }

}
