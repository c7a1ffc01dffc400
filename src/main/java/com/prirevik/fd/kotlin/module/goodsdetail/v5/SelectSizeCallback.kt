/*
 * Handles a picked size value. For clearance sale items it selects the size and goes on to
 * clearance checkout. Otherwise it selects the size, adds the item to the cart and sends an
 * add-to-cart click event.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.utils.TrackerUtils

internal class SelectSizeCallback(private val isClearSale: Boolean, private val goodsClickEvent: GoodsClickEventV5, private val view: View) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // A value of -1 ends here, so nothing is selected and no click is tracked.
        if (type == -1) {
            return
        } else if (isClearSale) {
            goodsClickEvent.selectedSize(type, true)
            goodsClickEvent.clearanceSaleToCheckout(view)
        } else {
            goodsClickEvent.selectedSizeAndToCart(type, true)
        }
        if (!isClearSale) {
            // The event's context must be a GoodsDetailActivityV5 to supply the screen referrer;
            // picture group and batch fall back to "" when the model or current product is null.
            val common = AppCommon("product", (goodsClickEvent.mContext as GoodsDetailActivityV5).getScreenReferrer(), goodsClickEvent.mContext.uri())
            val commonClick = CommonClickWithTag("add_to_cart",
                    "",
                    "",
                    "detail_add_to_cart",
                    "detail_add_to_cart",
                    null,
                    "button",
                    "",
                    "1",
                    goodsClickEvent.model?.currentProduct?.picture_group ?: "",
                    goodsClickEvent.model?.currentProduct?.picture_batch ?: "")
            TrackerUtils.commonClick(common, commonClick)
        }
    }
}
