/*
 * Draws a centred row of short horizontal lines under the list, one per adapter item, and marks
 * the line of the first visible item in black. getItemOffsets reserves the strip the lines sit in.
 * onDraw computes the row's start and y position once and passes them to the grey pass and then
 * the highlight pass. Both passes share one Paint and set its colour first, so the highlight must
 * come second to cover its grey segment. With one item or fewer nothing is reserved or drawn.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil

/**
 * 在列表底部绘制页面指示线
 */
class HomeCategoryItemDecoration : RecyclerView.ItemDecoration {
    /**
     * 非活跃图标颜色
     */
    private val colorInactive: Int
    /**
     * 活跃图标颜色
     */
    private val colorActive: Int
    /**
     * 图标高度
     */
    private val mIndicatorHeight: Int
    /**
     * 图标描边宽度
     */
    private val mIndicatorStrokeWidth: Int
    /**
     * 图标宽度
     */
    private val mIndicatorItemLength: Int
    /**
     * 图标间间隔
     */
    private var mIndicatorItemPadding = 0

    /**
     * 画笔
     */
    private val mPaint: Paint

    var context: Context

    /**
     * 初始化属性值
     */
    constructor(context: Context) {
        this.context = context
        // Sizes are converted from dp once: each line is 22dp long and 3dp thick, in a strip of
        // 7dp plus 3dp.
        mIndicatorHeight = CommonUtil.dip2px(context,7f)
        mIndicatorStrokeWidth = CommonUtil.dip2px(this.context,3f)
        mIndicatorItemLength = CommonUtil.dip2px(this.context,22f)
        colorActive = Color.BLACK
        colorInactive = Color.parseColor("#E5E5E5")

        mPaint = Paint()
        mPaint.strokeWidth = mIndicatorStrokeWidth.toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if ((adapter?.itemCount ?: 0) > 1) {
            // Every item gets this 10dp bottom inset, whatever its position.
            outRect.bottom = mIndicatorHeight+mIndicatorStrokeWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount > 1) {
            // center horizontally, calculate width and subtract half from center
            val totalLength = mIndicatorItemLength * itemCount
            val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
            val indicatorTotalWidth = (totalLength + paddingBetweenItems).toFloat()
            // Example: 4 items of 22dp with the padding at 0 make 88dp, so the row starts 44dp
            // left of the list's centre.
            val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

            // place the indicators at the bottom of the allotted space
            val indicatorPosY = parent.height.toFloat() - mIndicatorStrokeWidth

            // The line centre sits one stroke width above the bottom edge, so the 3dp bar spans
            // from 4.5dp to 1.5dp above it.
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

            // find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager
            // The cast above needs a LinearLayoutManager; when no item is visible, only the grey
            // row is drawn.
            val activePosition = layoutManager.findFirstVisibleItemPosition()
            if (activePosition == RecyclerView.NO_POSITION) {
                return
            }

            // Progress is passed as 0, so the highlight is one full-length line over the active
            // item's grey one.
            drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, 0F, itemCount)
        }
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX
        // Each line starts one length plus padding after the previous one, the same step
        // drawHighlights uses.
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            start += itemWidth.toFloat()
        }
    }

    private fun drawHighlights(
            c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        // Example: with the 22dp length and zero padding, position 2 is highlighted from 44dp to
        // 66dp after the row's start.
        if (progress == 0F) {//没滚动时先画一个高亮的矩形
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)
        } else {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            val partialLength = mIndicatorItemLength * progress

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                val nextHighlightStart = highlightStart+ itemWidth ;
                c.drawLine(nextHighlightStart, indicatorPosY,
                        nextHighlightStart + partialLength, indicatorPosY, mPaint)
            }
        }
    }
}
