/*
 * Builds the displayed answer text for FAQ items by turning HTML into styled text and making its
 * underlined passages tappable. Each refreshData parses the answer and finds its UnderlineSpan
 * ranges. It pairs the i-th range with the i-th Link, adding a FAQClickableURLSpan that carries
 * the link data and view model, plus a colour span over the same range. The result is written to
 * the item's observable answer field; when the answer is null, that field is left unchanged.
 */
@file:JvmName("FaqKt")

package com.prirevik.fd.bean

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat

import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.extensions.convertHtml
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.faqs.FAQClickableURLSpan
import com.prirevik.fd.kotlin.module.faqs.FAQLinkSpanViewModel
import com.prirevik.fd.utils.CommonUtil

/**
 *  获取当前应该刷新的数据。
 */
fun QuestionData.refreshData(viewModel: FAQLinkSpanViewModel?) {
    // 刷新链接文字。
    this.faqAnswer?.let {
        // 首先将未解析的富文本转换成可以用来解析的富文本。
        val spanned = CommonUtil.fromHtml(it.convertHtml())
        val spans = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java)
        // A SpannableString made from a Spanned keeps the existing spans, so the underlines stay
        // and the new spans sit on top at the same offsets.
        val string = SpannableString(spanned)
        // With no underlines, every link is ignored and the plain parsed text is published.
        if (spans.isNotEmpty()) {
            // 每个下划线片段对应一个链接，按下标配对。
            this.link?.forEachWithIndex(fun(index: Int, link: Link) {
                // Links beyond the number of underlines have no range and are skipped.
                if (index >= spans.size) return
                // Offsets are read from spanned but applied to string; they match because both
                // hold the same characters. As this is an anonymous fun, the bare return above
                // leaves only this call, acting as a continue.
                string.setSpan(FAQClickableURLSpan(
                    link.linkUrl,
                    link.isNative,
                    link.isWebPath,
                    viewModel),
                    spanned.getSpanStart(spans[index]),
                    spanned.getSpanEnd(spans[index]),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(Utils.getApp(),
                        R.color.color_ff8479)),
                    spanned.getSpanStart(spans[index]),
                    spanned.getSpanEnd(spans[index]),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
        this.htmlFaqAnser.set(string)
    }
    // 刷新 Arrow。
    this.isNowSelected.set(this.isSelected)
}



/**
 * Same parsing and index pairing as the QuestionData version, writing to htmlAnswer; there is no
 * selection state to refresh here.
 */
fun SearchResultFaq.refreshData(viewModel: FAQLinkSpanViewModel?) {
    // 刷新链接文字。
    this.answer?.let {
        // 首先将未解析的富文本转换成可以用来解析的富文本。
        val spanned = CommonUtil.fromHtml(it.convertHtml())
        val spans = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java)
        val string = SpannableString(spanned)
        if (spans.isNotEmpty()) {
            // 每个下划线片段对应一个链接，按下标配对。
            this.link?.forEachWithIndex(fun(index: Int, link: Link) {
                string.setSpan(FAQClickableURLSpan(
                    link.linkUrl,
                    link.isNative,
                    link.isWebPath,
                    viewModel),
                    spanned.getSpanStart(spans[index]),
                    spanned.getSpanEnd(spans[index]),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(Utils.getApp(),
                        R.color.color_ff8479)),
                    spanned.getSpanStart(spans[index]),
                    spanned.getSpanEnd(spans[index]),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
        this.htmlAnswer.set(string)
    }
}
