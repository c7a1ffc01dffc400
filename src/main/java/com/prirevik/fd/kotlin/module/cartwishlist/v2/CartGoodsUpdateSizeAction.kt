/*
 * Forwards a cart item to the click helper's onItemUpdateSize and logs no tracking event. When the
 * helper is null, nothing happens.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.KCartGoodsInfo

internal class CartGoodsUpdateSizeAction(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo
) : (() -> Unit) {
    override fun invoke() {
        fragment.mClickEventHelper?.onItemUpdateSize(cartGoodsInfo)
    }
}
