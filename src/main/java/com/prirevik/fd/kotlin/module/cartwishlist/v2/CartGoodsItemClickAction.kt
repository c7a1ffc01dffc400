/*
 * Handles a tap on a cart item. It passes the item and the binding's goods image view to the click
 * helper's onItemClick. Unlike the other actions, it logs no tracking event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding

internal class CartGoodsItemClickAction(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val binding: ItemCartGoodsV2Binding
) : (() -> Unit) {
    override fun invoke() {
        fragment.mClickEventHelper?.onItemClick(cartGoodsInfo, binding.goodsImg)
    }
}
