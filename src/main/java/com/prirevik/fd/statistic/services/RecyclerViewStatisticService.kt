/*
 * Declares the goods-list impression event as an interface method described by annotations rather
 * than a body: it is marked as an impression of sub-type GOODS, and each parameter is tagged with
 * the field it supplies.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.GoodsImpressionList
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Unlike the three string parameters, the goods list is tagged with its own annotation rather than
 * an AppCommonType value.
 */
interface RecyclerViewStatisticService {
    /**
     * 商品列表曝光
     *
     * @param pageCode   页面code
     * @param referrer   上一个页面的code
     * @param uri        页面uri/页面url
     * @param list       页面商品数组
     */
    @Impression(methodSubType = MethodSubType.GOODS)
    fun goodsImpression(
            @AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
            @AppCommon(AppCommonType.REFERRER) referrer: String,
            @AppCommon(AppCommonType.URI) uri: String,
            @GoodsImpressionList list: List<GoodsImpressionItem>
    )
}
