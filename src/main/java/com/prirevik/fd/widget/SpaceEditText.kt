/*
 * Reformats the field's content after every edit into blocks of four characters separated by
 * single spaces. The listener strips all spaces, regroups the text, replaces the editable when the
 * result differs, and moves the cursor to follow the same count of non-space characters.
 * getTextWithoutSpace hands callers the text without the spacing.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Card-number field: the digits are shown in groups of four separated by a space
 * ("4111 1111 1111 1111"), regrouped after every edit with the cursor kept after the same digit.
 */
class SpaceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * s.replace below fires afterTextChanged again. This flag makes that nested call return at
     * once instead of formatting twice.
     */
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val raw = s.toString()
                val grouped = group(raw.replace(" ", ""))
                // Already grouped text is left untouched. This also ends the nested call that the
                // replace triggers.
                if (grouped == raw) return
                val cursor = selectionEnd.coerceIn(0, raw.length)
                // The cursor is tracked by how many non-space characters come before it, because
                // spaces shift during regrouping. For example, in raw "41111" with the cursor at
                // 5, this count is 5.
                val charsBeforeCursor = raw.substring(0, cursor).count { it != ' ' }
                formatting = true
                s.replace(0, s.length, grouped)
                formatting = false
                var pos = 0
                var seen = 0
                // Walks the new text until that many non-space characters have passed. For grouped
                // "4111 1" and a count of 5, pos ends at 6, just after the fifth character.
                while (pos < grouped.length && seen < charsBeforeCursor) {
                    if (grouped[pos] != ' ') seen++
                    pos++
                }
                setSelection(pos.coerceAtMost(text?.length ?: 0))
            }
        })
    }

    /** The text without the grouping spaces. */
    fun getTextWithoutSpace(): String = text?.toString()?.replace(" ", "") ?: ""

    /**
     * Puts a space before indices 4, 8, 12 and so on, so "12345678" becomes "1234 5678". Any
     * character other than a space is grouped, not only digits.
     */
    private fun group(digits: String): String {
        val sb = StringBuilder()
        digits.forEachIndexed { i, c ->
            if (i > 0 && i % 4 == 0) sb.append(' ')
            sb.append(c)
        }
        return sb.toString()
    }
}
