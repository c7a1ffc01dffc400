// Stand-in for Anko 0.10.x commons/sdk extensions (org.jetbrains.anko): only the members the app calls.
@file:JvmName("AnkoKt")
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.io.Serializable

/**
 * Adds Kotlin shorthands for Android views and contexts: setter-only properties whose getters
 * throw, margin setters, a Bundle filled by each value's runtime type, and an attach-state
 * listener whose lambdas are set in a builder block before it is added to the view.
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

var TextView.textColor: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setTextColor(v)

var View.backgroundColor: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundResource(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(v) { background = v }

var ImageView.imageResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setImageResource(v)

var View.enabled: Boolean
    get() = isEnabled
    set(v) { isEnabled = v }

fun ViewGroup.MarginLayoutParams.setMargin(value: Int) {
    leftMargin = value; topMargin = value; rightMargin = value; bottomMargin = value
}

fun ViewGroup.MarginLayoutParams.setHorizontalMargin(value: Int) {
    leftMargin = value; rightMargin = value
}

fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val b = Bundle()
    for ((k, v) in params) {
        when (v) {
            null -> b.putSerializable(k, null)
            is Boolean -> b.putBoolean(k, v)
            is Byte -> b.putByte(k, v)
            is Char -> b.putChar(k, v)
            is Short -> b.putShort(k, v)
            is Int -> b.putInt(k, v)
            is Long -> b.putLong(k, v)
            is Float -> b.putFloat(k, v)
            is Double -> b.putDouble(k, v)
            is String -> b.putString(k, v)
            is CharSequence -> b.putCharSequence(k, v)
            is Bundle -> b.putBundle(k, v)
            is Parcelable -> b.putParcelable(k, v)
            is Serializable -> b.putSerializable(k, v)
            is IntArray -> b.putIntArray(k, v)
            is LongArray -> b.putLongArray(k, v)
            is BooleanArray -> b.putBooleanArray(k, v)
            is List<*> -> b.putSerializable(k, ArrayList(v))
            else -> throw IllegalArgumentException("Unsupported bundle component (${v.javaClass})")
        }
    }
    return b
}

class __View_OnAttachStateChangeListener : View.OnAttachStateChangeListener {
    private var attached: ((View?) -> Unit)? = null
    private var detached: ((View?) -> Unit)? = null

    override fun onViewAttachedToWindow(v: View) { attached?.invoke(v) }
    fun onViewAttachedToWindow(listener: (View?) -> Unit) { attached = listener }

    override fun onViewDetachedFromWindow(v: View) { detached?.invoke(v) }
    fun onViewDetachedFromWindow(listener: (View?) -> Unit) { detached = listener }
}

fun View.onAttachStateChangeListener(init: __View_OnAttachStateChangeListener.() -> Unit) {
    val listener = __View_OnAttachStateChangeListener()
    listener.init()
    addOnAttachStateChangeListener(listener)
}
