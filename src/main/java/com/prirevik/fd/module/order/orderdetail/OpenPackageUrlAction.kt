/*
 * Opens the given URL in the app's web activity and passes empty strings for the other two
 * arguments.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.utils.ActivityUtil

internal class OpenPackageUrlAction(private val activity: OrderDetailActivity): (String) -> Unit {
    override fun invoke(url: String) {
        ActivityUtil.toNewWebActivity(activity, url, "", "")
    }
}
