/*
 * Loads one page of goods that can be bought with points through the shared request helper on the
 * given scope, and reports the list or a failure through callbacks.
 */
package com.prirevik.fd.module.rewards.buy

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class BuyWithPointsRepository(private val scope: CoroutineScope) {
    fun getGoodsWithPoints(page:Int,limit:Int,onError: () -> Unit, onSuccess: (List<BuyWithPointsGoodsModel>) -> Unit) {
        request(scope,
            {
                // Only the response's data list reaches the caller, and onError gets no details.
                onSuccess.invoke(it.data)
            },
            {
                onError.invoke()
            },
            block = {
                val paramsMap = mutableMapOf<String, String>()
                paramsMap["page"] = page.toString()
                paramsMap["limit"] = limit.toString()
                KApi.instance.netPageService.getPointTopGoodsList(params = paramsMap,
            )})
    }

}
