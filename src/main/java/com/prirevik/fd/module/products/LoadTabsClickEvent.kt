/*
 * On a net click, reloads the activity's tabs for the routeSn given at construction.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.utils.ClickEvent

class LoadTabsClickEvent(private var activity: CommonProductsActivity, private var routeSn: String) : ClickEvent() {
    override fun onNetClick() {
        activity.loadtabs(routeSn)
    }

}
