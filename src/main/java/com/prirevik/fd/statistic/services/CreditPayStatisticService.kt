/*
 * Declares tracking for CreditPayActivity: a screen event keyed by page code and a @Data result
 * for secure checkout. It also has a click on the remember-card checkbox and impressions for its
 * tips dialog and the payment-failed dialog. No method returns a value, so callers fire and go on.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.DataExtraMap
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * ClassName:CreditPayStatisticService
 * 描述 : [com.prirevik.fd.module.payment.credit.v2.CreditPayActivity]
 */
@Service(service = CreditPayActivity::class)
interface CreditPayStatisticService {

    /**
     * Takes only the page code as an AppCommon field, with no element name, unlike every other
     * method here.
     */
    @Screen
    fun trackCreditPayScreenEvent(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

    /**
     * extra defaults to null, so callers with no extra pairs may pass elementName alone. Values
     * must already be Strings.
     */
    @Data
    fun trackSecureCheckoutResult(@Content(ContentType.ELEMENT_NAME) elementName: String, @DataExtraMap extra: Map<String, String>? = null)

    /**
     * 点击对象 checkbox  记住卡信息
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackRememberCardClickEvent(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * 曝光 点击记住卡信息获取后的提示  弹出窗口
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackRememberCardTipsDialogImpressionEvent(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * 曝光 点击支付后 弹出支付失败
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackPayFailedDialogImpressionEvent(@Content(ContentType.ELEMENT_NAME) elementName: String)

}
