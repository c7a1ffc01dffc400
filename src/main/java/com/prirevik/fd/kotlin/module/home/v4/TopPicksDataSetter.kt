package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.HomeFragmentData

class TopPicksDataSetter(private val fragment: HomeSortFragmentV2) : (HomeFragmentData) -> Unit{
    override fun invoke(p1: HomeFragmentData) {
        // The data is stored before the looper starts. The looper starts only if the fragment has
        // a VM.
        fragment.mTopPicksData = p1
        fragment.mHomeVM?.startTopPicksLooper(p1)
    }

}
