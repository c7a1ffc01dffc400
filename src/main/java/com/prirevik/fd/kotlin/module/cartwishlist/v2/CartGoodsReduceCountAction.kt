/*
 * Handles the minus button on a cart item. It either lowers the quantity through onItemUpdateQty
 * or deletes the item at its position, and logs a different tracking event for each branch.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.KCartGoodsInfo

internal class CartGoodsReduceCountAction(
    private val count: Int,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val fragment: CartFragment,
    private val position: Int
) : (() -> Unit) {
    override fun invoke() {
        // Reduce the quantity only when more than one remains; otherwise the item is deleted
        if (count > 1 && cartGoodsInfo.us24h) {
            fragment.trackEventUseScreenReferrer(CartGoodsReduceCountTracker)
            fragment.mClickEventHelper?.onItemUpdateQty(false, cartGoodsInfo)
        } else {
            fragment.trackEventUseScreenReferrer(CartGoodsDeleteClickTracker)
            fragment.mClickEventHelper?.onItemDelete(cartGoodsInfo, position)
        }
    }
}
