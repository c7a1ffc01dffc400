/*
 * A stateless function object that builds a new HomeBestSellingTitleRecyclerVM on every invocation
 * and returns it as a BaseRecyclerViewVM for HomeFragmentData.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM

object BestSellingTitleVmFactory : () -> BaseRecyclerViewVM<HomeFragmentData> {
    override fun invoke(): BaseRecyclerViewVM<HomeFragmentData> {
        return HomeBestSellingTitleRecyclerVM()
    }
}
