/*
 * Wraps one payment option with display flags and tells which payment type it is. Each is-method
 * parses paymentId to an Int, looks up the payment method through CommonUtil.getPaymethod and
 * compares its payType with a single PayType constant.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil

class ValidPaymentWrapperV2(var paymentsBean: ValidPaymentV2) {
    var showBic: Boolean = false
    var isEnable = true //是否可用

    /**
     * Nothing is cached: the id is parsed and looked up again on each call. Because paymentsBean
     * is a var, replacing it changes every answer.
     */
    fun isCodPay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.COD
    }

    fun isJapanPay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.JAPAN
    }

    fun isBrainTreePay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.BRAINTREE
    }

    fun isKlarnaPayLaterPay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.KLARNA_PAY_LATER
    }

    fun isGooglePay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.GOOGLE_PAY
    }

    fun isBlikPay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.BLIK_PAY
    }

    fun isPixPay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.PIX_PAY
    }

    //支付类型<Afterpay>
    fun isAfterpay(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.AFTER_PAY
    }

    fun isIdealPayNew(): Boolean {
        return CommonUtil.getPaymethod(paymentsBean.paymentId.parse2Int()).payType == PayType.IDEAL_NEW
    }
}
