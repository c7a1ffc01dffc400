package com.prirevik.fd.bean

import androidx.annotation.Keep
import com.adyen.checkout.base.model.payments.response.RedirectAction

/**
 * Reply to an Adyen SDK pay request: either a final result code, or the next action (redirect,
 * 3-D Secure) with the payment data to send back once that action is done.
 */
@Keep
data class RedirectShopperBean(
    val resultCode: String? = null,
    val action: RedirectAction? = null,
    val paymentData: String = ""
)
