/*
 * Computes checkout money values from a CheckoutCalculateModule: how much points and balance may
 * cover, the payable total, points earned and shipping-coupon results. Most arithmetic goes
 * through BigDecimal built from each Float's string form. Results are then rounded per currency:
 * whole units rounded up for special currencies, otherwise two decimals half-up.
 * calculate4SetUsePoints writes points and pointsUsd into the module, and
 * getCanUseBalanceAmountFromUsd and calculateTotal read those fields, so points must be set before
 * balance and total are worked out.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.CheckoutCalculateModule
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.utils.CommonUtil

import java.math.BigDecimal
import java.math.RoundingMode

object CheckoutCalculateHelper {

    /**
     * USD amount that points may cover: subtotalUsd minus bonusUsd and xyFeeUsd.
     * calculate4SetUsePoints repeats the same expression inline.
     */
    fun calculateUsePointsEnableTotal(checkoutCalculateModule: CheckoutCalculateModule): Float {
        return BigDecimal(checkoutCalculateModule.subtotalUsd.toString())
                .subtract(BigDecimal(checkoutCalculateModule.bonusUsd.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.xyFeeUsd.toString())).toFloat()
    }

    fun calculate4SetUsePoints(checkoutCalculateModule: CheckoutCalculateModule, serverPointsMoney: Float, serverPointsMoneyUsd: Float, exchangeRate: Double, currency: String) {
        val usePointsEnableTotal = BigDecimal(checkoutCalculateModule.subtotalUsd.toString())
                .subtract(BigDecimal(checkoutCalculateModule.bonusUsd.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.xyFeeUsd.toString())).toFloat()
        // When the server's USD points value exceeds the coverable total, it is clamped to that
        // total truncated to cents, e.g. 12.345 becomes 1234.5, then 1234, then 12.34. The local
        // points value is that USD amount times exchangeRate, rounded per currency.
        if (serverPointsMoneyUsd > usePointsEnableTotal) {
            val tempPointsUsd = BigDecimal((usePointsEnableTotal * 100).toString()).setScale(0, BigDecimal.ROUND_DOWN)
                    .divide(BigDecimal("100"), 2, RoundingMode.CEILING).toFloat()
            checkoutCalculateModule.pointsUsd = tempPointsUsd
            checkoutCalculateModule.points = getCorrectPriceValueByBigDecimal(BigDecimal(tempPointsUsd.toString()).multiply(BigDecimal(exchangeRate)), currency)
        } else {
            checkoutCalculateModule.points = serverPointsMoney
            checkoutCalculateModule.pointsUsd = serverPointsMoneyUsd
        }
    }

    /**
     * points is the local-currency value, so tempTotal must be in local currency too.
     */
    fun calculateUseBalanceEnableTotal(tempTotal: Float, checkoutCalculateModule: CheckoutCalculateModule): Float {
        return BigDecimal(tempTotal.toString()).subtract(BigDecimal(checkoutCalculateModule.points.toString())).toFloat()
    }

    // Maximum 50%
    fun getCanUseBalanceAmountFromUsd(checkoutCalculateModule: CheckoutCalculateModule, balanceAmountUsd: Float, exchangeRate: Double, currency: String): Float {
        // Balance may cover at most half of what remains in USD after bonus, fee and points,
        // rounded half-up to cents. For example, a remain of 25.01 gives a cap of 12.51. A
        // balanceAmountUsd of 10 then yields 10 × exchangeRate; a balance of 20 yields 12.51 ×
        // exchangeRate. The result is in local currency.
        val remain = BigDecimal(checkoutCalculateModule.subtotalUsd.toString()).subtract(BigDecimal(checkoutCalculateModule.bonusUsd.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.xyFeeUsd.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.pointsUsd.toString())).toFloat()
        val canUseBalanceMaxAmountUsd = BigDecimal(remain.toString()).multiply(BigDecimal(0.5)).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        val balanceAmountValue = if (canUseBalanceMaxAmountUsd > balanceAmountUsd) {
            BigDecimal(balanceAmountUsd.toString()).multiply(BigDecimal(exchangeRate))
        } else {
            BigDecimal(canUseBalanceMaxAmountUsd.toString()).multiply(BigDecimal(exchangeRate))
        }
        return getCorrectPriceValueByBigDecimal(balanceAmountValue, currency)
    }

    /**
     * Uses the local-currency fields, unlike the USD-based methods above.
     */
    fun calculateTotal(checkoutCalculateModule: CheckoutCalculateModule, currency: String, isUseOrderCoupon: Boolean): Float {
        var tempTotal = BigDecimal(checkoutCalculateModule.subtotal.toString()).subtract(BigDecimal(checkoutCalculateModule.bonus.toString())).subtract(BigDecimal(checkoutCalculateModule.xyFee.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.points.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.balanceAmount.toString()))
                .subtract(BigDecimal(checkoutCalculateModule.reduceMoney.toString())).toFloat()
        // The total is floored at zero only without an order coupon. With a coupon, a negative
        // value reduces the insurance and shipping added below. For example, subtotal 10,
        // reduceMoney 15 and shipping 8 give 3 with the coupon, and 8 without it.
        if (!isUseOrderCoupon && tempTotal < 0) {
            tempTotal = 0f
        }
        return getCorrectPriceValue(BigDecimal(tempTotal.toString())
                .add(BigDecimal(checkoutCalculateModule.insurance.toString()))
                .add(BigDecimal(checkoutCalculateModule.shipping.toString())).toFloat(), currency)
    }


    fun calculateCurCanGetPoints(checkoutCalculateModule: CheckoutCalculateModule, exchangeRate: Float): Int {
        // Converts the local net amount to USD with Float arithmetic. It rounds to cents half-up
        // and then drops the fraction, so 19.996 gives 20 and 19.994 gives 19. Non-positive
        // results give 0.
        val curSubtotal = (checkoutCalculateModule.subtotal - checkoutCalculateModule.bonus - checkoutCalculateModule.xyFee - checkoutCalculateModule.reduceMoney - checkoutCalculateModule.points - checkoutCalculateModule.balanceAmount) / exchangeRate
        val curPoints = BigDecimal(curSubtotal.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).setScale(0, BigDecimal.ROUND_DOWN).toInt().run {
            if (this > 0) this else null
        } ?: 0
        return curPoints
    }

    fun calculateShippingCouponDiscountValue(selectedShipmentPrice: Float, selectedShipmentPriceUsd: Float, selectedCoupon: UserCouponWrapper?, currency: String): Float {
        if (selectedCoupon == null) {
            return 0f
        }
        // Returns the shipment price after the coupon, not the discount itself. A percent coupon
        // subtracts shipment USD × coupon_config_value × the coupon's own exchange_rate. Any other
        // type subtracts coupon_config_value directly. A negative result becomes 0.
        var curPrice = BigDecimal(selectedShipmentPrice.toString()).subtract(if ("percent" == selectedCoupon!!.bean!!.coupon_config_coupon_type) {
            val tempPrice: BigDecimal = BigDecimal(selectedShipmentPriceUsd.toString()).multiply(BigDecimal(selectedCoupon!!.bean!!.coupon_config_value))
            tempPrice.multiply(BigDecimal(selectedCoupon!!.bean!!.exchange_rate))
        } else {
            BigDecimal(selectedCoupon!!.bean!!.coupon_config_value)
        }).toFloat()
        if (curPrice < 0) {
            curPrice = 0f
        }
        return getCorrectPriceValue(curPrice, currency)
    }

    // The bonus is capped at the selected shipment price
    fun calculateShippingBonus4EditCheckout(couponValue: Float, couponConfigType: String, selectedShipmentPrice: Float, selectedShipmentPriceUsd: Float, exchangeRate: Double, currency: String): Float {
        // A fixed coupon converts couponValue by exchangeRate; a percent coupon scales the USD
        // shipment price first. Any bonus above selectedShipmentPrice is replaced by that price,
        // e.g. a bonus of 12 on a shipment of 9 gives 9.
        val shippingCouponBonus = if ("percent" == couponConfigType) {
            BigDecimal(selectedShipmentPriceUsd.toString()).multiply(BigDecimal(couponValue.toString())).multiply(BigDecimal(exchangeRate)).toFloat()
        } else {
            BigDecimal(couponValue.toString()).multiply(BigDecimal(exchangeRate)).toFloat()
        }.run { if (this <= selectedShipmentPrice) this else null } ?: run {
            selectedShipmentPrice
        }
        return getCorrectPriceValue(shippingCouponBonus, currency)
    }

    /**
     * The fee never goes below zero when the bonus exceeds the price.
     */
    fun getShippingFeeWithShippingCoupon(shippingPrice: Float, shippingBonus: Float): Float {
        val curShippingFee = BigDecimal(shippingPrice.toString()).subtract(BigDecimal(shippingBonus.toString())).toFloat()
        return if (curShippingFee < 0) {
            0f
        } else {
            curShippingFee
        }
    }
    /**
     * For a special currency, 12.01 rounds up to 13; otherwise 12.345 rounds to 12.35.
     */
    fun getCorrectPriceValue(amount: Float, currency: String): Float {
        return if (CommonUtil.isSpecialCurrency(currency)) {
            amount.toBigDecimal().setScale(0, BigDecimal.ROUND_UP).toFloat()
        } else {
            amount.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        }
    }

    /**
     * Rounds a BigDecimal product directly, keeping its precision until this single rounding step.
     */
    private fun getCorrectPriceValueByBigDecimal(amountBd: BigDecimal, currency: String): Float {
        return if (CommonUtil.isSpecialCurrency(currency)) {
            amountBd.setScale(0, BigDecimal.ROUND_UP).toFloat()
        } else {
            amountBd.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        }
    }

}
