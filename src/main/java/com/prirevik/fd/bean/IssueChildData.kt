/*
 * Serializable sub-issue with a title, a numeric id and a question list.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class IssueChildData(
    val title: String?,
    val id: Int,
    val faqList: List<QuestionData>?
) : Serializable
