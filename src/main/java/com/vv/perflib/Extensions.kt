/*
 * Helpers that count opens of an activity in its preferences and walk from a view or context up to
 * the Activity that hosts it.
 */
package com.vv.perflib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

const val OPEN_TIMES = "open_times"

fun Activity.checkIsFirstOpen(): Boolean {
    val sp = getPreferences(Context.MODE_PRIVATE)
    val times = sp.getInt(OPEN_TIMES, 0)
    sp.edit().putInt(OPEN_TIMES, times + 1).apply()

    // The stored value is read again after the increment, so this is true only on the call that
    // raised the count from 0 to 1.
    return sp.getInt(OPEN_TIMES, 0) == 1
}

fun View?.getActivity(): Activity? {
    return this?.context.getActivity()
}

fun Context?.getActivity(): Activity? {
    if (this is Activity) return this

    var context: Context? = this
    var iterator = 0

    // At most 10 ContextWrapper layers are unwrapped; a plain Context or deeper nesting gives
    // null.
    while (context is ContextWrapper && iterator < 10) {
        if (context is Activity) {
            return context
        }

        context = context.baseContext
        iterator += 1
    }

    return null
}
