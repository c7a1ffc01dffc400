/*
 * Stores top-picks data on the fragment, then starts the view model's top-picks looper with that
 * data if the view model exists.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.HomeFragmentData

class TopPicksDataSetter(private val fragment: HomeSortFragmentV2) : (HomeFragmentData) -> Unit{
    override fun invoke(data: HomeFragmentData) {
        fragment.mTopPicksData = data
        fragment.mHomeVM?.startTopPicksLooper(data)
    }

}
