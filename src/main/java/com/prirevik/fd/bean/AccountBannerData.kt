package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Content of the account page: its banners, the activity entries and the free-return tip text.
 */
@Keep
data class AccountBannerData(
    val account_banner: List<CommonExtraData>? = null,
    val activityList: List<CommonExtraData>? = null,
    val freeReturnTips: String? = null
)
