/*
 * Declares tracking for OrderCancelActivity: a click carrying an element name and content, and a
 * @Data event carrying a name plus a String-to-String extra map.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.DataExtraMap
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/*
 *  OrderCancelStatisticService
 *  描述:订单取消 页面 统计
 */
@Service(service = OrderCancelActivity::class)
interface OrderCancelStatisticService {

    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String,@Content(ContentType.ELEMENT_CONTENT) elementContent:String)

    @Data
    fun trackData(@Content(ContentType.ELEMENT_NAME) elementName: String,@DataExtraMap extra:Map<String,String>)

}
