/*
 * Builds a new OrderDetailPackageStatusContentRVVM on every call and returns it as
 * BaseRecyclerViewVM<OrderPackageTrackContent>. The object holds no state.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackageTrackContent
import com.prirevik.fd.module.order.vm.OrderDetailPackageStatusContentRVVM

internal object PackageStatusContentVMFactory: ()->BaseRecyclerViewVM<OrderPackageTrackContent> {
    override fun invoke(): BaseRecyclerViewVM<OrderPackageTrackContent> {
        return OrderDetailPackageStatusContentRVVM()
    }
}
