/*
 * Runs cash-on-delivery checkout requests as coroutines in a caller-supplied scope and reports
 * each result through callbacks. Each method passes the scope.request helper a success handler, an
 * error handler and a suspending block that calls KApi.instance.netPageService. The class keeps no
 * state besides the scope, and its methods do not depend on one another or on call order.
 * sendCodSms, payVerify and loadPaymentInfo report both outcomes through one BusinessStatus
 * callback, where code 0 with an empty message means success. createOrder and editOrder use
 * separate success and failure callbacks.
 */
package com.prirevik.fd.module.payment.cod

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * Every method launches its request through this scope's request extension.
 */
class CodRepository(
    private val scope: CoroutineScope
) {

    fun sendCodSms(
        orderSn: String,
        phone: String,
        onBusiness: (BusinessStatus) -> Unit
    ) {
        // The first positional lambda is the success handler. It ignores the response body and
        // only reports status 0, so the caller learns only that the SMS request went through.
        scope.request({
            onBusiness(BusinessStatus(0, ""))
        }, onError = { exception ->
            onBusiness(
                BusinessStatus(exception.code, exception.message)
            )
        }, block = {
            KApi.instance.netPageService.sendCodSmsV3(phone = phone, orderSn = orderSn)
        })
    }

    /**
     * On success, the response data goes into BusinessStatus as its third argument. On error, the
     * status has only the exception's code and message.
     */
    fun payVerify(
        orderSn: String,
        paymentCode: String,
        phone: String,
        code: String,
        onBusiness: (BusinessStatus) -> Unit
    ) {
        scope.request(onSuccess = { success ->
            onBusiness(
                BusinessStatus(0, "", success.data)
            )
        }, onError = { exception ->
            onBusiness(
                BusinessStatus(exception.code, exception.message)
            )
        }, block = {
            KApi.instance.netPageService.codPalVerifyCoroutine(
                orderSn = orderSn,
                paymentCode = paymentCode,
                phone = phone,
                code = code
            )
        })
    }

    fun loadPaymentInfo(
        orderSn: String,
        paymentCode: String,
        onBusiness: (BusinessStatus) -> Unit
    ) {
        // The two positional lambdas are the success handler and then the error handler. Success
        // reports 0 with the page data, and failure forwards the error's code and message.
        scope.request({ success ->
            onBusiness(
                BusinessStatus(0, "", success.data)
            )
        }, {
            onBusiness(
                BusinessStatus(it.code, it.message)
            )
        }, block = {
            KApi.instance.netPageService.getPaymentPageInfoCoroutine(
                orderSn = orderSn,
                paymentCode = paymentCode
            )
        })
    }

    /**
     * Nullable inputs are normalised before the call: a null couponCode, useRewardPoint or
     * useReduce becomes "". The Boolean isFromDetail is sent as the string "1" for true and "0"
     * for false.
     */
    fun createOrder(
        shippingAddressId: Int,
        shippingMethodId: Int,
        paymentMethodId: Int,
        couponCode: String?,
        usePoints: Int,
        recIdsStr: String,
        useInsureFee: Int,
        useWallet: Int,
        isFromDetail: Boolean,
        useRewardPoint: String?,
        useReduce: String?,
        abTestInfo: String,
        isClearanceSale: String,
        isDelivery24: Int,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (ResultBean) -> Unit
    ) {
        // Uses an explicit RequestCallback object instead of lambdas. This way it can also
        // override onHandleCode, which is left empty, so handle-code responses reach neither
        // onSuccess nor onFailed.
        scope.request(object : RequestCallback<ResultBean> {
            override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
                onSuccess.invoke(result.data)
            }

            // The failure is wrapped as a BaseResponse<Void> that carries only the error's code
            // and msg.
            override suspend fun onError(error: ResponseError) {
                onFailed.invoke(
                    BaseResponse(code = error.code, msg = error.message)
                )
            }

            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }
        }, block = {
            KApi.instance.netPageService.createOrderCoroutine(
                shipping_address_id = shippingAddressId,
                shipping_method_id = shippingMethodId,
                payment_method_id = paymentMethodId,
                coupon_code = couponCode ?: "",
                use_points = usePoints,
                rec_ids = recIdsStr,
                use_insure_fee = useInsureFee,
                use_wallet = useWallet,
                isFromDetail = if (isFromDetail) "1" else "0",
                useRewardPoint = useRewardPoint ?: "",
                useReduce = useReduce ?: "",
                abTestInfo = abTestInfo,
                isClearanceSale = isClearanceSale,
                isDelivery24 = isDelivery24
            )
        })
    }

    /**
     * Of the nullable inputs, only editCheckoutOrderSn has a null fallback (""). useRewardPoint
     * and useReduce are passed to the service as they are, null included.
     */
    fun editOrder(
        shippingMethodId: Int,
        paymentMethodId: Int,
        useInsureFee: Int,
        editCheckoutOrderSn: String?,
        useRewardPoint: String?,
        useReduce: String?,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (ResultBean) -> Unit
    ) {
        // The positional lambdas are the success handler and then the error handler. The error's
        // code and message become BaseResponse's first two constructor arguments.
        scope.request({ success ->
            onSuccess.invoke(success.data)
        }, { error ->
            onFailed.invoke(BaseResponse(error.code, error.message))
        }, block = {
            KApi.instance.netPageService.editOrderV3Coroutine(
                shippingMethodId = shippingMethodId,
                paymentMethodId = paymentMethodId,
                useInsureFee = useInsureFee,
                editCheckoutOrderSn = editCheckoutOrderSn ?: "",
                useRewardPoint = useRewardPoint,
                useReduce = useReduce
            )
        })
    }

}
