/*
 * Analytics hooks held by AppDiffManager.firebaseAnalyticsBridge, which defaults to null, so
 * Kotlin callers must handle null before tracking. DefaultFirebaseAnalyticsBridgeImpl implements
 * each method by delegating to AnalyticsAssistUtil.
 */
package com.prirevik.appdiff.bridge

import com.prirevik.fd.bean.Goods

interface FirebaseAnalyticsBridge {
    fun trackFirebaseViewItem(goodsId: Int)
    fun trackFirebaseViewItemList(param: String?,isFlashSale: Boolean)
    fun trackFirebaseViewSearchResults(search: String?)
    fun trackFirebaseAddToWishlist(quantity: String?, cartId: Int, name: String?,goodsId: Int,price: String?)
    fun trackFirebaseAddToCart(quantity: Int, goods: Goods?, color: String?, size: String?)
    fun trackFirebaseBeginCheckout(coupon: Float,value: Float)
    fun trackFirebaseGenerateLead(coupon: Float,value: Float)
    fun trackFirebaseEcommercePurchase(coupon: Float,value: Float)
}
