/*
 * Submits an order edit through KApi's page service, forwarding every argument by name without
 * conversion, so null strings reach the service as null, and returns its raw ResultBean response.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ResultBean
import kotlinx.coroutines.CoroutineScope

/**
 * Shipping, payment and insure-fee values are plain Ints, and editCheckoutOrderSn is non-null
 * here, unlike in the checkout page request.
 */
suspend fun CoroutineScope.editOrderCoroutine(
    shippingMethodId: Int,
    paymentMethodId: Int,
    useInsureFee: Int,
    editCheckoutOrderSn: String,
    useRewardPoint: String?,
    useReduce: String?,
    idealBic: String?,
    parcelShopId:String?): BaseResponse<ResultBean> {
    // The service's first parameter keeps its default value
    return KApi.getInstance().netPageService.editOrderV3Coroutine(
        shippingMethodId = shippingMethodId,
        paymentMethodId = paymentMethodId,
        useInsureFee = useInsureFee,
        editCheckoutOrderSn = editCheckoutOrderSn,
        useRewardPoint = useRewardPoint,
        useReduce = useReduce,
        idealBic = idealBic,
        parcelShopId = parcelShopId)
}
