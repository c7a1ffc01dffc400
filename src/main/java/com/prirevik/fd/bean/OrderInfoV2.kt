/*
 * Carries an order's pricing and checkout details as parsed from JSON: money values stay nullable
 * strings, most paired with a USD counterpart, alongside coupon, points, wallet, insurance,
 * shipping and goods-list data.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key of the same name; the final fee field accepts either
 * "xYFeeUsd" or "xYFeeUSD", so payloads using either spelling map to it.
 */
data class OrderInfoV2(
    val couponFee: String?,
    val couponFeeUSD: String?,
    val couponApplyType: String?,
    val couponConfigType: String?,
    val couponValue: String?,
    val currency: String?,
    val goodsAmount: String?,
    val goodsAmountUSD: String?,
    val hasInsureFee: Boolean,
    val insureFee: String?,
    val insureFeeUSD: String?,
    val orderAmount: String?,
    val orderAmountUSD: String?,
    val orderGoodsList: List<OrderGoodsInfo>?,
    val paymentId: String?,
    val points: String?,
    val pointsMoney: String?,
    val pointsMoneyUSD: String?,
    val shippingId: String?,
    val singlePoints: String?,
    val totalGoods: String?,
    val walletAmount: String?,
    val walletAmountUSD: String?,
    val userWallet: String?,
    val userPoints: String?,
    val showShipping: Boolean? = false,
    val showShippingMsg: String?,
    val smId: String?,
    val cancelTime: Long,
    val xYFee: String?,
    @SerializedName(value = "xYFeeUsd", alternate = ["xYFeeUSD"]) val xYFeeUSD: String?
)
