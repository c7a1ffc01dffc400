/*
 * Draws a vertical column of text labels, one per row of ceilHeight pixels, with a filled circle
 * behind the selected row, and reports which label a finger is over. setLabels stores the labels
 * and resizes the view, and setCurrPosition moves the highlight from outside. dispatchTouchEvent
 * turns a touch Y into a row index, updates currPosition, redraws and tells the listener the
 * label, its index and the row's screen Y. Drawing, touch mapping and getTouchYInScreen all place
 * row i at i * ceilHeight + h, so these three must change together.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

class SlideBar : View {

    /**
     * Labels in display order; a label's index is its row and the position passed to the listener.
     */
    private val mLabels = ArrayList<String>()
    /**
     * Row height in pixels; the touch mapping divides by it and onDraw multiplies by it.
     */
    private val ceilHeight by lazy { CommonUtil.dip2px(context, 14F) }
    private val mPaint = Paint()
    private val mCirclePaint = Paint()
    private var onTouchLetterChangeListenner: OnTouchLetterChangeListenner? = null
    /**
     * current position
     */
    private var currPosition: Int = 0
    /**
     * font height
     */
    private var fontHeight: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Offset from the view's top to the centre of row 0, added in drawing, touch mapping and
     * screen Y alike.
     */
    private val h by lazy { CommonUtil.dip2px(context, 13F) }

    /**
     * Diameter of the highlight circle, drawn with radius circleHeight / 2.
     */
    private val circleHeight by lazy { CommonUtil.dip2px(context, 14F) }

    /**
     * 是否在滑动
     */
    private var isTouch: Boolean = false

    /**
     * 绑定OnTouchLetterChangeListenner
     *
     * @param onTouchLetterChangeListenner the onTouchLetterChangeListenner to set
     */
    fun setOnTouchLetterChangeListenner(onTouchLetterChangeListenner: OnTouchLetterChangeListenner) {
        this.onTouchLetterChangeListenner = onTouchLetterChangeListenner
    }

    /**
     * Sets up the label paint and the circle paint; every constructor calls it.
     */
    private fun init() {
        //得到字体的高度
        fontHeight = getFontHeight()
        //设置画笔的大小
        mPaint.textSize = CommonUtil.dip2px(context, 10F).toFloat()
        //设置字体的样式
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.color = resources.getColor(R.color.color_999999)
        // 设置抗锯齿
        mPaint.isAntiAlias = true
        // 不使用抖动
        mPaint.isDither = false

        mCirclePaint.isAntiAlias = true
        mCirclePaint.isDither = false
        mCirclePaint.color = resources.getColor(R.color.color_theme)
    }

    /**
     * 设置字母数据
     *
     * @param labels 字母列表
     */
    fun setLabels(labels: ArrayList<String>) {
        // Replaces the labels rather than appending to them.
        mLabels.clear()
        mLabels.addAll(labels)
        //设置新的字体size需要重置控件大小
        layoutParams.height = 0
        // Needs layoutParams to be set already. With 26 labels the height is 26 row heights plus 7
        // dp of padding above and below.
        layoutParams.height = ceilHeight * mLabels.size + 2 * CommonUtil.dip2px(context, 7F)
        requestLayout()
        postInvalidate()
    }

    /**
     * 得到字体的高度
     */
    private fun getFontHeight(): Int {
        return Math.ceil((mPaint.fontMetrics.descent - mPaint.fontMetrics.ascent).toDouble()).toInt()
    }

    /**
     * 返回某一个字符串的长度
     */
    private fun getTextWidth(label: String): Int {
        return mPaint.measureText(label).toInt()
    }

    /**
     * 设置当前的位置
     */
    fun setCurrPosition(position: Int) {
        // Redraws only when the selected row actually changes.
        if (currPosition != position) {
            currPosition = position
            postInvalidate()
        }
    }

    /**
     * 设置字体样式
     */
    fun setTypeface(fontPath: String) {
        // If the asset cannot be loaded, the stack trace is printed and the previous typeface
        // stays in use.
        try {
            val typeface = Typeface.createFromAsset(context.assets, fontPath)
            mPaint.typeface = typeface
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun setTextColor(color: Int) {
        mPaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        // The circle is centred horizontally and on the selected row's centre, so row 2 puts it at
        // 2 * ceilHeight + h.
        canvas.drawCircle(width / 2F, (currPosition * ceilHeight + h).toFloat(), circleHeight / 2F, mCirclePaint)

        for (i in 0 until mLabels.size) {
            // The selected row is painted in the light colour so it shows on the circle, and all
            // other rows in grey; the colour is set again for every row.
            if (currPosition == i) {
                mPaint.color = resources.getColor(R.color.color_fefefe)
            } else {
                mPaint.color = resources.getColor(R.color.color_999999)
            }
            // x centres the measured text width in the view; the baseline sits half a font height
            // above the row's middle.
            canvas.drawText(mLabels[i], (width - getTextWidth(mLabels[i])) / 2F,
                    ceilHeight * (i + 0.5f) - fontHeight / 2F + h, mPaint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Maps the touch Y to the label whose row centre (index * ceilHeight + h, as drawn) is
        // nearest. With a 14 px ceilHeight, a touch at y = 28 + h gives index 2.
        val touchLabelPosition = ((event.y - h) / ceilHeight + 0.5f).toInt()
        // toInt truncates toward zero, so touches from 1.5 rows above row 0's centre still map to
        // row 0. Other out-of-range touches are consumed without any change.
        if (touchLabelPosition < 0 || touchLabelPosition >= mLabels.size) {
            return true
        }
        // Snapshot of the old selection so down and move events notify only when the row changes.
        val prevTouchPosition = currPosition
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                if (touchLabelPosition != prevTouchPosition && touchLabelPosition >= 0 && touchLabelPosition < mLabels.size) {
                    currPosition = touchLabelPosition
                    onTouchLetterChangeListenner?.onTouchLetterChange(isTouch, mLabels[touchLabelPosition], touchLabelPosition, getTouchYInScreen(touchLabelPosition))
                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                isTouch = true
                // Dragging within one row fires the listener once, on entering that row.
                if (touchLabelPosition != prevTouchPosition && touchLabelPosition >= 0 && touchLabelPosition < mLabels.size) {
                    currPosition = touchLabelPosition
                    onTouchLetterChangeListenner?.onTouchLetterChange(isTouch, mLabels[touchLabelPosition], touchLabelPosition, getTouchYInScreen(touchLabelPosition))
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Release always reports the row under the finger with isTouch false, even if it
                // did not change, and that row stays selected.
                isTouch = false
                if (touchLabelPosition >= 0 && touchLabelPosition < mLabels.size) {
                    onTouchLetterChangeListenner?.onTouchLetterChange(isTouch, mLabels[touchLabelPosition], touchLabelPosition, getTouchYInScreen(touchLabelPosition))
                }
                currPosition = touchLabelPosition
                invalidate()
            }
        }
        return true
    }

    private fun getTouchYInScreen(position: Int): Int {
        val locations = intArrayOf(0, 0)
        this.getLocationOnScreen(locations)
        // Adds the view's top on screen to the row centre; for a view at screen y 400 and position
        // 2 this is 400 + 2 * ceilHeight + h.
        return (position * ceilHeight +  h + locations[1])
    }

    /**
     * 滑动时触发事件
     */
    interface OnTouchLetterChangeListenner {
        /**
         * @param isTouch  是否在滑动
         * @param letter   当前触摸的字母
         * @param position 当前触摸的item的位置
         * @param y        当前触摸的item在屏幕上的Y坐标
         */
        fun onTouchLetterChange(isTouch: Boolean, letter: String, position: Int, y: Int)
    }
}
