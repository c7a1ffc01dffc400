/*
 * A RecyclerView for the goods detail screen whose interception behaves as in a plain
 * RecyclerView: the override looks at the action, but every branch falls through to the base
 * result, so no event is claimed or released here.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

//商品详情中用到的recyclerView
class FDGoodsDetailContainerRecyclerView : RecyclerView {

    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * dispatchTouchEvent决定view是否接收到事件，
     * 而onInterceptTouchEvent则是在dispatchTouchEvent方法内部调用——即决定是否拦截，
     * 当拦截后会调用当前view的onTouchEvent方法；没有拦截，则交给子view的dispatchTouchEvent去处理，
     * 周而复始…如果返回false则表示不拦截事件，把事件交给子组件处理。 如果返回true就表示把该事件拦截，
     * 不再交给当前组件的子组件处理，而是交给当前组件的onTouchEvent处理。
     *
     * 返回true的时候 onTouchEvent处理如果是ACTION_DOWN，那么后面的ACTION_MOVE ACTION_UP都是父类处理
     * 返回false，子类和父类都可以处理，一般情况下子类优先处理
     *
     * [ev] 点击事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }
        }
        // This return value decides interception for every action, including ACTION_DOWN and
        // ACTION_MOVE.
        return super.onInterceptTouchEvent(ev)
    }
}
