/*
 * A stateless function object that creates a new HomeCategoryNewRecyclerVM each time it is invoked
 * and returns it as a BaseRecyclerViewVM for HomeFragmentData.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM

object CategoryNewVmFactory : () -> BaseRecyclerViewVM<HomeFragmentData> {
    override fun invoke(): BaseRecyclerViewVM<HomeFragmentData> {
        return HomeCategoryNewRecyclerVM()
    }
}
