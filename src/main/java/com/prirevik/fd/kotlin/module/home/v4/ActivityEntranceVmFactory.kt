/*
 * A stateless function object that builds a fresh HomeActivityEntranceVM on every call and returns
 * it as a BaseRecyclerViewVM for HomeFragmentData.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeActivityEntranceVM

object ActivityEntranceVmFactory : () -> BaseRecyclerViewVM<HomeFragmentData>{
    override fun invoke(): BaseRecyclerViewVM<HomeFragmentData> {
        return HomeActivityEntranceVM()
    }
}
