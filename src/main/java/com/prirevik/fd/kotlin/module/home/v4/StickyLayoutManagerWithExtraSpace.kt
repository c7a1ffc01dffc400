/*
 * A sticky linear layout manager that asks RecyclerView to lay out an extra 300dp beyond the
 * visible area, converted to pixels for the list's density. This lets items just off screen be
 * prepared before they scroll in.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.kotlin.module.home.adapter.HomeSortRecyclerAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.recyclerview.sticky.StickyLinearLayoutManager

class StickyLayoutManagerWithExtraSpace(private val recyclerView: RecyclerView, activity: Activity, adapter: HomeSortRecyclerAdapter) : StickyLinearLayoutManager(activity, adapter) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return CommonUtil.dip2px(recyclerView.context, 300f)
    }
}
