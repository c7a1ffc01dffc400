/*
 * Holds the bound OrderPackageLine in model and replaces it on every bind; the class does nothing
 * else.
 */
package com.prirevik.fd.module.order.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackageLine

class OrderDetailPackageLineRVVM : BaseRecyclerViewVM<OrderPackageLine>() {
    var model: OrderPackageLine? = null
    override fun bind(data: OrderPackageLine, position: Int) {
        model = data
    }
}
