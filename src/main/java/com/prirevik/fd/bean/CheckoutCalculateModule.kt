/*
 * Mutable holder of checkout amounts as Float fields; each starts at zero and callers may set them
 * in any order.
 */
package com.prirevik.fd.bean

class CheckoutCalculateModule {
    var subtotal: Float = 0f
    var subtotalUsd: Float = 0f
    var pointsUsd: Float = 0f
    var bonusUsd: Float = 0f
    var xyFeeUsd: Float = 0f
    var shipping: Float = 0f
    var shippingBonus: Float = 0f
    var xyFee: Float = 0f
    var insurance: Float = 0f
    var balanceAmount: Float = 0f
    var reduceMoney: Float = 0f
    var bonus: Float = 0f
    var points: Float = 0f
}
