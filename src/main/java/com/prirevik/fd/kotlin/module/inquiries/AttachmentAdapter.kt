/*
 * Shows attachments as text links: getView inflates or reuses a row, makes the attachment's name
 * one clickable span, and a tap starts an ACTION_VIEW intent for "https:" followed by the
 * attachment's path. Subclasses change only the look of the text through styleText, which getView
 * calls after the text and link handling are in place.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.prirevik.fd.R
import com.prirevik.fd.bean.AttachmentsContent
import com.prirevik.fd.widget.FDFontTextView

/**
 * Attachments of a customer message in a FlowLayout: each one is its file name as a link that
 * opens "https:" + path. layoutIds[0] is the item layout (with attachmentText).
 */
open class AttachmentAdapter(
    val mContext: Context,
    val attachments: List<AttachmentsContent>?,
    val layoutIds: IntArray
) : BaseAdapter() {

    /**
     * A null attachment list counts as empty, so no rows are built.
     */
    override fun getCount(): Int = attachments?.size ?: 0

    override fun getItem(position: Int): AttachmentsContent? = attachments?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(mContext).inflate(layoutIds[0], parent, false)
        // A position outside the list returns the inflated or reused row without setting its text.
        val attachment = getItem(position) ?: return view
        val name = attachment.name ?: ""
        val url = "https:" + attachment.path
        val text = SpannableString(name)
        // The span covers the whole name; with an empty name it has zero length and nothing can be
        // tapped.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }, 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.findViewById<FDFontTextView>(R.id.attachmentText)?.let {
            it.text = text
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            it.movementMethod = LinkMovementMethod.getInstance()
            styleText(it)
        }
        return view
    }

    /**
     * Empty hook for subclasses, called last in getView.
     */
    protected open fun styleText(textView: FDFontTextView) {
    }
}
