/*
 * Lets RecyclerView rows slide sideways by scrolling the item view, revealing a function area up
 * to functionBtnWid pixels wide, instead of letting ItemTouchHelper move the row. When a touch
 * starts, onSelectedChanged records the starting offset. On release it chooses whether the row
 * snaps open or back. onChildDraw then either follows the finger or runs that snap through
 * animScrollToDistance. Only the row in currentTouchedTargetViewHolder moves, and touching a
 * different row calls itemTouchedFunc first; resetLastItemStatus slides the remembered row back to
 * 0.
 */
package com.prirevik.fd.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import kotlin.math.abs

/**
 * ItemTouchHelper.Callback：ItemTouch的回调接口，实现类处理具体的滑动等的响应与处理
 * 继承Callback类只需实现3个方法：getMovementFlags ， onMove ， onSwiped
 * onSelectedChanged() 在状态改变的时候调用
 * onChildDraw() 在开始拖动的时候调
 */
class FDCommonItemTouchHelperCallback(
    private var functionBtnWid: Int = 0,
    private var rightScrollEnable: Boolean = true,
    private var leftScrollEnable: Boolean = true,
    private val itemTouchedFunc: (() -> Unit)? = null,
) :
    ItemTouchHelper.Callback() {

    /**
     * Item scrollX when the touch started; the finger's dX is applied to this, so a half-open row
     * keeps moving from where it was.
     */
    private var currentScrollOffset = 0

    /**
     * Last clamped offset set while following the finger; read on release to pick the snap target,
     * and reset to 0 on each new touch so a plain tap snaps back.
     */
    private var scrolledDistance = 0

    /**
     * These two flags are set only on release and cleared at the next touch; while either is true,
     * onChildDraw animates instead of following the finger.
     */
    private var isNeedScrollToOrigin = false

    private var isNeedScrollToFunction = false

    /**
     * Running snap animation or null, kept so repeated draw calls don't start a second one.
     */
    private var animator: ValueAnimator? = null

    /**
     * Only this row is moved; draws for other rows are ignored until it changes or
     * resetLastItemStatus clears it.
     */
    var currentTouchedTargetViewHolder: RecyclerView.ViewHolder? = null


    /**
     * 返回可以滑动的方向，包含拖拽和侧滑
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        /**
         * 不支持拖拽
         * 支持侧滑：向左向右滑动
         */
        return makeMovementFlags(
            0,
            48
        )
    }


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val scrollX = viewHolder?.itemView?.scrollX ?: 0
            currentScrollOffset = scrollX
            isNeedScrollToFunction = false
            isNeedScrollToOrigin = false
            scrolledDistance = 0
            // itemTouchedFunc runs before the target is replaced, so it still sees the previous
            // row in currentTouchedTargetViewHolder.
            if (currentTouchedTargetViewHolder != viewHolder) {
                //上一个触摸的item，在手指移动到新item时，复原
                itemTouchedFunc?.invoke()
                currentTouchedTargetViewHolder = viewHolder
            }
        } else {
            //松手时为IDLE状态
            if (abs(scrolledDistance) > functionBtnWid / 3) {
                //左右滑动距离，大于按钮宽度的三分之一
                isNeedScrollToFunction = true
                // With functionBtnWid 150 the limit is 150 / 3 = 50 in integer division, so a
                // release at 60 or -60 snaps open and one at 40 snaps back.
                isNeedScrollToOrigin = false
            } else {
                isNeedScrollToFunction = false
                isNeedScrollToOrigin = true
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,  //X轴滚动偏移
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean  //是否是活动状态
    ) {
        // Swipe drawing never calls super, so the library's own translation is not applied and the
        // row moves only through scrollTo.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) { //如果是滑动状态
            if (functionBtnWid <= 0)
                return
            if (currentTouchedTargetViewHolder != null && currentTouchedTargetViewHolder != viewHolder) {
                //不是当前触摸的item，直接return
                return
            }
            val scrollX = viewHolder.itemView.scrollX
            if (isNeedScrollToOrigin || isNeedScrollToFunction) {
                val moveOrientation: Int
                val distance: Int

                // The snap direction is opposite to the current offset: scrollX 40 gives -1, -40
                // gives 1, and 0 gives 0.
                moveOrientation = -Integer.signum(scrollX)
                // Every branch yields 0, so snapping back always ends at the resting position.
                distance = when {
                    moveOrientation > 0 -> {
                        //右滑，会被隐藏至负数，背景在右边替换
                        0
                    }
                    moveOrientation < 0 -> {
                        //左滑，会被隐藏至正数，背景在左边替换
                        0
                    }
                    else -> {
                        0
                    }
                }
                // Continuing with functionBtnWid 150, a row at scrollX 60 snaps to 150 and one at
                // -60 snaps to -150.
                val finalDistance = if (isNeedScrollToFunction) {
                    when {
                        moveOrientation > 0 -> {
                            //右滑结束，滑动至负functionBtnWid数
                            -functionBtnWid
                        }
                        moveOrientation < 0 -> {
                            //左滑结束，滑动至正functionBtnWid数
                            functionBtnWid
                        }
                        else -> {
                            distance
                        }
                    }
                } else {
                    distance
                }
                if (scrollX != finalDistance)
                    animScrollToDistance(viewHolder, scrollX, finalDistance)
            } else {
                //手指拖动中，跟随手指滚动，滚动距离限制在按钮宽度以内
                var finalScroll = currentScrollOffset - dX.toInt()
                // Started at 0 and dragged 80 px left (dX -80), finalScroll is 80. A disabled
                // direction forces 0 rather than clamping, and in RTL the sign each flag blocks is
                // swapped. A 200 px drag with width 150 stops at 150.
                val shouldReset =
                    if (CommonUtil.isRtl(recyclerView.context))
                        !leftScrollEnable && finalScroll < 0 || (!rightScrollEnable && finalScroll > 0)
                    else
                        !leftScrollEnable && finalScroll > 0 || (!rightScrollEnable && finalScroll < 0)
                if (shouldReset)
                    finalScroll = 0
                when {
                    finalScroll > functionBtnWid -> finalScroll = functionBtnWid
                    finalScroll < -functionBtnWid -> finalScroll = -functionBtnWid
                }
                viewHolder.itemView.scrollTo(finalScroll, 0)
                scrolledDistance = finalScroll
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * A hundredfold escape velocity keeps a quick fling from counting as a swipe on its own.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 100
    }

    /**
     * A threshold above 1 asks for more than one item width of movement before a swipe is done, so
     * rows normally come back rather than being swiped away.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 1.5f
    }

    /**
     * 移动Item时回调
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * 滑动Item时回调
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    private fun animScrollToDistance(
        targetView: RecyclerView.ViewHolder,
        startOffset: Int,
        endOffset: Int
    ) {
        //动画进行中时不重复启动
        if (animator?.isRunning == true) {
            // Later calls return until the current snap ends or is cancelled, which clears the
            // field.
            return
        }
        animator = ValueAnimator.ofInt(startOffset, endOffset)
        animator?.addUpdateListener { updateElement ->
            (updateElement.animatedValue as? Int)?.let { anim ->
                targetView.itemView.scrollTo(anim, 0)
            }
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                animator = null
            }

            override fun onAnimationCancel(animation: Animator?) {
                animator = null
            }
        })
        animator?.duration = 200
        animator?.start()

    }

    /**
     * Animates the remembered row back to scrollX 0 with its own animator, separate from animator,
     * then forgets it; returns true only if there was a row to reset.
     */
    fun resetLastItemStatus(): Boolean {
        currentTouchedTargetViewHolder?.let { lastViewHolder ->
            lastViewHolder.itemView?.let { itemView ->
                ValueAnimator.ofInt(itemView.scrollX, 0).apply {
                    addUpdateListener { updateElement ->

                        (updateElement.animatedValue as? Int)?.let { anim ->
                            itemView.scrollTo(anim, 0)
                        }
                    }
                    duration = 200
                    start()
                }
            }
            currentTouchedTargetViewHolder = null
            return true
        }
        return false
    }

}
