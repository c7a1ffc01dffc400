package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.account.AccountFragment
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * ClassName:AccountStatisticService
 * 描述 :[com.prirevik.fd.kotlin.module.account.AccountFragment] Statistic add
 *
 */
@Service(service = AccountFragment::class)
interface AccountStatisticService {

    /**
     * 展示点击
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * 展示曝光
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)
}
