/*
 * Relays each timer tick to the flash sale row last bound through setData: it gives that row's
 * date bean a callback that ends the sale through the fragment, and keeps the countdown container
 * visible.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData

class FlashSaleObserver(private val fragment: NewZoneFragment) : Observer<Long> {
    private var dateBean: FlashSalePageInfo.DataBean? = null
    private var timerContainer: View? = null
    var mHomeModuleData: HomeFragmentData? = null

    /**
     * Runs on every tick; the container is made visible even when no date bean has been set.
     */
    override fun onChanged(t: Long?) {
        dateBean?.onTimeChanged {
            fragment.flashSaleTimeOut(mHomeModuleData)
        }
        timerContainer?.visibility = View.VISIBLE
    }

    fun setData(dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData?, timerContainer: View) {
        this.dateBean = dateBean
        this.mHomeModuleData = homeModuleData
        this.timerContainer = timerContainer
    }
}
