/*
 * Builds a drop-down popup where the user can pick several sizes from sizeList and then apply or
 * clear the selection. The constructor runs init once, so the binding, the popup and the adapter
 * are created a single time and reused by every showWindow call. Each selection is stored as the
 * selected flag on the beans in sizeList, which are changed in place. These flags therefore
 * persist between openings until Clear resets them. Apply passes the selected realSize values to
 * sizeChoose and then dismisses the popup.
 */
package com.prirevik.fd.module.comment.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.model.SizeList
import com.prirevik.fd.databinding.ItemCommentSizeBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.module.comment.v4.SizeChoose
import com.prirevik.fd.widget.ITopFilterPopupDismiss
import com.prirevik.fd.widget.TopFilterPopupWindow
import org.jetbrains.anko.layoutInflater

class CommentReviewsSizeTopWindow(val mContext: Context, var topView: View, var sizeDismiss: ITopFilterPopupDismiss, var sizeChoose: SizeChoose, var sizeList: MutableList<SizeList>) {
    private var mSizeTopWindow: TopFilterPopupWindow? = null
    private lateinit var sizeDataBinding: ItemCommentSizeBinding
    /**
     * The popup and sizeDataBinding must exist before showWindow or closeWindow is called, so they
     * are built here.
     */
    init {
        init()
    }

    private fun init() {
        sizeDataBinding = DataBindingUtil.inflate(mContext.layoutInflater, R.layout.item_comment_size, null, false)
        mSizeTopWindow = object : TopFilterPopupWindow(mContext) {
            override fun generateCustomView(): View {
                return sizeDataBinding.root
            }
        }
        sizeDataBinding.let {
            // Tapping the area outside the list closes the popup without applying the selection.
            it.sizeViewOut.setOnClickListener {
                mSizeTopWindow?.dismiss()
            }
        }
        mSizeTopWindow?.mContentView = sizeDataBinding.sizeListLayout
        mSizeTopWindow?.mOutView = sizeDataBinding.sizeViewOut
        mSizeTopWindow?.setITopFilterPopupDismiss(sizeDismiss)

        val adp = QuickAdp<SizeList?, ItemFilterItemLayoutBinding>(mContext, R.layout.item_filter_item_layout, sizeList) { itemBinding: ItemFilterItemLayoutBinding, _: Int, size: SizeList?, _: Boolean ->
            itemBinding.ivSelect.visibility = if (size?.selected == true) View.VISIBLE else View.GONE
            itemBinding.tvName.isSelected = size?.selected == true
            itemBinding.tvName.text = size?.realSize
            itemBinding.tvName.setOnClickListener {
                // Toggles the flag on the shared bean and refreshes only this row's views, without
                // notifying the adapter.
                size?.selected = !(size?.selected == true)
                itemBinding.tvName.isSelected = size?.selected == true
                itemBinding.ivSelect.visibility = if (size?.selected == true) View.VISIBLE else View.GONE
            }
        }
        sizeDataBinding.sizeList.adapter = adp
        sizeDataBinding.commentSizeImageDelete.setOnClickListener {
            // Clears every flag and then calls updateData so that all rows are redrawn unselected.
            for (s in sizeList) {
                s.selected = false
            }
            adp.updateData(sizeList)
        }
        sizeDataBinding.commentSizeTextApply.setOnClickListener {
            // Keeps list order. For example, with S and L selected and M unselected, the result is
            // ["S","L"]. If nothing is selected, an empty list is still sent.
            val list = ArrayList<String>()
            for (s in sizeList) {
                if (s.selected) {
                    list.add(s.realSize)
                }
            }
            sizeChoose.sizeChoose(list)
            mSizeTopWindow?.dismiss()
        }
    }

    fun showWindow() {
        // Closes any popup that is already showing right away, then hides the list layout before
        // showing the popup again anchored to topView.
        mSizeTopWindow?.disMissNow()
        sizeDataBinding.sizeListLayout.visibility = View.INVISIBLE
        mSizeTopWindow?.showDropDown(topView)
    }

    fun closeWindow() {
        mSizeTopWindow?.dismiss()
    }

}
