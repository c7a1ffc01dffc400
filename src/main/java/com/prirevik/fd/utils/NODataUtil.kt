/*
 * Overlays empty-state and no-network layouts on top of a target view, and removes them later.
 * show and showNoNet inflate a data-binding layout, tag its root and add it next to the target
 * inside a FrameLayout, wrapping the target in a new one when needed. dismiss finds those overlays
 * purely by tag and removes them, so the two tags are the only state the methods share. No overlay
 * object is kept anywhere.
 */
package com.prirevik.fd.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.scwang.smartrefresh.layout.SmartRefreshLayout

object NODataUtil {
    /**
     * Tag values are compared with == against View.tag, so an overlay is recognised only by its
     * tag's string content.
     */
    private const val NODATATAG = "nodata"
    private const val NONETWORK = "nonetwork"

    /**
     * A null target is ignored.
     */
    fun dismiss(target: View?) {
        if (target == null) {
            return
        }
        var first: View = target
        // These two view types are treated as wrapped, so the search moves one level up. A
        // RecyclerView inside a wrapper FrameLayout made by show makes the wrapper itself the
        // starting view.
        if (first is RecyclerView || first is SmartRefreshLayout) {
            if (first.getParent() != null) {
                first = first.getParent() as View
            }
        }
        val parent: ViewParent?
        if (first.getParent() is ViewGroup) {
            parent = first.getParent()
            val viewGroup = parent as ViewGroup
            val count = viewGroup.childCount
            // Matches are collected first and removed in a second pass. Removing while scanning
            // would shift the indexes: for children [A, nodata, B], removing at index 1 mid-loop
            // would move B to 1 and skip checking it.
            val views = arrayOfNulls<View>(count)
            var i = 0
            while (i < count) {
                views[i] = null
                i++
            }
            val childCount = viewGroup.childCount
            if (childCount > 0) {
                var j = 0
                do {
                    if (NODATATAG == viewGroup.getChildAt(j).tag || NONETWORK == viewGroup.getChildAt(j).tag) {
                        views[j] = viewGroup.getChildAt(j)
                    }
                } while (++j < childCount)
            }
            // The do-while loops need the count > 0 guards, because getChildAt(0) on an empty
            // group would return null.
            if (count > 0) {
                var j = 0
                do {
                    if (views[j] != null) {
                        viewGroup.removeView(views[j])
                    }
                } while (++j < count)
            }
        }
        // A FrameLayout starting view is also searched among its own children, which is where show
        // puts overlays after wrapping.
        if (first is FrameLayout) {
            val view = first as FrameLayout?
            val count: Int = view!!.childCount
            val views = arrayOfNulls<View>(count)
            var i = 0
            while (i < count) {
                views[i] = null
                i++
            }
            val childCount = view.childCount
            if (childCount > 0) {
                var j = 0
                do {
                    if (NODATATAG == view.getChildAt(j).tag || NONETWORK == view.getChildAt(j).tag) {
                        views[j] = view.getChildAt(j)
                    }
                } while (++j < childCount)
            }
            if (count > 0) {
                var j = 0
                do {
                    if (views[j] != null) {
                        view.removeView(views[j])
                    }
                } while (++j < count)
            }
        }
    }

    /**
     * Only one NODATATAG overlay is allowed per parent. A no-network overlay already in place does
     * not block this one.
     */
    fun show(target: View, layoutId: Int, event: ClickEvent?) {
        val parent = target.parent
        if (parent is ViewGroup) {
            val viewGroup = target.parent as ViewGroup
            val childCount = viewGroup.childCount
            if (childCount > 0) {
                var i = 0
                do {
                    if (NODATATAG == viewGroup.getChildAt(i).tag) {
                        return
                    }
                } while (++i < childCount)
            }
        }
        // The layout is inflated with no parent, so its root gets its layout params only when it
        // is added below.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), layoutId, null, false)
        // The layout must declare a binding variable named click for the event to reach it.
        event?.let { viewDataBinding.setVariable(BR.click, event) }
        viewDataBinding.root.tag = NODATATAG
        // NestedScrollView is a FrameLayout but holds only one child, so it takes the wrapping
        // path instead.
        if (target.parent is FrameLayout && target.parent !is androidx.core.widget.NestedScrollView)
            (target.parent as FrameLayout).addView(viewDataBinding.root)
        else if (target.parent is ViewGroup) {
            // Wrap the target in a FrameLayout so the overlay can sit on top of it
            val viewGroup = target.parent as ViewGroup
            // The target's index is kept so the wrapper goes into the same slot and sibling order
            // stays the same.
            val index = viewGroup.indexOfChild(target)
            viewGroup.removeView(target)
            val frameLayout = FrameLayout(target.context)
            // The wrapper takes over the target's original params, so it sits in the parent
            // exactly where the target did.
            val layoutParams = target.layoutParams
            frameLayout.layoutParams = layoutParams
            // Inside the wrapper the target fills the whole frame, and so does the overlay added
            // after it, which draws on top. Later calls find the FrameLayout parent and do not
            // wrap again.
            target.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewGroup.addView(frameLayout, index, layoutParams)
            frameLayout.addView(target)
            frameLayout.addView(viewDataBinding.root)
        } else {
            val parent1 = target.parent
        }
    }

    /**
     * Works like show but with the NONETWORK tag. It also returns early for a null target.
     */
    fun showNoNet(target: View?, layoutId: Int, event: ClickEvent?) {
        if (target == null) {
            return
        }
        val parent = target!!.parent
        if (parent is ViewGroup) {
            val viewGroup = target.parent as ViewGroup
            val childCount = viewGroup.childCount
            if (childCount > 0) {
                var i = 0
                do {
                    if (NONETWORK == viewGroup.getChildAt(i).tag) {
                        return
                    }
                } while (++i < childCount)
            }
        }
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), layoutId, null, false)
        event?.let { viewDataBinding.setVariable(BR.click, event) }
        viewDataBinding.root.tag = NONETWORK
        // The clickable root with an empty listener consumes touches, so the target underneath
        // cannot be touched while the overlay shows.
        viewDataBinding.root.isClickable = true
        viewDataBinding.root.setOnClickListener(View.OnClickListener { })

        // When the parent is not a ViewGroup, the inflated overlay is not attached anywhere.
        if (target.parent is FrameLayout && target.parent !is androidx.core.widget.NestedScrollView)
            (target.parent as FrameLayout).addView(viewDataBinding.root)
        else if (target.parent is ViewGroup) {
            // Wrap the target in a FrameLayout so the overlay can sit on top of it
            val viewGroup = target.parent as ViewGroup
            val index = viewGroup.indexOfChild(target)
            viewGroup.removeView(target)
            val frameLayout = FrameLayout(target.context)
            val layoutParams = target.layoutParams
            frameLayout.layoutParams = layoutParams
            target.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewGroup.addView(frameLayout, index, layoutParams)
            frameLayout.addView(target)
            frameLayout.addView(viewDataBinding.root)
        } else {
            val parent1 = target.parent
        }
    }
}
