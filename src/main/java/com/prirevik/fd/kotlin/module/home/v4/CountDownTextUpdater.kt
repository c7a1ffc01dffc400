/*
 * Forwards countdown text updates to the fragment. A null module data ends the call without
 * touching the fragment, while a null date bean is passed through unchanged.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

class CountDownTextUpdater(private val fragment: HomeSortFragmentV2) : (FlashSalePageInfo.DataBean?, HomeFragmentData?, View) -> Unit {
    override fun invoke(dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData?, timerContainer: View) {
        fragment.updateCountDownText(dateBean, homeModuleData ?: return, timerContainer)
    }
}
