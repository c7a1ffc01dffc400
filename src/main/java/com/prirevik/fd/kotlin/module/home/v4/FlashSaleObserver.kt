/*
 * Observes a Long tick. On each change it calls onTimeChanged on the stored flash-sale date bean
 * and shows the timer container. setData must run first, because with no date bean or container a
 * tick does nothing.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

class FlashSaleObserver(private val fragment: HomeSortFragmentV2) : Observer<Long> {
    private var dateBean: FlashSalePageInfo.DataBean? = null
    private var timerContainer: View? = null
    var mHomeModuleData: HomeFragmentData? = null
    override fun onChanged(t: Long?) {
        dateBean?.run {
            // When the countdown ends, the fragment is told that the sale timed out, unless no
            // module data has been set.
            onTimeChanged {//倒计时结束 回调
                fragment.flashSaleTimeOut(mHomeModuleData ?: return@onTimeChanged)
            }
        }
        timerContainer?.visibility = View.VISIBLE
    }

    fun setData(dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData?, timerContainer: View) {
        this.dateBean = dateBean
        this.mHomeModuleData = homeModuleData
        this.timerContainer = timerContainer
    }
}
