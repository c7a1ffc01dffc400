/*
 * Pairs a nullable title and code with a nullable QuestionData.
 */
package com.prirevik.fd.bean

class QuestionDataWrapper (
    val title: String?,
    val code: String?,
    val data: QuestionData?
   )
