/*
 * Holds a shipping list that, unlike the one in ShippingDes, is non-null.
 */
package com.prirevik.fd.bean

data class ShippingPageBean(
        val shipping:List<Shipping>
)
