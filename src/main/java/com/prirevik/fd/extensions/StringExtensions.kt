/*
 * Extensions on String and String? that title-case words, parse color and number text, count regex
 * matches and test containment ignoring case. The parsers catch failures and fall back to a
 * default instead of throwing.
 */
package com.prirevik.fd.extensions

import android.graphics.Color
import android.text.TextUtils

import com.prirevik.common.util.L

import java.util.regex.Pattern

//截取字符串每个单词首字母大写
fun String.transform2FirstUp(): String {
    val builder = StringBuilder()
    try {
        // Splits the lowercased text on runs of whitespace and drops trailing empty pieces, so
        // "hELLO   wORLD " gives "Hello World". Leading whitespace leaves an empty first piece
        // whose substring(0, 1) throws, so the catch returns the builder as it stood, which is
        // empty.
        val list: List<String> = toLowerCase().split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
        list.forEachIndexed { index, s ->
            if (index >= 1) {
                builder.append(" ")
            }
            builder.append(s.substring(0, 1).toUpperCase())
            if (s.length > 1) {
                builder.append(s.substring(1))
            }
        }
    } catch (e: Exception) {

    }
    return builder.toString()
}

/**
 * 解释颜色字符串
 * @param defaultColor 缺省颜色
 */
fun String?.parseColorStr(defaultColor: Int? = null): Int {
    // Null, empty or unparsable text keeps defaultColor, or black when none is given. The trim
    // lets " #FF0000 " parse.
    var color: Int = defaultColor ?: Color.BLACK
    if (!TextUtils.isEmpty(this)) {
        try {
            color = Color.parseColor(this!!.trim())
        } catch (e: IllegalArgumentException) {
            L.d("ShopApp", e.toString())
            e.printStackTrace()
        }
    }
    return color
}

fun String?.parse2Int(defaultValue: Int? = null): Int {
    return try {
        // A null receiver falls through to defaultValue, then 0. Text like "1.5" makes toInt()
        // throw NumberFormatException and gets the same fallback. The Float, Double and Long
        // variants below work the same way.
        this?.toInt() ?: defaultValue ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue ?: 0
    }
}

fun String?.parse2Float(defaultValue: Float? = null): Float =
    try {
        this?.toFloat() ?: defaultValue ?: 0F
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue ?: 0F
    }

fun String?.parse2Double(defalutValue: Double? = null): Double =
    try {
        this?.toDouble() ?: defalutValue ?: 0.0
    } catch (e: Exception) {
        e.printStackTrace()
        defalutValue ?: 0.0
    }

fun String?.parse2Long(defaultValue: Long? = null): Long =
    try {
        this?.toLong() ?: defaultValue ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
        defaultValue ?: 0L
    }

fun String.findMatchStrCount(s: String): Int {
    // s is compiled as a regular expression, not literal text, and find() counts non-overlapping
    // matches: "aaaa" with "aa" gives 2.
    val filePattern = Pattern.compile(s)
    var aCount = 0
    val mch = filePattern.matcher(this)
    while (mch.find()) {
        aCount++
    }
    return aCount
}

fun String?.containsIgnore(str: String?): Boolean {
    return if (null == this || null == str) {
        false
    } else {
        this.contains(str, true)
    }
}
