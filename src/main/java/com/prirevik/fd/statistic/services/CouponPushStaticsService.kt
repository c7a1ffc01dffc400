package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.MethodSubType

/*
 *    CouponPushStaticsService
 *    描述: 优惠券推送部分的统计
 *
 */
@Service(service = KMyCouponActivity::class)
interface CouponPushStaticsService {
    /***
     * 优惠券推送页面的曝光
     * @param screenReferrer 来源 页面
     * @param url  优惠卷id
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun couponPushTrack(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
                   @AppCommon(AppCommonType.REFERRER)screenReferrer: String,
                   @AppCommon(AppCommonType.URI)url:String)

}
