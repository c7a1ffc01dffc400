/*
 * Copies the customer-service comment box into activity.vm.customerText, replacing it with the
 * whole current text on each change.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import com.prirevik.fd.widget.TextWatcherAdapter

//客服评论
class CustomerTextWatcher(
    private val activity: CommentOrderListActivity,
) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.customerText = s.toString()
    }
}
