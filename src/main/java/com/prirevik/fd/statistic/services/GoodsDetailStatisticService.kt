/*
 * Declares click and impression tracking for GoodsDetailActivityV5. Each method takes only an
 * element name, such as a tab label, and the annotations alone set the event kind and field
 * mapping.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = GoodsDetailActivityV5::class)
interface GoodsDetailStatisticService {

    /**
     * @param elementName 点击对象名称，e.g Details Tab
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)


    /**
     * @param elementName 点击对象名称，e.g Details Tab
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)

}
