/*
 * Carries checkout choices as nullable payment, shipment, fee and order fields, plus
 * CheckoutIdealData entries.
 */
package com.prirevik.fd.bean

data class CheckoutMethodBeanV2(
    val validPayments: MutableList<ValidPaymentV2>?,
    val codFee: String?,
    val limitAmount: String?,
    val pudoStatus: Boolean,
    val shipmentsListPudo: MutableList<ValidShipmentV2>?,
    val orderInfo: OrderInfoV2?,
    var checkoutIdeal: MutableList<CheckoutIdealData> = arrayListOf(),
)
