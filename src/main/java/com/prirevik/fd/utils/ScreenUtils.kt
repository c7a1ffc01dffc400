/*
 * Screen height in pixels, read from the application's display metrics.
 */
package com.prirevik.fd.utils

import com.prirevik.common.util.Utils

object ScreenUtils {
    @JvmStatic
    fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels
}
