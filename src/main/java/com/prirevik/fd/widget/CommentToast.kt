/*
 * Each call to show builds a new TextView in code and displays it as a short toast's custom view,
 * centred on screen.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * Short toast in the middle of the screen: white text on a dark rounded background.
 */
class CommentToast(private val context: Context, private val text: CharSequence?) {

    fun show() {
        // Padding and corner radius are given in dp and scaled by density; at density 3, the 16 dp
        // padding becomes 48 px.
        val density = context.resources.displayMetrics.density
        val view = TextView(context).apply {
            this.text = this@CommentToast.text
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            val h = (16 * density).toInt()
            val v = (10 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                // Black at about 80% opacity, since 0xCC is 204 of 255.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 4 * density
            }
        }
        @Suppress("DEPRECATION")
        Toast(context.applicationContext ?: context).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            this.view = view
        }.show()
    }
}
