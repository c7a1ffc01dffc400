/*
 * Passes the referrer string to CartTrackManager's add-to-wishlist click tracking call for a cart
 * goods item.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsAddToWishListTracker : ((String) -> Unit) {
    override fun invoke(referrer: String) { CartTrackManager.trackGoodsItemAdd2WishListClickEvent(referrer) }
}
