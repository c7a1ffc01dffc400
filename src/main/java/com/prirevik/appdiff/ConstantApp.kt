/*
 * String app codes that ShippingSmIdConstant's when-branches match to choose shipping IDs.
 */
package com.prirevik.appdiff

object ConstantApp {
    const val APP_TD = "td" // template
    const val APP_FD = "fd"
    const val APP_AD = "ad"
    const val APP_SD = "sd"
    const val APP_EC = "ec"
    const val APP_BU = "bu"
    const val APP_CB = "cb"
    const val APP_CD = "cd"
}
