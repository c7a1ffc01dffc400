/*
 * Wraps order-related server calls for the order list. Each method starts a coroutine request on
 * the scope given to the constructor. Each request runs a suspend call on
 * KApi.instance.netPageService and hands the response's data to the caller's lambdas. The scope is
 * the only state the methods share, so the scope's owner decides when pending requests stop.
 * Failure reporting differs by method: some pass the ResponseError on, some give a bare callback,
 * and some report nothing.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.model.OrderListEditAddressBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import kotlinx.coroutines.CoroutineScope

/**
 * 订单列表维护类
 */
class OrderListRepository(private val scope: CoroutineScope) {

    /**
     * Sends the fixed arguments "open" and "5" as they stand; the empty onSuccess means the caller
     * is never told the outcome.
     */
    fun updateNotificationStatus() {
        scope.request(onSuccess = {}) {
            KApi.instance.netPageService.setSwitchStatusCorountines("open", "5")
        }
    }

    fun getOrderAddress(
        order_sn: String,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (OrderListEditAddressBean) -> Unit
    ) {
        // Writes the requested order_sn into the returned bean before passing it on, so the
        // caller's bean carries the order number it asked for.
        scope.request(onSuccess = {
            it.data.order_sn = order_sn
            onSuccess(it.data)
        }, onError = {
            onFailed(it)
        }) {
            KApi.instance.netPageService.getOrderAddress(order_sn = order_sn)
        }
    }

    fun getOrderPageList(
        type: Int,
        after: Int,
        onSuccess: ((OrderListPageData) -> Unit)
    ) {
        // The empty onError means a failed page load reaches no callback, so the caller gets
        // nothing for that page.
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {}) {
            KApi.instance.netPageService.getOrderListCoroutine(
                type = type,
                after = after
            )
        }
    }

    fun requestReorder(recId: String?, orderSn: String, onFailed: () -> Unit, onSuccess: (ReorderResult) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed()
        }) {
            // A null recId is sent as an empty string.
            KApi.instance.netPageService.doOrderGoodsReorderRequestCoroutine(orderSn, recId ?: "")
        }
    }

    fun delUnPaidOrder(orderSn: String, onSuccess: () -> Unit) {
        // No onError is given, so failures follow whatever default request applies and onSuccess
        // is skipped.
        scope.request(onSuccess = {
            onSuccess()
        }) {
            KApi.instance.netPageService.delNoPaidOrderCoroutine(orderSn)
        }
    }

    fun requestReceiveGoods(orderSn: String, onFailed: () -> Unit, onSuccess: (OrderBean) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed()
        }) {
            KApi.instance.netPageService.receiveGoodsCoroutine(orderSn)
        }
    }

    fun getOrderCancel(orderSn: String, onSuccess: (OrderCancelModel) -> Unit, onError: () -> Unit) {
        // Uses the full RequestCallback form; onHandleCode is empty, so that path calls neither
        // lambda.
        scope.request(callback = object : RequestCallback<OrderCancelModel> {
            override suspend fun onSuccess(result: ResponseSuccess<OrderCancelModel>) {
                onSuccess(result.data)
            }

            override suspend fun onError(error: ResponseError) {
                onError()
            }

            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }
        }) {
            KApi.instance.netPageService.getOrderCancel(type = "cancel", orderSn = orderSn)
        }
    }

    fun getOrderDetailStatus(
        orderSn: String,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (OrderDetailBean) -> Unit
    ) {
        // Unlike requestReorder and requestReceiveGoods, this passes the ResponseError itself to
        // onFailed.
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed(it)
        }) {
            KApi.instance.netPageService.getOrderDetailInfoCoroutine(orderSn = orderSn)
        }
    }
}
