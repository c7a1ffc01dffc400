package com.prirevik.fd.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text on a rounded rectangle: [bgColor] background with [radius] px corners, the text
 * in [textColor], [padding] px of background on either side of the text.
 */
class RounderCornerBackgroundSpan(
    private val bgColor: Int,
    private val radius: Int,
    private val textColor: Int,
    private val padding: Int
) : ReplacementSpan() {

    private val rect = RectF()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 2 * padding
        return (paint.measureText(text, start, end) + 2 * padding).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val oldColor = paint.color
        val width = paint.measureText(text, start, end)
        val fm = paint.fontMetrics
        rect.set(x, y + fm.ascent, x + width + 2 * padding, y + fm.descent)
        paint.color = bgColor
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        paint.color = oldColor
    }
}
