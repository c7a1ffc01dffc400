package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Code entry of BOX_COUNT digit boxes. One transparent EditText over the boxes takes the input;
 * each box shows one digit. Filling every box reports complete(true), any edit after that
 * complete(false). showVerifyError outlines the boxes in red until the code is edited.
 */
class VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val boxes = ArrayList<TextView>()
    private val editText: EditText
    private var completeListener: ((Boolean) -> Unit)? = null
    private var mFocusChangedListener: ((Boolean) -> Unit)? = null
    private var showingError = false

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        for (i in 0 until BOX_COUNT) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 20f
                setTextColor(Color.parseColor("#222222"))
            }
            val lp = LinearLayout.LayoutParams(0, (44 * density).toInt(), 1f)
            if (i > 0) lp.marginStart = (8 * density).toInt()
            row.addView(box, lp)
            boxes.add(box)
        }
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        editText = EditText(context).apply {
            background = null
            setTextColor(Color.TRANSPARENT)
            isCursorVisible = false
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(BOX_COUNT))
            isLongClickable = false
        }
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showingError = false
                refreshBoxes()
                completeListener?.invoke((s?.length ?: 0) == BOX_COUNT)
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            refreshBoxes()
            mFocusChangedListener?.invoke(hasFocus)
        }
        refreshBoxes()
    }

    private fun refreshBoxes() {
        val code = editText.text?.toString() ?: ""
        val focused = editText.hasFocus()
        boxes.forEachIndexed { i, box ->
            box.text = if (i < code.length) code[i].toString() else ""
            val strokeColor = when {
                showingError -> Color.parseColor("#E02020")
                focused && i == minOf(code.length, BOX_COUNT - 1) -> Color.parseColor("#222222")
                else -> Color.parseColor("#CCCCCC")
            }
            box.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 2 * density
                setStroke((1 * density).toInt().coerceAtLeast(1), strokeColor)
            }
        }
    }

    fun setCompleteListener(listener: (Boolean) -> Unit) {
        completeListener = listener
    }

    fun getVerifyCode(): String = editText.text?.toString() ?: ""

    fun setInputText(text: String?) {
        editText.setText(text ?: "")
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun showVerifyError() {
        showingError = true
        refreshBoxes()
    }

    fun requestInputFocus() {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun clearInputFocus() {
        editText.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun removeTextWatcher(watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
    }

    fun setOnVerifyCodeInputFocusChangedListener(listener: (Boolean) -> Unit) {
        mFocusChangedListener = listener
    }

    fun getmFocusChangedListener(): ((Boolean) -> Unit)? = mFocusChangedListener

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        boxes.forEach { it.isEnabled = enabled }
    }

    companion object {
        const val BOX_COUNT = 6
    }
}
