/*
 * Declares tracking for ForgotActivity: an element click by name and a screen event by page code,
 * the same pair LoginStatisticService declares.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.login.ForgotActivity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = ForgotActivity::class)
interface ForgotPasswordStatisticService {
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackElementClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * The page code has no default, so each screen call must supply it.
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

}
