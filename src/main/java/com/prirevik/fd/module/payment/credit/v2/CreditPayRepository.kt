/*
 * Wraps the checkout and credit-card payment HTTP calls in coroutine requests launched on the
 * injected scope, and hands results back through plain Kotlin callbacks. Each public method builds
 * one service call inside request's trailing lambda and routes the outcome through either named
 * onSuccess/onError lambdas or an anonymous RequestCallback. Most calls go through
 * KApi.instance.netPageService, while card verification on FD and AD stations goes through a
 * KCreditPayService bound to the finance host. Several methods repackage a success into a
 * BaseResponse with code 0, so callers get the same type on success and on failure. The repository
 * keeps no state besides the scope and imposes no call order of its own.
 */
package com.prirevik.fd.module.payment.credit.v2

import com.prirevik.fd.BuildConfig
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KCreditPayService
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BrainTreeToken
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.isFDAppStation

import kotlinx.coroutines.CoroutineScope

/**
 * Every request is launched in scope and every method returns Unit, so the scope's lifecycle is
 * the caller's only hold over in-flight calls.
 */
class CreditPayRepository(private val scope: CoroutineScope) {

    /**
     * Fetches the page data for paying an order with the given payment code and installment count,
     * and passes only the response's data to onSuccess. There is no failure callback, so errors
     * are left to request's own default handling.
     */
    fun getCreditPaymentPageInfo(
        orderSn: String,
        payCode: String,
        installment: Int,
        billCardHolder: String,
        onSuccess: (PaymentPageInfo) -> Unit,
    ) {
        request(scope, onSuccess = {
            onSuccess(it.data)
        }) {
            KApi.instance.netPageService.getPaymentPageInfoCoroutine(
                orderSn = orderSn,
                paymentCode = payCode,
                installments = installment,
                paymentCardHolder = billCardHolder,
            )
        }
    }

