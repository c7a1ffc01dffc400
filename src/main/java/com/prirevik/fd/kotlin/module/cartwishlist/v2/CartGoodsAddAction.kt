/*
 * Handles the add button on a cart item. It logs the add click with the screen referrer, then asks
 * the fragment's click helper to raise the item's quantity by one step.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.R
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil

internal class CartGoodsAddAction(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo
) : (() -> Unit) {
    override fun invoke() {
        fragment.trackEventUseScreenReferrer(CartGoodsAddClickTracker)
        // The click is logged even when the item is capped. A quantity of 10 or more shows a toast
        // and stops.
        if (cartGoodsInfo.goods_number.parse2Int() >= 10) {
            CommonUtil.ToastS(R.string.app_cart_ful_tip)
            return
        }
        fragment.mClickEventHelper?.onItemUpdateQty(true, cartGoodsInfo)
    }
}
