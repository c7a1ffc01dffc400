/*
 * Draws a right triangle in one corner of the view, with its legs as long as the shorter side of
 * the view, and writes the text along its diagonal. Each of the three setters stores its value and
 * invalidates, so a change shows on the next onDraw. In right-to-left layouts the canvas is
 * mirrored about the view's centre, so the ribbon moves to the opposite corner.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Corner ribbon: a triangle in the top start corner filled with slantedColor, with the text
 * written along the diagonal (rotated -45 degrees). Mirrored in right-to-left layouts.
 */
class SlantedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 11 * context.resources.displayMetrics.density
        isFakeBoldText = true
    }
    private val mPath = Path()

    /**
     * An empty string draws the triangle alone; onDraw skips the text step.
     */
    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var slantedColor: Int = Color.parseColor("#FF4E4E")
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Kept in mTextPaint rather than in a field, so the paint always holds the current colour and
     * no copy is needed at draw time.
     */
    var textColor: Int
        get() = mTextPaint.color
        set(value) {
            mTextPaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A non-square view still gets an isosceles triangle. For example, 60x40 px gives size 40,
        // with legs from (0,0) to (40,0) and to (0,40).
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        canvas.save()
        if (rtl) {
            // Mirrors about the view's centre, so in a 60-wide view the triangle spans x 20..60
            // and hugs the other corner.
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        mPath.reset()
        mPath.moveTo(0f, 0f)
        mPath.lineTo(size, 0f)
        mPath.lineTo(0f, size)
        mPath.close()
        mBgPaint.color = slantedColor
        canvas.drawPath(mPath, mBgPaint)
        if (text.isNotEmpty()) {
            // Centre of the band between the hypotenuse and a parallel line halfway to the corner.
            val c = size * 0.35f
            // Turning the canvas by -45 degrees about (c, c) puts the text's x-axis parallel to
            // the hypotenuse. With size 40, c is 14.
            canvas.rotate(-45f, c, c)
            if (rtl) {
                // A second flip about (c, c) undoes the outer mirror for the glyphs, so
                // right-to-left text reads forwards while staying on the mirrored diagonal.
                canvas.scale(-1f, 1f, c, c)
            }
            val fm = mTextPaint.fontMetrics
            // The baseline is moved down by half of (ascent + descent), which centres the glyphs
            // vertically on (c, c) rather than sitting them on it.
            canvas.drawText(text, c, c - (fm.ascent + fm.descent) / 2f, mTextPaint)
        }
        canvas.restore()
    }
}
