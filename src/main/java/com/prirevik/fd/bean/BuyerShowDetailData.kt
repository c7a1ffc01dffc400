/*
 * Groups one buyer-show post with its related products; either may be null.
 */
package com.prirevik.fd.bean

data class BuyerShowDetailData(
    val buyerShowList: BuyerShowBean?,
    val productList: List<Product>?
)
