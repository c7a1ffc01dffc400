/*
 * Runs order-detail network calls through the request helper on the supplied coroutine scope. Each
 * call hands the response's data, which may be null, to a success callback and hands failures to a
 * failure callback. Callers get results only through these callbacks, never as return values.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * Every request is started through this caller-supplied scope.
 */
class OrderDetailRepository(
    private val scope: CoroutineScope
) {

    fun getOrderDetailInfo(orderSn: String, onFailed: () -> Unit, onSuccess: (OrderDetailBean?) -> Unit) {
        scope.request(
            { response -> onSuccess(response.data) },
            { onFailed() },
            block = { KApi.instance.netPageService.getOrderDetailInfoCoroutine(orderSn = orderSn) }
        )
    }

    /**
     * Unlike the other failure callbacks, this one passes on the error's code and message as a
     * BusinessStatus, so the caller can tell why it failed.
     */
    fun receiveOrder(orderSn: String, onFailed: (BusinessStatus) -> Unit, onSuccess: (OrderBean?) -> Unit) {
        scope.request(
            { response -> onSuccess(response.data) },
            { onFailed(BusinessStatus(it.code, it.message)) },
            block = { KApi.instance.netPageService.receiveGoodsCoroutine(orderSn = orderSn) }
        )
    }

    /**
     * Sends both the order serial number and the line item's recId.
     */
    fun reorderGoods(recId: String, orderSn: String, onFailed: () -> Unit, onSuccess: (ReorderResult?) -> Unit) {
        scope.request(
            { response -> onSuccess(response.data) },
            { onFailed() },
            block = { KApi.instance.netPageService.doOrderGoodsReorderRequestCoroutine(sn = orderSn, recId = recId) }
        )
    }

    /**
     * Sends fixed status and type values. No failure handler is given, so the caller hears back
     * only on success.
     */
    fun updateTicketSwitchStatus(onSuccess: () -> Unit) {
        scope.request(
            { onSuccess() },
            block = { KApi.instance.netPageService.setSwitchStatusCorountines(status = "open", type = "5") }
        )
    }
}
