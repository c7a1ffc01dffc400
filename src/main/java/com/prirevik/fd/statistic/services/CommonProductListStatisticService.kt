package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/*
 * CommonProductListStatisticService
 * 描述:各种列表 页面的统计
 *
 */
@Service(service = CommonProductsActivity::class)
interface CommonProductListStatisticService {
    /**
     * 列表商品点击
     * @param elementName 点击对象名称
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)
    /**
     * 列表商品曝光
     * @param elementName 点击对象名称
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)
    /**
     * 列表商品 列表商品详情专用
     */
    @Screen
    fun trackScreen(@Content(ContentType.ID)id:String, @Content(ContentType.NAME) name:String)
}
