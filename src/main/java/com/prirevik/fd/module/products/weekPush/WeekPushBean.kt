/*
 * Carries a single nullable topBanner of type BannerModuleData and nothing else.
 */
package com.prirevik.fd.module.products.weekPush

import com.prirevik.fd.bean.BannerModuleData

data class WeekPushBean(
        val topBanner: BannerModuleData?
)
