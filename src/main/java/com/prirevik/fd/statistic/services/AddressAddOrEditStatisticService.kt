package com.prirevik.fd.statistic.services

import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * ClassName:AddressAddOrEditStatisticService
 * 描述 : [com.prirevik.fd.statistic.services.AddressAddOrEditStatisticService] Statistic
 *
 */
interface AddressAddOrEditStatisticService {
    /**
     * 展示点击入口
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(
        @AppCommon(AppCommonType.PAGE_CODE)
        pageCode: String,
        @AppCommon(AppCommonType.REFERRER)
        referrer: String,
        @AppCommon(AppCommonType.URI)
        uri: String,

        /*展示点击对象*/
        @Content(ContentType.ELEMENT_NAME)
        elementName: String
    )
}
