/*
 * Function object that, when invoked, calls model.flashSaleTimeOut().
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

internal class FlashSaleTimeOutAction(private val model: GoodsDetailModelV5) : () -> Unit {
    override operator fun invoke() {
        model.flashSaleTimeOut()
    }
}
