/*
 * A nested RecyclerView that controls which ancestors may take over a gesture by calling
 * requestDisallowInterceptTouchEvent on its parent and grandparent before normal dispatch.
 * ACTION_DOWN records the start point and blocks the parent. Each ACTION_MOVE compares the total
 * movement from that point. For mostly horizontal drags it frees the parent, and whether the
 * grandparent is freed depends on the hosting activity; vertical drags go to fdRVScroll and the
 * two intercept flags. ACTION_UP frees the parent again.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5

class FDHandleOwnRecyclerView : RecyclerView {

    companion object {
        private const val TAG = "FDHandleOwnRecyclerView"
    }

    private var downX = 0f
    private var downY = 0f

    private val mTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    //滑动到底部的时候是否拦截掉父类的滑动事件
    private var interceptScrollVerticalUp = true

    //滑动到顶部的时候是否拦截掉父类的滑动事件
    private var interceptScrollVerticalDown = true

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Blocking at once keeps the parent from taking the gesture before the first move
                // is classified.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltX = ev.x - downX
                val deltY = ev.y - downY
                Math.abs(deltY)
                Math.abs(deltX)
                when {
                    // Deltas run from the down point, not from the previous move; a drag of 30
                    // right and 10 down counts as horizontal.
                    Math.abs(deltX) > Math.abs(deltY) -> {
                        parent?.requestDisallowInterceptTouchEvent(false)
                        // This check holds only when the view's context is that activity itself,
                        // and then the grandparent is freed only on the last picture.
                        if (context is GoodsDetailActivityV5) {
                            if ((context as GoodsDetailActivityV5).isLastPicture) {
                                parent?.parent?.requestDisallowInterceptTouchEvent(false)
                            } else {
                                parent?.parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        } else {
                            parent?.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    else -> {
                        fdRVScroll(deltY)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
                // Any other action, such as ACTION_CANCEL, frees the parent but blocks the
                // grandparent.
                parent?.requestDisallowInterceptTouchEvent(false)
                parent?.parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * [deltY] 这是负数就是往上滑动，这是正数就是往下滑动
     */
    private fun fdRVScroll(deltY: Float) {
        // Example: a down at y 100 and a move to y 140 give deltY 40, so the parent stays blocked
        // while interceptScrollVerticalDown is true. When the matching flag is false, the else
        // branch frees the parent.
        when {
            deltY > 0 && interceptScrollVerticalDown -> {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            deltY < 0 && interceptScrollVerticalUp -> {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            deltY == 0f -> {
                if (interceptScrollVerticalDown || interceptScrollVerticalUp) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            else -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    fun setInterceptScrollVerticalUp(intercept: Boolean) {
        interceptScrollVerticalUp = intercept
    }

    fun setInterceptScrollVerticalDown(intercept: Boolean) {
        interceptScrollVerticalDown = intercept
    }
}
