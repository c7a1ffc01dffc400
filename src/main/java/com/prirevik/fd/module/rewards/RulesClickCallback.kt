/*
 * A rules click handler that ignores its argument and does nothing.
 */
package com.prirevik.fd.module.rewards

internal object RulesClickCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
