/*
 * Handles selection of a cart item. It logs the select click with the screen referrer, then passes
 * the item, its position and the empty CartGoodsNoOpAction callback to onItemSelected.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.KCartGoodsInfo

internal class CartGoodsSelectAction(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val position: Int
) : (() -> Unit) {
    override fun invoke() {
        fragment.trackEventUseScreenReferrer(CartGoodsSelectTracker)
        fragment.mClickEventHelper?.onItemSelected(cartGoodsInfo, position, CartGoodsNoOpAction)
    }
}
