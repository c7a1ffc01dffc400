/*
 * Wraps five payment-success network calls in callback form. Each method hands `request` the
 * constructor's scope, a success lambda, a failure lambda in four of the five, and a block that
 * calls `KApi`'s `netPageService`. The success lambda unwraps the response's `data` before giving
 * it to the caller. The class keeps no state beyond the scope.
 */
package com.prirevik.fd.module.payment.common.success

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class PaymentSuccessTaskRepository(private val scope: CoroutineScope) {

    /**
     * The order number is passed unchanged to the service.
     */
    fun getPaymentDetailPageInfo(orderSn: String, onFailed: (ResponseError) -> Unit, onSuccess: (PaymentDetailInfo) -> Unit) {
        request(scope, {
            onSuccess.invoke(it.data)
        }, {
            onFailed.invoke(it)
        }) {
            KApi.instance.netPageService.getPaymentDetailPageInfoCoroutine(orderSn = orderSn)
        }
    }

    fun getAfterPaymentInfo(orderSn: String, onFailed: (ResponseError) -> Unit, onSuccess: (IndexCouponList) -> Unit) {
        request(scope, {
            onSuccess.invoke(it.data)
        }, {
            onFailed.invoke(it)
        }) {
            KApi.instance.netPageService.getAfterPaymentCoroutine(orderSn = orderSn)
        }
    }

    fun getBestSellingPageInfo(page: Int, onFailed: (ResponseError) -> Unit, onSuccess: (BestSelling) -> Unit) {
        request(scope, {
            onSuccess.invoke(it.data)
        }, {
            onFailed.invoke(it)
        }) {
            // The user style id is read from the application singleton inside the block, so its
            // value comes from when the block runs, not when this method is called.
            KApi.instance.netPageService.getIndexBestSellingInfoSuspend(page = page, userStyleId = FDApplication.getInstance().userStyleId)
        }
    }

    fun getPaymentCouponInfo(onFailed: (ResponseError) -> Unit, onSuccess: (PaymentCouponTipsInfo) -> Unit) {
        request(scope, {
            onSuccess.invoke(it.data)
        }, {
            onFailed.invoke(it)
        }) {
            KApi.instance.netPageService.getPaymentSucCouponInfoCoroutine()
        }
    }

    /**
     * There is no failure callback here, so errors never reach the caller.
     */
    fun requestPaySuccessGetPoints(onSuccess: (RateAppRewards) -> Unit) {
        request(scope, {
            onSuccess.invoke(it.data)
        }) {
            // The type is fixed, so this always asks for the rate-app reward.
            KApi.instance.netPageService.shareUrlGetPointsCoroutines(type = "commentRateApp")
        }
    }
}
