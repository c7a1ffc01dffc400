/*
 * FAQ group with a title, a code and its list of questions.
 */
package com.prirevik.fd.bean

data class Faq(

    val title: String?,
    val code: String?,
    val data: List<QuestionData>?
)
