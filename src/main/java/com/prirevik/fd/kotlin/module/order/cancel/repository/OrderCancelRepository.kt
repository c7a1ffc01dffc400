/*
 * Wraps two order-cancellation network calls, running each in the coroutine scope given to the
 * constructor and reducing the response to plain success and error callbacks. Fetching goes
 * through the view model's request extension with lambdas, while submitting uses the top-level
 * request helper with a RequestCallback object and a string map as the body.
 */
package com.prirevik.fd.kotlin.module.order.cancel.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel
import kotlinx.coroutines.CoroutineScope

class OrderCancelRepository(private val scope: CoroutineScope) {

    /**
     * Asks for the cancellation data with type "reason"; the caller receives only the response's
     * data field, and the error callback gets no details.
     */
    fun getOrderCancel(orderSn: String, vm: BaseMvvmVm, onSuccess: (OrderCancelModel) -> Unit, onError: () -> Unit) = vm.request(
        scope, {
            onSuccess(it.data)
        }, {
            onError()
        },
        block = {
            KApi.getInstance().getNetPageService().getOrderCancel(type = "reason", orderSn = orderSn)
        }
    )

    fun postOrderCancel(
        orderSn: String, code: Int,
        refundAmount: String, reasonContent: String,
        iBan: String, accountName: String, bic: String,
        onSuccess: (PostOrderCancelModel) -> Unit, onError: () -> Unit
    ) = request(
        scope, object : RequestCallback<PostOrderCancelModel>{
            override suspend fun onError(error: ResponseError) {
                onError.invoke()
            }

            // Handle-code responses are ignored, so neither the success nor the error callback
            // runs for them.
            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }

            override suspend fun onSuccess(result: ResponseSuccess<PostOrderCancelModel>) {
                onSuccess.invoke(result.data)
            }
        },
        block = {
            val map = HashMap<String, String>()
            map["order_sn"] = orderSn
            map["reason"] = code.toString()
            map["refund_amount"] = refundAmount
            map["reason_content"] = reasonContent
            map["iban"] = iBan
            map["account_name"] = accountName
            map["bic"] = bic
            KApi.getInstance().getNetPageService().postOrderCancel(body = map)
        }
    )

}
