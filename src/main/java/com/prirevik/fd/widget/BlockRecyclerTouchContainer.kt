/*
 * A FrameLayout that must hold exactly one child; it passes every touch to that child and then
 * decides whether its parent may intercept the gesture. When the child is a RecyclerView showing
 * its first or last item, a move that is more horizontal than vertical by more than
 * minTouchDistance makes it ask the parent not to intercept. Every other move allows the parent to
 * intercept. downX and downY carry the press position between events.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R

class BlockRecyclerTouchContainer : FrameLayout{
    private val TAG = javaClass.simpleName

    /**
     * The threshold in pixels, read from a dimension resource once at construction.
     */
    private val minTouchDistance = context.resources.getDimension(R.dimen.px_10)
    var downX: Float = 0f
    var downY: Float = 0f

    constructor(context: Context):super(context)
    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet)
    constructor(context: Context,attributeSet: AttributeSet,n:Int):super(context,attributeSet,n)
    /**
     * Compares the last visible position with the adapter's last index; for example, 10 items with
     * position 9 visible gives true. With no adapter it returns true. With an unknown layout
     * manager the position is 0, which matches only a one-item list.
     */
    private fun whetherRecyclerViewReachBottom(recyclerView: RecyclerView): Boolean {
        recyclerView.adapter?.let {
            val lastVisibleItemPosition = when(recyclerView.layoutManager){
                is GridLayoutManager -> {
                    (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
                else -> {
                    0
                }
            }
            return lastVisibleItemPosition == it.itemCount - 1
        }
        return true
    }

    /**
     * An unknown layout manager yields 0 and so counts as being at the start. An empty list gives
     * -1, which does not.
     */
    private fun whetherRecyclerViewReachStart(recyclerView: RecyclerView):Boolean{
        val firstVisibleItemPosition = when(recyclerView.layoutManager){
            is GridLayoutManager -> {
                (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
            else -> {
                0
            }
        }
        return firstVisibleItemPosition == 0
    }

    /**
     * 是否拦截事件
     */
    private fun isBlockTouch(view:View): Boolean {
        if(view is RecyclerView){
             if(whetherRecyclerViewReachBottom(view) || whetherRecyclerViewReachStart(view)){
                 return true
             }
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The child receives every event before the checks below. This method then returns true on
        // every path, whatever the child returned.
        val itemCount = childCount
        when {
            itemCount == 1 -> {
                 super.dispatchTouchEvent(ev)
            }
            else -> throw  RuntimeException("must only one child")
        }
        val child = getChildAt(0)
        // While the RecyclerView is in the middle of its list, the parent's interception state is
        // left as it was.
        if(!isBlockTouch(child)){
            return true
        }

        // touchX and touchY hold the current position of this event in screen coordinates.
        var touchX = ev.rawX
        var touchY = ev.rawY
        // ACTION_UP returns before the request below, so lifting the finger does not change the
        // parent's interception state.
        when(ev.action){
            MotionEvent.ACTION_DOWN->{
                downX = touchX
                downY = touchY
            }
            MotionEvent.ACTION_MOVE->{
                // downX and downY keep the down position between events, in screen coordinates
                // like touchX.
            }
            MotionEvent.ACTION_UP->{
                return true
            }
        }

        L.d(TAG,"downX: $downX, downY: $downY, touchX: $touchX, touchY:$touchY, touchX - downX > touchY - downY = ${touchX - downX > touchY - downY}")
        // For example, a move of 30 px sideways and 5 px down gives 25, which blocks the parent if
        // that exceeds minTouchDistance. A mostly vertical move gives a negative value and allows
        // interception again, and so does ACTION_DOWN, where the value is 0.
        if(abs(touchX - downX) - abs(touchY - downY) > minTouchDistance) {
            parent.requestDisallowInterceptTouchEvent(true)
        }else{
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

}
