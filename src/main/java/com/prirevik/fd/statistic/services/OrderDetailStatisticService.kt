package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.order.orderdetail.OrderDetailActivity
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * ClassName:OrderDetailStatisticService
 */
@Service(service = OrderDetailActivity::class)
interface OrderDetailStatisticService {

    /**
     * @param elementName 点击对象
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * @param elementName 曝光出现的对象
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)
}
