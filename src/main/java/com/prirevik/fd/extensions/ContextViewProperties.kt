package com.prirevik.fd.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/*
 * Property forms of Context.getActivity() and View.setVisibilityOnce(); they live in their own file
 * because their JVM accessors have the same names as those functions.
 */

/**
 * The activity behind this context, unwrapping ContextWrappers; null when there is none.
 */
val Context?.activity: Activity?
    get() {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

/**
 * Writes the visibility only when it changes.
 */
var View.visibilityOnce: Int
    get() = visibility
    set(value) {
        if (visibility != value) visibility = value
    }
