/*
 * Holds one home tip and maps its tipsType to an element name.
 */
package com.prirevik.fd.bean

/**
 * 首页提示
 */
data class HomeIndexTipsModel(
    val tipsType: String?,
    val title: String?,
    val content: String?,
    val href: String?
) {
    /**
     * Maps three known tipsType values to element names; any other value, including null, gives an
     * empty string.
     */
    fun getElementNameFromType(): String {
        return when (tipsType) {
            "no_first_checkin" -> "first_checkin"
            "no_today_checkin" -> "keep_checkin"
            "has_soon_expire_coupon" -> "message_coupon_expire"
            else -> ""
        }
    }
}
