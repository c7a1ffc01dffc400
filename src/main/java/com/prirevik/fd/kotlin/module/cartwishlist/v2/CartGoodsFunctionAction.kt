/*
 * Runs the function action of a cart item. It logs the add-to-wishlist click with the screen
 * referrer, then passes the item and its list position to onItemFunction. If the click helper is
 * null, only the tracking runs.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.KCartGoodsInfo

internal class CartGoodsFunctionAction(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val position: Int
) : (() -> Unit) {
    override fun invoke() {
        fragment.trackEventUseScreenReferrer(CartGoodsAddToWishListTracker)
        fragment.mClickEventHelper?.onItemFunction(cartGoodsInfo, position)
    }
}
