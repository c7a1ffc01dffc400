/*
 * Draws a centred row of small square dots under the list, one per adapter item, and paints the
 * dot of the first visible item black over the grey ones. getItemOffsets reserves a bottom strip
 * under each item, and onDraw places the row inside it. The grey pass runs before the highlight
 * pass because both reuse one Paint whose colour each pass sets first. With one item or fewer
 * nothing is reserved or drawn.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.util.DensityUtil

class OneThreeGoodsItemDecoration (
        var topPicksSpanCount: Int, var context: Context
) : RecyclerView.ItemDecoration() {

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
    private val mIndicatorItemPadding: Int

    /**
     * 插补器
     */
    private val mInterpolator: AccelerateDecelerateInterpolator

    /**
     * 活跃图标颜色
     */
    private val colorActive: Int
    /**
     * 非活跃图标颜色
     */
    private val colorInactive: Int

    /**
     * 画笔
     */
    private val mPaint: Paint

    /**
     * 初始化属性值
     */
    init {
        // A 5dp length, stroke and gap make each dot a 5dp square with the default butt cap,
        // spaced 10dp from start to start, in a strip of 15dp plus 5dp.
        mIndicatorHeight = DensityUtil.dp2px(15f)
        mIndicatorStrokeWidth = DensityUtil.dp2px(5f)
        mIndicatorItemLength = DensityUtil.dp2px(5f)
        mIndicatorItemPadding = DensityUtil.dp2px(5f)

        mInterpolator = AccelerateDecelerateInterpolator()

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
            // The 20dp reserved here holds the dot row that onDraw places near the bottom edge.
            outRect.bottom = mIndicatorHeight+mIndicatorStrokeWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0

        // The row is centred horizontally, with the dot centre one stroke width above the bottom,
        // so each 5dp dot spans from 7.5dp to 2.5dp above the edge.
        if (itemCount > 1) {
            // center horizontally, calculate width and subtract half from center
            //计算总宽度
            val totalLength = mIndicatorItemLength * itemCount
            // Example: 3 items give 15dp of dots plus 10dp of gaps, 25dp, so the row starts 12.5dp
            // left of the list's centre.
            val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
            val indicatorTotalWidth = (totalLength + paddingBetweenItems).toFloat()
            //计算开始绘制的X值
            val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

            // place the indicators at the bottom of the allotted space
            //计算Y值
            val indicatorPosY = parent.height.toFloat() - mIndicatorStrokeWidth

            //先绘制最底部的灰色矩形
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

            // find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager
            // The cast above needs a LinearLayoutManager; with no visible item, only the grey row
            // stays drawn.
            val activePosition = layoutManager.findFirstVisibleItemPosition()
            if (activePosition == RecyclerView.NO_POSITION) {
                return
            }

            // draw the first page (always exists)
            //绘制高亮的圆点
            drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, /*progress*/0F, itemCount)
        }


    }
    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        var start = indicatorStartX
        // Each dot starts itemWidth after the previous one; drawHighlights uses the same step, so
        // the black dot lands on a grey one.
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
            start += itemWidth.toFloat()
        }
    }

    private fun drawHighlights(
            c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        // Sets the shared Paint's colour, which drawInactiveIndicators leaves grey.
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemPadding + mIndicatorItemLength

        // Example: highlighting position 2 in a 3-item row starts the black dot 20dp after the
        // row's start, on the third grey dot.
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
            if (highlightPosition < itemCount - 1) {
                val nextHighlightStart = highlightStart+ itemWidth ;
                c.drawLine(nextHighlightStart, indicatorPosY,
                        nextHighlightStart + partialLength, indicatorPosY, mPaint)
            }
        }
    }

}
