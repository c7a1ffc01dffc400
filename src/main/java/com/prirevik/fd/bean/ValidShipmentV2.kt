/*
 * Holds one shipment option's fees, times, identifiers and text as immutable values.
 */
package com.prirevik.fd.bean

/**
 * Every field except isCod is a nullable String, several paired with a USD counterpart.
 */
data class ValidShipmentV2(
    val codFee: String?,
    val codFeeUsd: String?,
    val deliveryTime: String?,
    val isCod: Boolean,
    val receiveTime: String?,
    val shippingPartFee: String?,
    val shippingPartFeeUsd: String?,
    val shipping_off: String?,
    val shipping_orig: String?,
    val shipping_orig_USD: String?,
    val sm_id: String?,
    val sml_desc: String?,
    val sml_title: String?
)
