/*
 * Holds one prize entry and builds its displayed points text; isSelected is the only field that
 * can change after construction.
 */
package com.prirevik.fd.bean

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan

data class Prize constructor(val picture: String?,
                             val pointsNum: String?,
                             val key: Int,
                             val type: String?,
                             val docTranslate: String?,
                             val couponValue: String?,
                             var isSelected: Boolean = false) {

    val convertPointsNum: Spannable
        get() {
            if (!TextUtils.isEmpty(pointsNum)) {
                val span = SpannableString("x$pointsNum")
                val fontSize = AbsoluteSizeSpan(10, true)
                // Only index 0, the leading "x", gets the 10dp size, so pointsNum "50" shows as
                // "x50" with just the "x" shrunk.
                span.setSpan(fontSize, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                return span
            }
            // A null or empty pointsNum gives an empty span.
            return SpannableString("")
        }
}
