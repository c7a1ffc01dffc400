/*
 * Keeps the full text and a suffix, and swaps textView's text between the full content and a
 * shortened version. The shortened version is the longest prefix that still fits in
 * targetLineCount lines once the suffix is appended. setMainContent and setSuffix only store
 * values, and suffixColor records spans to lay over the suffix. Nothing appears until expand,
 * collapse or toggle runs. Collapsing needs a laid-out width, so before layout it shows the full
 * text and tries again on a posted callback.
 */
package com.prirevik.fd.widget

import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows a long text collapsed to targetLineCount lines ending in a suffix (for example
 * "... view more"), or expanded in full. Parts of the suffix can be coloured and made clickable;
 * changes between the two states run the transition in sceneRoot when one is set.
 */
class TextViewSuffixWrapper(val textView: TextView) {

    var targetLineCount: Int = 2
    var mainContent: CharSequence? = null
        private set
    var suffix: CharSequence? = null
        private set
    /**
     * Setting this or sceneRoot to null makes every state change apply without animation.
     */
    var transition: Transition? = AutoTransition()
    var sceneRoot: ViewGroup? = null
    /**
     * Set before any layout work, so the posted retry in collapse can tell whether expand ran in
     * the meantime.
     */
    var isCollapsed: Boolean = false
        private set

    /**
     * Each entry holds start, end and a span, indexed into the suffix. They are applied whenever
     * the collapsed text is built.
     */
    private val suffixSpans = ArrayList<Triple<Int, Int, Any>>()

    fun setMainContent(content: CharSequence?) {
        mainContent = content
    }

    fun setSuffix(suffix: CharSequence?) {
        this.suffix = suffix
        // Replacing the suffix drops its spans, so suffixColor has to be called after setSuffix.
        suffixSpans.clear()
    }

    /** Colours suffix[start, end) with the colour resource and calls [listener] when it is tapped. */
    fun suffixColor(start: Int, end: Int, colorRes: Int, listener: ((View) -> Unit)? = null) {
        val color = ContextCompat.getColor(textView.context, colorRes)
        suffixSpans.add(Triple(start, end, ForegroundColorSpan(color)))
        if (listener != null) {
            // Repaints the range in the same colour without an underline, so the clickable part
            // looks like the coloured part.
            suffixSpans.add(Triple(start, end, object : ClickableSpan() {
                override fun onClick(widget: View) = listener(widget)
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }))
            // Without LinkMovementMethod the ClickableSpan never gets taps. A highlight colour of
            // 0 hides the tap background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = 0
        }
    }

    fun expand(animate: Boolean = true) {
        isCollapsed = false
        beginTransition(animate)
        // The line limit is lifted, so the full content shows however many lines it needs.
        textView.maxLines = Int.MAX_VALUE
        textView.text = mainContent
    }

    fun collapse(animate: Boolean = true) {
        isCollapsed = true
        // Lines are measured against the content width, which excludes horizontal padding.
        val width = textView.width - textView.paddingLeft - textView.paddingRight
        if (width <= 0) {
            // Not laid out yet: show the plain text now and fit the suffix once the width is known.
            textView.text = mainContent
            // Runs once, without animation, and only if the view is still collapsed and now has a
            // width. Otherwise the plain text stays.
            textView.post { if (isCollapsed && textView.width > 0) collapse(false) }
            return
        }
        beginTransition(animate)
        textView.text = collapsedText(width)
    }

    fun toggle(animate: Boolean = true) {
        if (isCollapsed) expand(animate) else collapse(animate)
    }

    /**
     * Must run before the text changes, so the transition can record the old bounds as its start
     * state.
     */
    private fun beginTransition(animate: Boolean) {
        val root = sceneRoot
        val t = transition
        if (animate && root != null && t != null) {
            TransitionManager.beginDelayedTransition(root, t)
        }
    }

    /**
     * Uses the view's own paint, line spacing and font padding, so the line counts here match what
     * textView shows.
     */
    private fun makeLayout(text: CharSequence, width: Int): Layout {
        val paint = textView.paint
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(textView.includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier, textView.lineSpacingExtra, textView.includeFontPadding)
        }
    }

    private fun collapsedText(width: Int): CharSequence {
        val content = mainContent ?: ""
        // Content that already fits comes back unchanged, with no suffix added.
        if (makeLayout(content, width).lineCount <= targetLineCount) {
            return content
        }
        val suffixText = styledSuffix()
        // Binary search for the longest prefix that still fits with the suffix.
        var low = 0
        var high = content.length
        while (low < high) {
            // Rounding up makes progress when high is low + 1. Example: content length 100 gives
            // mid 50 first; if that fits, low becomes 50 and the next mid is 75.
            val mid = (low + high + 1) / 2
            val candidate = SpannableStringBuilder(content.subSequence(0, mid)).append(suffixText)
            if (makeLayout(candidate, width).lineCount <= targetLineCount) low = mid else high = mid - 1
        }
        // Trailing whitespace is dropped so the suffix follows the last word directly. The result
        // is no longer than the prefix that fit.
        return SpannableStringBuilder(content.subSequence(0, low).trimEnd()).append(suffixText)
    }

    private fun styledSuffix(): CharSequence {
        val s = suffix ?: return ""
        val builder = SpannableStringBuilder(s)
        for ((start, end, span) in suffixSpans) {
            // Stored indexes are clamped to the suffix, and end is kept at or above start, so
            // ranges that fall outside the suffix do not throw.
            val st = start.coerceIn(0, s.length)
            val en = end.coerceIn(st, s.length)
            builder.setSpan(span, st, en, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
