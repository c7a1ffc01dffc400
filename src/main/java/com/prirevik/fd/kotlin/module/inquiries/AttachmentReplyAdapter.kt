package com.prirevik.fd.kotlin.module.inquiries

import android.content.Context
import androidx.core.content.ContextCompat
import com.prirevik.fd.R
import com.prirevik.fd.bean.AttachmentsContent
import com.prirevik.fd.widget.FDFontTextView

/**
 * Attachments of a customer service reply: the same links as AttachmentAdapter, in the grey of
 * the reply text.
 */
class AttachmentReplyAdapter(
    context: Context,
    attachments: List<AttachmentsContent>?,
    layoutIds: IntArray
) : AttachmentAdapter(context, attachments, layoutIds) {

    override fun styleText(textView: FDFontTextView) {
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
    }
}