    /**
     * Sends the card details for the order and reports through two callbacks. Both callbacks
     * receive a BaseResponse, so a caller can read code and msg the same way on either path.
     */
    fun verifyCreditCard(
        orderSn: String,
        payCode: String,
        cardNumber: String,
        month: String,
        year: Int,
        cvv: String,
        billCardHolder: String,
        braintreeDeviceData: String?,
        onFailed: (BaseResponse<PaymentinfoData>?) -> Unit,
        onSuccess: (BaseResponse<PaymentinfoData>) -> Unit,
    ) {
        request(scope, object : RequestCallback<PaymentinfoData> {
            override suspend fun onSuccess(result: ResponseSuccess<PaymentinfoData>) {
                // Builds a fresh BaseResponse around the bare data, with code 0 and an empty msg,
                // because ResponseSuccess is not the type onSuccess expects.
                onSuccess.invoke(BaseResponse<PaymentinfoData>().apply {
                    data = result.data
                    msg = ""
                    code = 0
                })
            }

            override suspend fun onError(error: ResponseError) {
                // Carries the server error's code and message over into the BaseResponse that
                // onFailed receives.
                onFailed.invoke(
                    BaseResponse<PaymentinfoData>(
                        code = error.code,
                        msg = error.message
                    )
                )
            }

            // This override calls neither onSuccess nor onFailed, so a handle-code outcome reaches
            // neither caller callback from here.
            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }
        }) {
            // FD and AD stations verify the card through the dedicated finance host
            if (isFDAppStation() || isADAppStation()) {
                // The stored finance host (its default picked by BUILD_P) serves this call only;
                // other requests in this repository still go through netPageService.
                if (BuildConfig.BUILD_P) {
                    // The finance-host call sends the card fields and the cardholder name but no
                    // device data.
                    KApi.instance.service(
                        KCreditPayService::class.java,
                        Constant.Host.FINANCE_HOST,
                    ).creditCardVerifyCoroutine(
                        orderSN = orderSn,
                        payCode = payCode,
                        number = cardNumber,
                        expireMonth = month,
                        expireYear = year,
                        cvv = cvv,
                        paymentCardHolder = billCardHolder,
                    )
                } else {
                    KApi.instance.service(
                        KCreditPayService::class.java,
                        Constant.Host.FINANCE_HOST,
                    ).creditCardVerifyCoroutine(
                        orderSN = orderSn,
                        payCode = payCode,
                        number = cardNumber,
                        expireMonth = month,
                        expireYear = year,
                        cvv = cvv,
                        paymentCardHolder = billCardHolder,
                    )
                }
            } else {
                // Stations other than FD and AD use netPageService, which is the only branch that
                // forwards braintreeDeviceData, and it passes that value even when it is null.
                KApi.instance.netPageService.creditCardVerifyCoroutine(
                    orderSN = orderSn,
                    payCode = payCode,
                    number = cardNumber,
                    expireMonth = month,
                    expireYear = year,
                    cvv = cvv,
                    paymentCardHolder = billCardHolder,
                    deviceData = braintreeDeviceData,
                )
            }
        }
    }

    /**
     * Looks up installment info for the order and passes cardNumber unchanged as binCode. Both
     * outcomes are rewrapped into BaseResponse the same way verifyCreditCard does it: code 0 and
     * an empty msg on success, and the error's code and message on failure.
     */
    fun getYandexInfo(
        orderSn: String,
        cardNumber: String,
        onFailed: (BaseResponse<InstallmentInfo>?) -> Unit,
        onSuccess: (BaseResponse<InstallmentInfo>) -> Unit,
    ) {
        request(scope, onSuccess = {
            onSuccess(BaseResponse<InstallmentInfo>().apply {
                data = it.data
                msg = ""
                code = 0
            })
        }, onError = {
            onFailed.invoke(
                BaseResponse<InstallmentInfo>(
                    code = it.code,
                    msg = it.message
                )
            )
        }) {
            KApi.instance.netPageService.yandexV3(orderSn = orderSn, binCode = cardNumber)
        }
    }

    /**
     * Places an order from the checkout selections and passes the resulting ResultBean to
     * onSuccess. On failure, onFailed gets a BaseResponse<Void> that carries only the error's code
     * and message.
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
        parcelShopId: String?,
        isDelivery24: Int,
        onFailed: (BaseResponse<Void>?) -> Unit,
        onSuccess: (ResultBean) -> Unit,
    ) {
        request(scope, object : RequestCallback<ResultBean> {
            override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
                onSuccess.invoke(result.data)
            }

            override suspend fun onError(error: ResponseError) {
                onFailed.invoke(
                    BaseResponse<Void>(
                        code = error.code,
                        msg = error.message
                    )
                )
            }

            // As in verifyCreditCard, a handle-code outcome triggers neither onSuccess nor
            // onFailed.
            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }
        }) {
            // Null couponCode, useRewardPoint and useReduce are sent as empty strings, while
            // parcelShopId stays nullable. isFromDetail is sent as a flag string: true gives "1"
            // and false gives "0".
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
                parcel_shop_id = parcelShopId,
                isDelivery24 = isDelivery24,
            )
        }
    }

    /**
     * Updates an existing checkout order. Unlike createOrder, only editCheckoutOrderSn is turned
     * into an empty string when it is null. useRewardPoint, useReduce and parcelShopId are
     * forwarded as nullable values.
     */
    fun editOrder(
        shippingMethodId: Int,
        paymentMethodId: Int,
        useInsureFee: Int,
        editCheckoutOrderSn: String?,
        useRewardPoint: String?,
        useReduce: String?,
        parcelShopId: String?,
        onFailed: (BaseResponse<Void>?) -> Unit,
        onSuccess: (ResultBean) -> Unit,
    ) {
        request(scope, onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed.invoke(
                BaseResponse<Void>(
                    code = it.code,
                    msg = it.message
                )
            )
        }) {
            KApi.instance.netPageService.editOrderV3Coroutine(
                shippingMethodId = shippingMethodId,
                paymentMethodId = paymentMethodId,
                useInsureFee = useInsureFee,
                editCheckoutOrderSn = editCheckoutOrderSn ?: "",
                useRewardPoint = useRewardPoint,
                useReduce = useReduce,
                parcelShopId = parcelShopId,
            )
        }
    }

    /**
     * Requests a Braintree client token and passes it to onSuccess. On failure, onFailed receives
     * a BaseResponse<Void> built from the error's code and message. The parameters here are
     * ordered onSuccess first, unlike the other methods, so callers passing trailing lambdas must
     * mind which one comes last.
     */
    fun getBrainTreeToken(
        onSuccess: (BrainTreeToken) -> Unit,
        onFailed: (BaseResponse<Void>?) -> Unit,
    ) {
        request(scope, onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed.invoke(
                BaseResponse<Void>(
                    code = it.code,
                    msg = it.message
                )
            )
        }) {
            KApi.instance.netPageService.getBrainTreeTokenCoroutine()
        }
    }
}
