/*
 * Receives a feedback submit result code and ignores it, since invoke is empty.
 */
package com.prirevik.fd.utils

/**
 * 反馈提交结果回调
 */
object FeedbackSubmitCallback : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
    }
}
