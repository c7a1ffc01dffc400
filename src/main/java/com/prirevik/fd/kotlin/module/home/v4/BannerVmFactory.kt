/*
 * A stateless function object that returns a new HomeBannerRecyclerVM, typed as BaseRecyclerViewVM
 * for HomeFragmentData, each time it is invoked.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeBannerRecyclerVM

object BannerVmFactory : () -> BaseRecyclerViewVM<HomeFragmentData> {
    override fun invoke(): BaseRecyclerViewVM<HomeFragmentData> {
        return HomeBannerRecyclerVM()
    }
}
