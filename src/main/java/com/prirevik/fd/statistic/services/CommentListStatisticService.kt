/*
 * Declares submit tracking for CommentOrderListActivity: a click, an impression and a @Data
 * result. All three take only ELEMENT_NAME, so the method annotation alone decides which kind of
 * event a call records.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = CommentOrderListActivity::class)
interface CommentListStatisticService {

    /**
     * @param elementName 元素名称
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackSubmitClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * @param elementName 元素名称
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackSubmitImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     *   点击提交的埋点数据来源
     */
    @Data
    fun trackSubmitResultData(@Content(ContentType.ELEMENT_NAME) elementName: String)
}
