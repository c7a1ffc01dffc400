package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

/**
 * Passes the countdown bean, the module and the view on to the fragment without change.
 */
class CountDownTextUpdater(private val fragment: HomeSortFragmentV2) : (FlashSalePageInfo.DataBean?, HomeFragmentData?, View) -> Unit {
    override fun invoke(p1: FlashSalePageInfo.DataBean?, p2: HomeFragmentData?, p3: View) {
        fragment.updateCountDownText(p1, p2 ?: return, p3)
    }
}
