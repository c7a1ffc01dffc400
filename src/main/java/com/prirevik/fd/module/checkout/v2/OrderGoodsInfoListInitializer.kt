/*
 * Each call returns a new, empty ArrayList of OrderGoodsInfo, so no two callers share a list.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.model.OrderGoodsInfo

internal object OrderGoodsInfoListInitializer : () -> ArrayList<OrderGoodsInfo> {
    override fun invoke(): ArrayList<OrderGoodsInfo> = ArrayList()

}
