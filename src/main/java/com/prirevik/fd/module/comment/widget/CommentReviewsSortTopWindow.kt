/*
 * Builds a drop-down popup listing three sort options (all, recent, picture) and marks as selected
 * the one whose text equals chooseType. Each showWindow call stores the new type, closes the
 * current popup at once, and rebuilds the list, binding, popup and adapter through init before
 * dropping it below topView. Tapping an option reports its position and label to sortChoose, moves
 * the selection flag to that row and dismisses the popup. Tapping the outer view also dismisses
 * it.
 */
package com.prirevik.fd.module.comment.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.SortBean
import com.prirevik.fd.databinding.ItemCommentSortBinding
import com.prirevik.fd.databinding.ItemSortAdapterBinding
import com.prirevik.fd.module.comment.v4.SortChoose
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.ITopFilterPopupDismiss
import com.prirevik.fd.widget.TopFilterPopupWindow
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor

class CommentReviewsSortTopWindow(
        val mContext: Context,
        var topView: View,
        var sortDismiss: ITopFilterPopupDismiss,
        var chooseType: String,
        private val sortChoose: SortChoose
) {

    private var mSortedPopupWindow: TopFilterPopupWindow? = null

    private lateinit var sortDataBinding: ItemCommentSortBinding

    /**
     * Builds everything at construction so closeWindow has a popup to dismiss even before the
     * first showWindow.
     */
    init {
        init()
    }

    private fun init() {
        // Selection comes from comparing chooseType with each label's text, so a chooseType
        // matching no label leaves every row unselected.
        val list: ArrayList<SortBean> = arrayListOf(
                SortBean(CommonUtil.getText(R.string.app_all), chooseType == CommonUtil.getText(R.string.app_all)),
                SortBean(CommonUtil.getText(R.string.app_detail_review_sort_recently), chooseType == CommonUtil.getText(R.string.app_detail_review_sort_recently)),
                SortBean(CommonUtil.getText(R.string.app_picture), chooseType == CommonUtil.getText(R.string.app_picture))
        )
        // Inflated with no parent; its root becomes the popup's custom view below.
        sortDataBinding = DataBindingUtil.inflate(mContext.layoutInflater, R.layout.item_comment_sort, null, false)

        mSortedPopupWindow = object : TopFilterPopupWindow(mContext) {
            override fun generateCustomView(): View {
                return sortDataBinding.root
            }
        }
        sortDataBinding.sortViewOut.setOnClickListener {
            mSortedPopupWindow?.dismiss()
        }
        mSortedPopupWindow?.mContentView = sortDataBinding.sortList
        mSortedPopupWindow?.mOutView = sortDataBinding.viewOut
        mSortedPopupWindow?.setITopFilterPopupDismiss(sortDismiss)

        // Rows get the dark colour and visible check image only when selected; for a null item
        // only the text is set.
        val adp = QuickAdp(mContext, R.layout.item_sort_adapter, list) { adp: ItemSortAdapterBinding, position: Int, zItem: SortBean?, isFromMsg: Boolean ->
            adp.commentText.text = zItem?.name
            if (zItem != null) {
                if (zItem.selected) {
                    adp.commentText.textColor = CommonUtil.getColor(R.color.color_111111)
                    adp.commentImage.visibility = View.VISIBLE
                } else {
                    adp.commentText.textColor = CommonUtil.getColor(R.color.color_666666)
                    adp.commentImage.visibility = View.GONE
                }
            }
            adp.commentLayout.setOnClickListener {
                // The callback gets the label before the flags change; the flags live only in this
                // list, which the next showWindow replaces.
                sortChoose.sortSelect(position, list[position].name)
                list.forEachIndexed { index, sortBean -> sortBean.selected = (index == position) }
                mSortedPopupWindow?.dismiss()
            }
        }
        sortDataBinding.sortList.adapter = adp
    }

    fun showWindow(chooseType: String) {
        this.chooseType = chooseType
        // Closes the popup shown so far at once, without the animated dismiss, before it is replaced.
        mSortedPopupWindow?.disMissNow()
        init()
        sortDataBinding.sortList.visibility = View.INVISIBLE
        mSortedPopupWindow?.showDropDown(topView)
    }

    fun closeWindow() {
        mSortedPopupWindow?.dismiss()
    }
}
