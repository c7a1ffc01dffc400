/*
 * Passes only the data of a successful checkout page response on to the success callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.ResponseSuccess

private suspend fun checkoutPageDataSuccessCoroutine(
    success: ResponseSuccess<CheckoutPageInfoV2>,
    onSuccess: (CheckoutPageInfoV2) -> Unit) {
    onSuccess(success.data)
}
