package com.prirevik.fd.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Draws the privacy policy link inside a longer text in the given colour, without underline. The
 * tap itself is handled by the text view's own click listener.
 */
class PrivacyLinkSpan(context: Context, private val color: Int) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
        tp.isUnderlineText = false
    }
}
