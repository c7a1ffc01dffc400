/*
 * Default FirebaseAnalyticsBridge that forwards every tracking call, argument for argument, to the
 * matching static method of AnalyticsAssistUtil. It holds no state and makes no checks, so null
 * strings, a null Goods and zero amounts arrive there exactly as given.
 * AppDiffManager.firebaseAnalyticsBridge starts out null, so this class takes effect only once an
 * instance is assigned there.
 */
package com.prirevik.appdiff.bridge

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.utils.AnalyticsAssistUtil

class DefaultFirebaseAnalyticsBridgeImpl: FirebaseAnalyticsBridge {
    /**
     * Event name: ViewItem
     */
    override fun trackFirebaseViewItem(goodsId: Int){
        AnalyticsAssistUtil.trackFirebaseViewItem(goodsId)
    }

    /**
     * Event name: ViewItemList
     */
    override fun trackFirebaseViewItemList(param: String?,isFlashSale: Boolean){
        AnalyticsAssistUtil.trackFirebaseViewItemList(param,isFlashSale)
    }

    /**
     * Event name: ViewSearchResults
     */
    override fun trackFirebaseViewSearchResults(search: String?){
        AnalyticsAssistUtil.trackFirebaseViewSearchResults(search)
    }

    /**
     * Event name: AddToWishlist
     */
    override fun trackFirebaseAddToWishlist(quantity: String?, cartId: Int, name: String?,goodsId: Int,price: String?){
        // Quantity and price are passed on as strings, with no parsing here.
        AnalyticsAssistUtil.trackFirebaseAddToWishlist(quantity,cartId,name,goodsId,price)
    }

    /**
     * Event name: AddToCart
     */
    override fun trackFirebaseAddToCart(quantity: Int, goods: Goods?, color: String?, size: String?){
        AnalyticsAssistUtil.trackFirebaseAddToCart(quantity,goods,color,size)
    }

    /**
     * Event name: BeginCheckout
     */
    override fun trackFirebaseBeginCheckout(coupon: Float,value: Float){
        // Coupon comes first, then value, both as Float. GenerateLead and EcommercePurchase pass
        // the same pair in the same order.
        AnalyticsAssistUtil.trackFirebaseBeginCheckout(coupon,value)
    }

    /**
     * Event name: GenerateLead
     */
    override fun trackFirebaseGenerateLead(coupon: Float,value: Float){
        AnalyticsAssistUtil.trackFirebaseGenerateLead(coupon,value)
    }

    /**
     * Event name: EcommercePurchase
     */
    override fun trackFirebaseEcommercePurchase(coupon: Float,value: Float){
        AnalyticsAssistUtil.trackFirebaseEcommercePurchase(coupon,value)
    }
}
