package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartFragment
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Every trackImpression and trackClick argument has a default, so callers pass only the fields
 * they have by name. Unset strings go out empty and an unset elementPosition goes out as -1, so -1
 * means no position was given.
 */
@Service(service = CartFragment::class)
interface CartStatisticService {

    /**
     * Cart 列表曝光
     * @param listType 列表曝光类型
     * @param elementName 元素名称
     * @param elementId 元素ID
     * @param elementTag: 列表对象标示
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(
            @Content(ContentType.LIST_TYPE) listType: String = "",
            @Content(ContentType.ELEMENT_NAME) elementName: String = "",
            @Content(ContentType.ELEMENT_ID) elementId: String = "",
            @Content(ContentType.ELEMENT_TAG) elementTag: String = ""
    )

    /**
     * Cart 列表点击
     * @param listType 列表点击类型
     * @param elementName 元素名称
     * @param elementId 元素ID
     * @param elementPosition: 列表点击位置
     * @param elementTag: 列表对象标示
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(
            @Content(ContentType.LIST_TYPE) listType: String = "",
            @Content(ContentType.ELEMENT_NAME) elementName: String = "",
            @Content(ContentType.ELEMENT_ID) elementId: String = "",
            @Content(ContentType.ELEMENT_POSITION) elementPosition: Int = -1,
            @Content(ContentType.ELEMENT_TAG) elementTag: String = ""
    )

    /**
     *    Add More Products     点击
     * @param elementName 点击对象名称
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackXYActivityAddMoreClick(@Content(ContentType.ELEMENT_NAME) elementName: String)


    /**
     * Check out what else you like     曝光
     * @param elementName 点击对象名称
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackXYActivityAddMoreImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * You mat like these products     曝光
     * @param elementName 点击对象名称
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackXYActivitySatisfyImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)

}
