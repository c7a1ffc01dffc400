/*
 * Copies the logistics comment box into activity.vm.logisticsText, replacing it with the whole
 * current text on each change.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import com.prirevik.fd.widget.TextWatcherAdapter

//物流评论
class LogisticsTextWatcher(
    private val activity: CommentOrderListActivity,
) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.logisticsText = s.toString()
    }
}
