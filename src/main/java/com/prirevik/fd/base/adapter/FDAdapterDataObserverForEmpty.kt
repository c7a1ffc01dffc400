/*
 * Watches an adapter and shows or hides an empty-state layout depending on whether its item count
 * equals a threshold. Every change callback leads to onDataChanged. That method reads the
 * threshold, the target view and the layout either from a decorator on each call or from values
 * fixed at construction. The last result is remembered, so the empty view is shown or dismissed
 * only when the state flips. Taps on the empty view run the supplied callback.
 */
package com.prirevik.fd.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.DecoratorAndClickInterface
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @desc 普通的AdapterDataObserver展示空视图
 *
 */
open class FDAdapterDataObserverForEmpty: RecyclerView.AdapterDataObserver {

    constructor(recyclerView: RecyclerView, decorator: DecoratorAndClickInterface, func: (() -> Unit)?) : super() {
        this.decorator = decorator
        this.recyclerView = recyclerView
        // When no callback is passed in, the decorator's own empty-click event is used.
        this.func = func ?: decorator.getEmptyClickEvent()
    }

    /**
     * Property initializers run before either constructor body, whatever their place in the class,
     * so these null defaults never overwrite the values assigned in the constructors.
     */
    private var decorator: DecoratorAndClickInterface? = null

    constructor(recyclerView: RecyclerView, targetView: View? = null, layoutId: Int? = null, itemCount: Int = 0, func: () -> Unit) : super() {
        this.recyclerView = recyclerView
        this.func = func
        this.targetView = targetView
        this.layoutId = layoutId
        this.itemCount = itemCount
    }

    /**
     * This is the item count that counts as empty; the second constructor defaults it to 0.
     */
    private var itemCount: Int? = null
    private var layoutId: Int? = null
    private var targetView: View? = null
    private var func: (() -> Unit)? = null
    private var recyclerView: RecyclerView
    /**
     * Null at first, so the first change always either shows or dismisses the empty view.
     */
    private var isEmpty: Boolean? = null

    override fun onChanged() {
        onDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onDataChanged()
    }

    open fun onDataChanged() {
        val showWhenEmptyView: View?
        val showWhenEmptyLayout: Int?
        val showEmptyWhenItemCount: Int?
        if (decorator != null) {
            showWhenEmptyView = decorator!!.getEmptyTarget()
            showWhenEmptyLayout = decorator!!.getEmptyLayout()
            showEmptyWhenItemCount = decorator!!.showEmptyWhenItemCount()
        } else {
            showWhenEmptyView = targetView
            showEmptyWhenItemCount = itemCount
            showWhenEmptyLayout = layoutId
        }
        // True means empty. For example, with a threshold of 1, an adapter holding exactly one
        // item shows the empty view and two items hide it. A missing adapter gives null, which
        // never equals an Int threshold.
        val loadSuccess = recyclerView.adapter?.itemCount == showEmptyWhenItemCount
        if (loadSuccess != isEmpty) {
            isEmpty = loadSuccess
            var container: View? = showWhenEmptyView
            // With no target view, the empty layout goes into the parent when that parent is a
            // SmartRefreshLayout, and otherwise into the RecyclerView itself.
            if (container == null) {
                container = recyclerView.parent.let {
                    if (it is SmartRefreshLayout)
                        it
                    else
                        recyclerView
                }
            }
            when {
                showWhenEmptyLayout == null -> container.showEmpty(isEmpty = isEmpty!!) {
                    func?.invoke()
                }
                else -> container.showEmpty(showWhenEmptyLayout, isEmpty!!) {
                    func?.invoke()
                }
            }
        }
    }

    /**
     * When no layout is given, activity_emptylayout is used, and both kinds of click on it run the
     * same event.
     */
    private fun View.showEmpty(resId: Int = R.layout.activity_emptylayout, isEmpty: Boolean, event: () -> Unit) {
        if (isEmpty) {
            NODataUtil.show(this, resId, object : ClickEvent() {
                override fun onNoDataClick() {
                    event()
                }

                override fun onEmptyClick() {
                    event()
                }
            })
        } else NODataUtil.dismiss(this)
    }
}
