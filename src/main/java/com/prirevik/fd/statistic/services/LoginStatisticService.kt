/*
 * Declares login-page tracking for Login2Activity: element clicks by name and screen events by
 * page code.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * desc:
 * 登录页面的行为统计
 */
@Service(service = Login2Activity::class)
interface LoginStatisticService {
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackElementClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * Only screen events carry the page code as an AppCommon field. The click call takes content
     * alone and passes no page code.
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

}
