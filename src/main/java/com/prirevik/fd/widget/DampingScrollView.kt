/*
 * Lets the first child be dragged past the top or bottom edge at one third of the finger's travel,
 * then moves it back on release or cancel unless a listener takes over. Every touch passes through
 * handleDampingTouchEvent before normal NestedScrollView handling runs. dragRect holds the child's
 * bounds from the start of a drag; while it is empty, no drag is recorded.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView

class DampingScrollView : NestedScrollView {

    //view of first child of the scrollView
    private var inner: View? = null

    //record y of mDownEvent and mMoveEvent
    private var downY = 0f
    private var moveY = 0f
    /**
     * Direction of the last move step: SCROLL_DOWN when the finger moved down the screen,
     * SCROLL_UP when it moved up. This value is passed to the listener on release.
     */
    private var scrollDirection = 0
    private val dragRect = Rect()
    private var mIDampingOverMaxListener: IDampingOverMaxListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        if (childCount > 0) {
            // Only the first child is damped. With no children, inner stays null and touches go
            // straight to the parent.
            inner = getChildAt(0)
        }
        super.onFinishInflate()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (inner != null) {
            handleDampingTouchEvent(ev)
        }

        return super.onTouchEvent(ev)
    }

    /**
     * 在顶部或底部时按手指移动距离的三分之一移动子View，抬起时复位
     */
    private fun handleDampingTouchEvent(ev: MotionEvent?) {
        if (ev == null) return
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                moveY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val lastY = moveY
                //offset =  moveY- currentY
                val offset = ((lastY - ev.y) / 3).toInt()
                moveY = ev.y

                val mdy = ev.y - lastY
                scrollDirection =
                    when {
                        mdy > 0 -> SCROLL_DOWN
                        mdy < 0 -> SCROLL_UP
                        else -> SCROLL_NONE
                    }
                //时刻记得下拉时的值  高度  以便恢复
                if (isNeedMove()) {
                    if (dragRect.isEmpty) {
                        inner?.let {
                            dragRect.set(it.left, it.top, it.right, it.bottom)
                            // This return skips the shift on the first qualifying move, so the
                            // recorded bounds are the undisplaced ones.
                            return
                        }
                    }
                    inner?.let {
                        it.layout(it.left, it.top - offset, it.right, it.bottom - offset)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // The listener is asked only when the child's top is 130 or more pixels from zero
                // in either direction. If it returns true, the rect is cleared and the child keeps
                // its offset; otherwise the child is animated back.
                val distance = (inner?.let { it.top } ?: 0)
                //位置变化大于dampingBaseLineValue的时候  可以进行自定义的位置对应的方法
                if ((distance < dampingBaseLineValue && distance > -dampingBaseLineValue) || mIDampingOverMaxListener?.overMax(
                        scrollDirection
                    ) != true
                ) {
                    //move distance to recover
                    if (isNeedAnimation()) {
                        animation()
                    }
                } else {
                    dragRect.setEmpty()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (isNeedAnimation()) {
                    animation()
                }
            }
        }
    }

    /**
     * 是否可以滚动，主要判断顶部或者底部是否达到最大
     */
    private fun isNeedMove(): Boolean {
        val offset = (inner?.let { it.measuredHeight } ?: 0) - this.height
        val scrollY = this.scrollY
        // True at the top or when scrolled exactly to the bottom. A child shorter than this view
        // gives a negative offset, so only scrollY 0 qualifies.
        return scrollY == 0 || scrollY == offset
    }

    /**
     * 记录最原始的布局 复位
     */
    private fun animation() {
        val ta = TranslateAnimation(
            0f,
            0f,
            (inner?.let { it.top } ?: 0).toFloat(),
            dragRect.top.toFloat()
        )
        ta.duration = 200
        inner?.startAnimation(ta)
        // The layout is reset right after the animation starts. Clearing the rect lets the next
        // drag record fresh bounds.
        inner?.layout(dragRect.left, dragRect.top, dragRect.right, dragRect.bottom)
        dragRect.setEmpty()
    }

    private fun isNeedAnimation(): Boolean {
        return !dragRect.isEmpty
    }

    /**
     * Restores the child only while a drag has recorded bounds; otherwise it does nothing.
     */
    fun handleResetPosition() {
        if (isNeedAnimation()) {
            animation()
        }
    }

    interface IDampingOverMaxListener {
        fun overMax(direction: Int): Boolean
    }

    fun setDampingOverMaxListener(listener: IDampingOverMaxListener) {
        mIDampingOverMaxListener = listener
    }

    companion object {
        const val SCROLL_DOWN = -1
        const val SCROLL_NONE = 0
        const val SCROLL_UP = 1
        const val dampingBaseLineValue = 130
    }

}
