/*
 * Sizes and spaces the cards of a horizontal paged list. onCreateViewHolder narrows each item to
 * the parent width minus one side strip on each side. onBindViewHolder gives every item half the
 * page padding as margin on each side, and adds one strip width before the first item and after
 * the last, so that those two can sit centred like the others. Both methods read the same two dp
 * values, so the setters must run before views are created and bound.
 */
package com.prirevik.fd.widget.recyclerview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.utils.CommonUtil

class ScaleSnapAdapterHelper {
    /**
     * 当前相邻页面dp尺寸
     */
    private var mPagePadding = 0f
    /**
     * 当前显示的左侧剩余尺寸
     */
    private var mShowLeftCardWidth = 58f

    fun onCreateViewHolder(parentWidth: Int, itemView: View) {
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        // With the default 58 dp, the card is 116 dp narrower than the parent, one strip per side.
        val diff = mShowLeftCardWidth * 2
        lp.width = parentWidth - CommonUtil.dip2px(itemView.context, diff)
        itemView.layoutParams = lp
    }

    fun onBindViewHolder(itemView: View, position: Int, itemCount: Int) {
        val padding = CommonUtil.dip2px(itemView.context, mPagePadding)

        var leftMarin = padding / 2
        var rightMargin = padding / 2
        if (position == 0) {
            leftMarin += CommonUtil.dip2px(itemView.context, mShowLeftCardWidth)
        }

        if (position == itemCount - 1) {
            rightMargin += CommonUtil.dip2px(itemView.context, mShowLeftCardWidth)
        }
        setViewMargin(itemView, leftMarin, 0, rightMargin, 0)
    }

    private fun setViewMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // The layout params are reassigned only when some margin differs, so a rebind that changes
        // nothing does not request a new layout.
        if (lp.leftMargin != left || lp.topMargin != top || lp.rightMargin != right || lp.bottomMargin != bottom) {
            lp.marginStart = left
            lp.topMargin = top
            lp.marginEnd = right
            lp.bottomMargin = bottom
            view.layoutParams = lp
        }
    }

    fun setPagePadding(pagePadding: Float) {
        mPagePadding = pagePadding
    }

    fun setShowLeftCardWidth(showLeftCardWidth: Float) {
        mShowLeftCardWidth = showLeftCardWidth
    }
}
