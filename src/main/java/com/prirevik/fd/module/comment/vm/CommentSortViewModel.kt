/*
 * Binds one row of a sort-option list: it shows the option's name, marks the selected option with
 * a dark text color and a visible check image (others get grey text and a hidden image), and
 * reports taps through setSortValue.
 */
package com.prirevik.fd.module.comment.vm

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.SortBean
import com.prirevik.fd.databinding.ItemSortAdapterBinding
import com.prirevik.fd.utils.CommonUtil
import org.jetbrains.anko.textColor

class CommentSortViewModel(val setSortValue: (value: String) -> Unit) : BaseRecyclerViewVM<SortBean>() {
    /**
     * Holds the last bean passed to bind, so it changes whenever the row is rebound to another
     * position.
     */
    var sortData: SortBean? = null
    override fun bind(data: SortBean, position: Int) {
        sortData = data
        val viewDataBinding = viewDataBinding as ItemSortAdapterBinding
        viewDataBinding.commentText.text = data.name
        if (data.selected) {
            viewDataBinding.commentText.textColor = CommonUtil.getColor(R.color.color_111111)
            viewDataBinding.commentImage.visibility = View.VISIBLE
        } else {
            viewDataBinding.commentText.textColor = CommonUtil.getColor(R.color.color_666666)
            viewDataBinding.commentImage.visibility = View.GONE
        }

        viewDataBinding.commentLayout.setOnClickListener {
            // Sends the row's displayed text, which bind set to data.name, rather than the bean
            // itself.
            setSortValue(viewDataBinding.commentText.text.toString())
        }
    }

}
