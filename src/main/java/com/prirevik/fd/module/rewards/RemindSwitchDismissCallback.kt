/*
 * A dismiss handler for the reminder switch dialog; it ignores any result.
 */
package com.prirevik.fd.module.rewards

internal object RemindSwitchDismissCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
    }
}
