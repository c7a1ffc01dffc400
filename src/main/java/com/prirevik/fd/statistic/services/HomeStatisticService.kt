package com.prirevik.fd.statistic.services

import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1
import com.prirevik.fd.statistic.annomation.CommonImpressionList
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * ClassName:HomeStatisticService
 * 描述 : [com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1] Event
 *
 */

@Service(service = HomeFragmentV1::class)
interface HomeStatisticService {

    /**
     * INFO流 首页 通用列表 商品点击事件
     * @param elementName 具体商品
     * @param elementContent 内容
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String,@Content(ContentType.ELEMENT_CONTENT) elementContent:String="")


    /**
     * INFO流 通用列表 曝光
     * @param elementName:
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String,@Content(ContentType.ELEMENT_CONTENT) elementContent:String="")



    /**
     * 上方导航区域 商品曝光  需要一次性提交的统一处理接口
     * 类似列表的 曝光触发时机
     */
    @Impression(methodSubType = MethodSubType.COMMON)
    fun trackNavigationImpressionEvent(@Content(ContentType.LIST_URI) listUri: String,
                                       @Content(ContentType.LIST_NAME) listName: String,
                                       @CommonImpressionList
                                       impressionList: List<CommonImpressionItem>)

}
