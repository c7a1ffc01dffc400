/*
 * A rate-app dialog handler that ignores every result value.
 */
package com.prirevik.fd.module.rewards

internal object RateAppDlgNoOpCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
    }
}
