/*
 * Pairs a tip type and an optional link with styled text.
 */
package com.prirevik.fd.bean

import android.text.SpannableString

data class CartXYActivityTipsWrapper(
    val href: String?,
    val tipsType: Int,
    val tipsContentSpan: SpannableString
)
