/*
 * Builds a new OrderDetailPackageLineRVVM on every call and returns it as
 * BaseRecyclerViewVM<OrderPackageLine>. The object itself keeps no state.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackageLine
import com.prirevik.fd.module.order.vm.OrderDetailPackageLineRVVM

internal object PackageLineVMFactory: ()->BaseRecyclerViewVM<OrderPackageLine> {
    override fun invoke(): BaseRecyclerViewVM<OrderPackageLine> {
        return OrderDetailPackageLineRVVM()
    }
}
