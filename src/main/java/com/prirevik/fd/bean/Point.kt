/*
 * Adds an extension that turns a UserCouponBean's minimum-spend rule into display text. A
 * non-empty minimum goods number other than "0" gives the buy-count text. Otherwise the minimum
 * amount goes into the coupon-over format string.
 */
package com.prirevik.fd.bean

import android.text.TextUtils

import com.prirevik.fd.R
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.utils.CommonUtil

import java.math.BigDecimal

fun UserCouponBean.getCouponExchange(): String {
    if (!TextUtils.isEmpty(coupon_config_minimum_goods_number)) {
        if (coupon_config_minimum_goods_number == "0") {
            // A positive exchange_rate converts the USD minimum; for example, 10 USD at rate 5.2
            // gives 52.00 after rounding half up to two places. Otherwise
            // coupon_config_minimum_amount is used unconverted.
            val minimumAmount = if (exchange_rate > 0.0)  {
                CommonUtil.getCurrencyValueWithDollar((BigDecimal(coupon_config_minimum_amount_usd).multiply(BigDecimal.valueOf(exchange_rate))).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toFloat())
            }else {
                CommonUtil.getCurrencyValueWithDollar((BigDecimal(coupon_config_minimum_amount
                )).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat())
            }
            return String.format(
                CommonUtil.getText(R.string.app_coupon_over),
                minimumAmount
            )
        } else {
            // Joins the buy label, a space and the raw count, such as the label followed by " 3".
            return CommonUtil.getText(R.string.app_cart_buy) + " " + coupon_config_minimum_goods_number
        }
    }

    // Reached when the goods number is null or empty, and uses the same amount logic as the "0"
    // case.
    val minimumAmount = if (exchange_rate > 0.0)  {
        CommonUtil.getCurrencyValueWithDollar((BigDecimal(coupon_config_minimum_amount_usd).multiply(BigDecimal.valueOf(exchange_rate))).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toFloat())
    }else {
        CommonUtil.getCurrencyValueWithDollar((BigDecimal(coupon_config_minimum_amount
        )).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat())
    }
    return String.format(
        CommonUtil.getText(R.string.app_coupon_over),
        minimumAmount
    )
}
