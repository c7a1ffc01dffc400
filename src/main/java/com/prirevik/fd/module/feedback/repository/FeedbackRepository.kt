/*
 * Submits user feedback through the shared network service, launching the call on the scope handed
 * to the repository and reporting the outcome only through the caller's success or error callback.
 */
package com.prirevik.fd.module.feedback.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * 反馈仓库
 *
 * 封装反馈提交所需的接口请求逻辑
 */
class FeedbackRepository(private val scope: CoroutineScope) {

    /**
     * 提交反馈
     *
     * @param params    反馈参数
     * @param onError   错误回调
     * @param onSuccess 提交成功回调
     */
    fun submitFeedback(
        params: Map<String, String>,
        onError: () -> Unit,
        onSuccess: (FeedbackModel) -> Unit
    ) {
        // Only the response's data field reaches onSuccess, and onError is called with no
        // arguments, so the caller gets no error details.
        request(scope, { onSuccess(it.data) }, { onError() }, block = {
            KApi.instance.netPageService.submitFeedback(
                params = params
            )
        })
    }
}
