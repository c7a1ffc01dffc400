/*
 * Sends browsing-history requests, loading one page or deleting entries, through request on the
 * injected coroutine scope and passes callers only the response's data field.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
* <p>
* 设计说明：浏览历史
* </p>
*/
class ViewGoodsHistoryRepository(private val scope: CoroutineScope) {

    /**
     * page is passed on as pageNo, and onError gets no argument, so the caller does not learn why
     * a load failed.
     */
    fun getViewGoodsDetailHistory(page: Int, onError: () -> Unit, onSuccess: (ViewHistoryBean) -> Unit) {
        scope.request(onError = { onError() },
                onSuccess = { onSuccess(it.data) },
                block = { KApi.instance.netPageService.viewGoodsDetailHistory(pageNo = page) })
    }

    /**
     * The request body is forwarded unchanged, and this method offers no failure callback.
     */
    fun deleteViewGoodsDetailHistory(data: RequestBody, onSuccess: (DeleteViewHistoryBean) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, block = { KApi.instance.netPageService.deleteViewGoodsDetailHistory(requestBody = data) })
    }

}
