/*
 * A search input with an optional search icon at the start and a clear icon at the end, which
 * reports search and clear actions through two callbacks. setDrawable decides both icons and runs
 * again on every text change, focus change and icon toggle, so the clear icon appears only while
 * the field has text and focus. Releasing a tap over the clear icon calls the delete callback and
 * then clears the text. The keyboard search action fires the search callback only for non-empty
 * text.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.prirevik.fd.R
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.CommonUtil

class FDSearchEditTextWithDelFunc : AppCompatEditText {

    private var mContext: Context? = null

    private var showSearchIcon = false

    private val mDelDrawable = CommonUtil.getDrawable(R.drawable.icon_del_fun_edit_clear)

    private val mSearchIconDrawable = CommonUtil.getDrawable(R.drawable.icon_search)

    private var mSearchDelCallback: (() -> Unit)? = null

    private var mSearchActionCallback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDrawable()
            }
        })
        // setCompoundDrawablesRelative uses each drawable's own bounds, so these bounds must be
        // set before setDrawable runs.
        mSearchIconDrawable.setBounds(0, 0, CommonUtil.getDimension(R.dimen.px_39).toInt(), CommonUtil.getDimension(R.dimen.px_39).toInt())
        mDelDrawable.setBounds(0, 0, CommonUtil.getDimension(R.dimen.px_89).toInt(), CommonUtil.getDimension(R.dimen.px_89).toInt())
        compoundDrawablePadding = CommonUtil.getDimension(R.dimen.px_17).toInt()
        setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && length() > 0) {
                mSearchActionCallback?.invoke()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Text set during super construction arrived before the watcher was added, so the icons
        // are refreshed once here.
        setDrawable()
        setTypeface(CommonUtil.getText(R.string.text_font_regular))
    }

    private fun setDrawable() {
        setCompoundDrawablesRelative(if (showSearchIcon) mSearchIconDrawable else null,
            null,
            if (length() > 0 && hasFocus()) mDelDrawable else null,
            null
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                var drawableRight: Drawable? = null
                drawableRight = compoundDrawablesRelative[2]
                // The hit test uses x only, on the end side. In left-to-right layout, a width of
                // 1000, paddingRight 20 and an 89-pixel icon accept x from 891 to 980.
                // Right-to-left layout accepts x from paddingLeft to paddingLeft plus the icon
                // width.
                if (drawableRight != null &&
                    (!CommonUtil.isRtl(context) && event?.x?:1f <= width - paddingRight && event?.x?:1f >= width - paddingRight - drawableRight.bounds.width() ||
                     (CommonUtil.isRtl(context) && event?.x ?: 1f <= paddingLeft + drawableRight.bounds.width() && event?.x?:1f >= paddingLeft))) {
                    mSearchDelCallback?.invoke()
                    setText("")
                }
            }
        }
        // Still called after clearing, so the release is also handled as a normal tap.
        return super.onTouchEvent(event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setDrawable()
    }

    fun setOwnEditable(editable: Boolean) {
        if (editable) {
            isFocusable = true
            isFocusableInTouchMode = true
            isCursorVisible = true
        } else {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
        }
    }

    /**
     * 是否在editText 的drawable 是否可以展示search icon
     */
    fun setShowSearchIcon(show: Boolean) {
        showSearchIcon = show
        setDrawable()
    }

    fun setOnSearchActionClickListener(searchActionCallback: () -> Unit) {
        mSearchActionCallback = searchActionCallback
    }

    fun setOnSearchDelClickCallback(delCallback: () -> Unit) {
        mSearchDelCallback = delCallback
    }
}
