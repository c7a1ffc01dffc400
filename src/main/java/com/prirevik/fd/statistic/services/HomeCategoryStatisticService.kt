/*
 * Declares tracking for HomeCategoryFragment in which every method takes the page code as an
 * AppCommon argument, so callers choose which page each event reports under. It covers goods
 * clicks, plain clicks and impressions by element name, and screen events.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.home.v4.HomeCategoryFragment
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = HomeCategoryFragment::class)
interface HomeCategoryStatisticService {


    /**
     * The GOODS subtype names the item by list type, element id and an Int position, with no
     * element name. No argument has a default, so all four must be passed.
     */
    @NewClick(methodSubType = MethodSubType.GOODS)
    fun trackGoodsClick(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                        @Content(ContentType.LIST_TYPE) listType: String, @Content(ContentType.ELEMENT_ID)
                        elementId: String, @Content(ContentType.ELEMENT_POSITION) elementPosition: Int)

    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackNormalClick(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                         @Content(ContentType.ELEMENT_NAME) elementName: String)


    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackNormalImpression(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                              @Content(ContentType.ELEMENT_NAME) elementName: String)


    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

}
