/*
 * Carries a page of QuestionData entries with its page size and a text page value.
 */
package com.prirevik.fd.bean

data class AllFAQBean(
    val faqs: List<QuestionData>?,
    val pageSize: Int,
    val page: String?
)
