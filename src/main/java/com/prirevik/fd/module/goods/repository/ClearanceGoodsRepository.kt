/*
 * Fetches one page of clearance goods through the network page service, in the coroutine scope
 * given at construction, and delivers the result through callbacks instead of returning it.
 */
package com.prirevik.fd.module.goods.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class ClearanceGoodsRepository(private val scope: CoroutineScope) {

    fun getClearanceGoods(
        page: Int,
        limit: Int,
        onError: () -> Unit,
        onSuccess: (ClearanceModel) -> Unit
    ) {
        // Only the response's data is passed on, and the error callback gets no details of the
        // failure.
        scope.request({ onSuccess(it.data) }, { onError() }) {
            // Both values are sent as strings, so page 2 and limit 20 become "2" and "20".
            KApi.instance.netPageService.getClearanceGoods(
                params = mutableMapOf(
                    "page" to "$page",
                    "limit" to "$limit"
                )
            )
        }
    }

}
