/*
 * Runs the points-exchange request in the caller's scope through the shared request helper. On
 * success the response's data is passed to onSuccess; on failure onError is called without
 * details.
 */
package com.prirevik.fd.kotlin.module.points.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class CouponExchangeRepository(private val scope: CoroutineScope) {
    fun getPointsExchange(
        onError: () -> Unit,
        onSuccess: (RewardsPointsExchange) -> Unit
    ) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError()
        }) {
            KApi.instance.netPageService.getPointsExchange()
        }
    }
}
