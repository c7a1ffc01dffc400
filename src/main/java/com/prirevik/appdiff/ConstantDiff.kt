package com.prirevik.appdiff

/**
 * Values that differ per app, read through the selectors of this module.
 */
object ConstantDiff {

    /**
     * Shipping method ids (sm_id) of this app.
     */
    object ShippingSmId {
        val SHIPPING_COD: Int = ShippingSmIdConstant.shippingCod()
    }
}
