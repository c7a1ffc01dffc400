/*
 * A stateless function object that returns a new HomeIndexThemeRecyclerVM, typed as
 * BaseRecyclerViewVM for HomeFragmentData, every time it is invoked.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeIndexThemeRecyclerVM

object IndexThemeVmFactory : () -> BaseRecyclerViewVM<HomeFragmentData> {
    override fun invoke(): BaseRecyclerViewVM<HomeFragmentData> {
        return HomeIndexThemeRecyclerVM()
    }
}
