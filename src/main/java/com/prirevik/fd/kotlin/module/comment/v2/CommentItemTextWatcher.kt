/*
 * Keeps a goods row's comment in step with typing: it stores the text in wrapper.commentObs, hides
 * the comment error once any text exists, and reports whether the 30-character mark is reached.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.widget.TextWatcherAdapter

class CommentItemTextWatcher(
    private val wrapper: CommentOrderGoodsWrapper,
    private val itemBinding: ItemOrderCommentGoodsBinding,
    private val activity: CommentOrderListActivity,
) : TextWatcherAdapter() {

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        wrapper.commentObs.set(s?.toString() ?: "")
        //输入文字了就去掉评论错误的提示
        if (s?.toString()?.isNotEmpty() == true) {
            wrapper.showErrorTipsCheck = false
            itemBinding.tvCommentWritingErrorTips.setVisibilityOnce(View.GONE)
        }

        // A null text counts as 0; for example, 29 characters passes false and 30 passes true, and
        // this is sent on every change.
        val length = s?.toString()?.length ?: 0
        activity.changeGetPointsNum(length >= 30, wrapper)
    }
}
