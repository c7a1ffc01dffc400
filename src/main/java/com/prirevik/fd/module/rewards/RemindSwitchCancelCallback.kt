/*
 * A cancel handler for the reminder switch dialog; it ignores any result.
 */
package com.prirevik.fd.module.rewards

internal object RemindSwitchCancelCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
    }
}
