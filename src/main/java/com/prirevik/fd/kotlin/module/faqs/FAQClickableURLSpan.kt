/*
 * A clickable span that, when tapped, copies its URL and both flags into the shared view model and
 * runs its `function` with `clearFlag` false; with a null view model, a tap does nothing.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.text.style.ClickableSpan
import android.view.View

/**
 * 自定义 ClickableSpan，传递值
 */
class FAQClickableURLSpan(
    val urlStr: String?,
    val isNative: Boolean,
    val isWebPath: Boolean,
    val viewModel: FAQLinkSpanViewModel?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        widget.run {
            val context = this.context
            viewModel?.clickUrlStr = urlStr
            viewModel?.isNative = isNative
            viewModel?.isWebPath = isWebPath
            viewModel?.function?.invoke(context, false)
        }
    }
}
