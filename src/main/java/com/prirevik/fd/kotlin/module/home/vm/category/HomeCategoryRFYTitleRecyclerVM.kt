/*
 * Runs the parent title row's binding first, then records an impression for this category page
 * each time the row is bound.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM
import com.prirevik.fd.statistic.StatisticServices

class HomeCategoryRFYTitleRecyclerVM(private val pageCode: String) : HomeBestSellingTitleRecyclerVM() {
    override fun bind(data: HomeFragmentData, position: Int) {
        super.bind(data, position)
        StatisticServices.instance.homeCategoryStatisticService.trackNormalImpression(pageCode, "homepage_dress_recommend")
    }
}
