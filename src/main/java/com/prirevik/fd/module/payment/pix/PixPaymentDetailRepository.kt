/*
 * Fetches one Pix order's current status by order number through the network page service, running
 * the call in the coroutine scope given at construction and handing the outcome to one of two
 * caller callbacks.
 */
package com.prirevik.fd.module.payment.pix

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PixOrderStatus
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class PixPaymentDetailRepository(private val scope: CoroutineScope) {

    fun getCurrentPixOrderStatus(
        orderSn: String,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (PixOrderStatus) -> Unit
    ) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess(it.data)
            },
            onError = {
                onFailed(it)
            },
            block = {
                KApi.getInstance().getNetPageService().getPixPaymentOrderStatus(orderSn = orderSn)
            }
        )
    }
}
