/*
 * A stateless function object that returns a fresh HomeBuyerShowRecyclerVM, typed as
 * BaseRecyclerViewVM for HomeFragmentData, on every call.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM

object BuyerShowVmFactory : () -> BaseRecyclerViewVM<HomeFragmentData> {
    override fun invoke(): BaseRecyclerViewVM<HomeFragmentData> {
        return HomeBuyerShowRecyclerVM()
    }
}
