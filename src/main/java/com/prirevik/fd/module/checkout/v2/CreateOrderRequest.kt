/*
 * Forwards the order-creation fields to createOrderCoroutine on the shared KApi service and
 * returns its BaseResponse<ResultBean> unchanged. Each parameter maps to one service argument, for
 * example recIdsStr to rec_ids and parcelShopId to parcel_shop_id.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ResultBean

suspend fun createOrderRequest(
    isFromDetail: Boolean,
    shippingAddressId: Int,
    shippingMethodId: Int,
    paymentMethodId: Int,
    couponCode: String,
    usePoints: Int,
    recIdsStr: String,
    useInsureFee: Int,
    useWallet: Int,
    useRewardPoint: String,
    useReduce: String,
    abTestInfo: String,
    isClearanceSale: String,
   parcelShopId:String,
    idealBic:String,
    isDelivery24:Int
): BaseResponse<ResultBean> {
    // isFromDetail is the only value converted on the way: true is sent as the string "1" and
    // false as "0". Every other argument is passed exactly as received.
    return KApi.instance.netPageService.createOrderCoroutine(
        shipping_address_id = shippingAddressId,
        shipping_method_id = shippingMethodId,
        payment_method_id = paymentMethodId,
        coupon_code = couponCode,
        use_points = usePoints,
        rec_ids = recIdsStr,
        use_insure_fee = useInsureFee,
        use_wallet = useWallet,
        isFromDetail = if (isFromDetail) "1" else "0",
        useReduce = useReduce,
        useRewardPoint = useRewardPoint,
        abTestInfo = abTestInfo,
        isClearanceSale = isClearanceSale,
        parcel_shop_id = parcelShopId,
        idealBic = idealBic,
        isDelivery24 = isDelivery24
        )
}
