package com.prirevik.fd.utils

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object KDrawableHelper {
    /** A tinted copy of the drawable (the original keeps its colours). */
    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }
}
