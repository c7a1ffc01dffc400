/*
 * Declares tracking for OrderListActivity in which every method takes the page code explicitly.
 * Clicks and impressions pair an element name with it, and screen events send it alone; no method
 * returns a value.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.order.OrderListActivity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * ClassName:OrderListStatisticService
 * 描述 : com.prirevik.fd.kotlin.module.order.OrderListActivity
 */
@Service(service = OrderListActivity::class)
interface OrderListStatisticService {

    /**
     * 按钮点击
     * @param elementName 点击对象
     * @param pageCode 相关页面
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME)
                   elementName: String,
                   @AppCommon(AppCommonType.PAGE_CODE)
                   pageCode: String)

    /**
     * @param elementName 点击对象
     * @param pageCode 相关页面
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME)
                        elementName: String,
                        @AppCommon(AppCommonType.PAGE_CODE)
                        pageCode: String)


    /**
     * The page code comes second in trackClick and trackImpression but is the only argument here.
     * Since no parameter has a default, positional calls must follow each signature exactly.
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

}
