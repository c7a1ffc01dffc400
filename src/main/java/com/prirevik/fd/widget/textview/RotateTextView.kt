/*
 * Draws the text rotated about the view's centre by an angle from the degrees attribute,
 * defaulting to 45, and mirrors that angle in right-to-left layouts.
 */
package com.prirevik.fd.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

class RotateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var mDegrees = 45f
    private var mRtl = false

    init {
        mRtl = CommonUtil.isRtl(context)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView)
            mDegrees = ta.getInteger(R.styleable.RotateTextView_degrees, 45).toFloat()
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Rotating the canvas before super.onDraw tilts everything TextView paints; in RTL, 45
        // becomes 315 degrees, which is the opposite tilt.
        canvas?.rotate(if (mRtl) 360 - mDegrees else mDegrees, measuredWidth / 2f, measuredHeight / 2f)
        super.onDraw(canvas)
    }
}
