/*
 * Each call returns a new OrderParams made by its no-argument constructor.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.model.OrderParams

internal object OrderParamsInitializer : () -> OrderParams {
    override fun invoke(): OrderParams = OrderParams()

}
