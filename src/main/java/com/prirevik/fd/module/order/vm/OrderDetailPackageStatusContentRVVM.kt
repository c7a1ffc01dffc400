/*
 * Stores each bound OrderPackageTrackContent in model, which stays null until the first bind and
 * then holds the latest item.
 */
package com.prirevik.fd.module.order.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackageTrackContent

class OrderDetailPackageStatusContentRVVM : BaseRecyclerViewVM<OrderPackageTrackContent>() {
    var model: OrderPackageTrackContent? = null
    
    override fun bind(data: OrderPackageTrackContent, position: Int) {
        model = data
    }
}
