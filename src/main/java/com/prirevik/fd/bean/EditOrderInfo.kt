/*
 * Holds the amounts and options for an order being edited. Most charges appear twice: once in the
 * order's currency and once with a USD suffix. Each is a separate field, so the two can disagree.
 */
package com.prirevik.fd.bean

/**
 * Fee fields mix Float and Double, so sums across them need a conversion.
 */
data class EditOrderInfo(
    val couponFee: Float,
    val couponFeeUSD: Float,
    val currency: String?,
    val dutyFee: Float,
    val dutyFeeUSD: Float,
    val editPaymentId: Int,
    val editShippingId: Int,
    val gstFee: Float,
    val gstFeeUSD: Float,
    val hasInsureFee: Boolean,
    val insureFee: Double,
    val insureFeeUSD: Double,
    val isPreOrder: Boolean,
    val payStatus: Int,
    val pointsMoney: String?,
    val pointsMoneyUSD: Float,
    val singlePoints: Int,
    val subTotal: Double,
    val subTotalUSD: Double,
    val tel: String?,
    val userPoints: Int,
    val userWallet: Float,
    val vatFee: Float,
    val vatFeeUSD: Float,
    val walletAmount: Float,
    val walletAmountUSD: Float
)
