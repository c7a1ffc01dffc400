package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.rewards.MyRewardsActivity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/*
 * MyRewardsPushStatisticService
 * 描述: 我的奖励的统计
 *
 */
@Service(service = MyRewardsActivity::class)
interface MyRewardsPushStatisticService {
    /***
     * 用于推送相关的实现统计
     * @param referrer 来源 页面
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun rewardsImpressionTrack(@Content(ContentType.ELEMENT_NAME) elementName: String,
                               @AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                               @AppCommon(AppCommonType.REFERRER) referrer: String,
                               @AppCommon(AppCommonType.URI) uri: String)

}
