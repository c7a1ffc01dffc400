/*
 * Shows a sticky-banner item type whose bind leaves its view untouched.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData

class HomeTempStickyBannerRecyclerVM() : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
    }
}
