package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import com.prirevik.fd.manager.SchemeManager

/**
 * Leaves a screen for an in-app page named by a shopapp:// link.
 */
object SPSkipChannel {

    /**
     * Opens [href] from [context] as a normal navigation; [from] names the calling screen and does
     * not change the route. A link that names no page opens nothing.
     */
    fun sp2Somewhere(from: String?, context: Context, href: String) {
        SchemeManager.excuteNavigator(context, href, "normal")
    }
}
