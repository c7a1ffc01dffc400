/*
 * Requests checkout page data through KApi's page service and normalizes the arguments first, so a
 * null gift id or coupon code becomes an empty string and the detail flag becomes "1" or "0".
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CheckoutPageInfoV2
import kotlinx.coroutines.CoroutineScope

/**
 * The edit order number is the only nullable argument passed through unchanged.
 */
suspend fun CoroutineScope.checkoutPageDataRequestCoroutine(
    recIdsStr:String,
    freeGiftGoodsId:String?,
    couponCode:String?,
    isFromDetail: Boolean,
    editCheckoutOrderSn:String?) : BaseResponse<CheckoutPageInfoV2> {
    // The service's first parameter keeps its default value
    return KApi.getInstance().netPageService.getCheckoutInfoV2(
        recIdsStr = recIdsStr,
        freeGiftGoodsId = freeGiftGoodsId?:"",
        couponCode = couponCode?:"",
        isFromDetail = if(isFromDetail)"1" else "0",
        editCheckoutOrderSn = editCheckoutOrderSn
    )
}
