package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view with an outline: the text is drawn once as a stroke of strokeWidth px in strokeColor,
 * then filled in its own colour on top. A strokeWidth of 0 draws plain text.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var strokeColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private var mDrawingStroke = false

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            val fillColors = textColors
            val paint = paint
            mDrawingStroke = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth.toFloat()
            paint.strokeJoin = Paint.Join.ROUND
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            setTextColor(fillColors)
            mDrawingStroke = false
        }
        super.onDraw(canvas)
    }

    override fun invalidate() {
        // setTextColor while drawing the outline would schedule endless redraws.
        if (!mDrawingStroke) {
            super.invalidate()
        }
    }
}
