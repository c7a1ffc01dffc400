package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.toppick.TopPickActivity
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * The goods methods are tagged GOODS and take list type, element id and element position; the
 * NORMAL template methods take only an element name.
 */
@Service(service = TopPickActivity::class)
interface TopPickStatisticService {

    //1.商品相关
    //1.1 商品曝光

    /**
     * type 事件的body -> type参数 ，页面名称
     * list_type 一般是页面中某部分区域标识
     * element_id 商品Id
     * element_position 商品位置/排序
     *
     * @param type             页面名称
     * @param element_type     列表名称
     * @param element_id       产品Id
     * @param element_position 产品位置
     */
    @NewImpression(methodSubType = MethodSubType.GOODS)
    fun goodsImpressionEvent(@Content(ContentType.TYPE) type: String,
                             @Content(ContentType.LIST_TYPE) element_type: String,
                             @Content(ContentType.ELEMENT_ID) element_id: String,
                             @Content(ContentType.ELEMENT_POSITION) element_position: String)


    //1.2 商品点击事件
    /**
     * type 事件的body -> type参数 ，页面名称
     * list_type 一般是页面中某部分区域标识
     * element_id 商品Id
     * element_position 商品位置/排序
     *
     * @param type             页面名称
     * @param element_type     列表名称
     * @param element_id       产品Id
     * @param element_position 产品位置
     */
    @NewClick(methodSubType = MethodSubType.GOODS)
    fun goodsClickEvent(@Content(ContentType.TYPE) type: String,
                        @Content(ContentType.LIST_TYPE) element_type: String,
                        @Content(ContentType.ELEMENT_ID) element_id: String,
                        @Content(ContentType.ELEMENT_POSITION) element_position: String)


    //2.通用模板
    //2.1 曝光
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun newImpressionEvent(@Content(ContentType.ELEMENT_NAME) element_name: String)

    //2.2 点击
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun newClickEvent(@Content(ContentType.ELEMENT_NAME) element_name: String)
}
