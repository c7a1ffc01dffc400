/*
 * Declares the click and impression events of the weekly push page as annotated interface methods.
 * Each method's annotation picks the event kind, NewClick or NewImpression, and the sub-type,
 * NORMAL or GOODS. Each parameter is tagged as either the common page code or the element name
 * content field. Click methods take pageCode first, while impression methods take elementName
 * first. Both are Strings, so a call with the two arguments swapped still compiles.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.products.weekPush.WeekPushActivity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = WeekPushActivity::class)
interface WeekPushStaticsService {

    //通用点击
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun clickEvent(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                   @Content(ContentType.ELEMENT_NAME) elementName: String)

    //通用曝光
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun impressionEvent(@Content(ContentType.ELEMENT_NAME) elementName: String,
                        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

    //商品点击
    @NewClick(methodSubType = MethodSubType.GOODS)
    fun personalClickEvent(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                           @Content(ContentType.ELEMENT_NAME) elementName: String)

    //商品曝光
    @NewImpression(methodSubType = MethodSubType.GOODS)
    fun personalImpressionEvent(@Content(ContentType.ELEMENT_NAME) elementName: String,
                                @AppCommon(AppCommonType.PAGE_CODE) pageCode: String)
}
