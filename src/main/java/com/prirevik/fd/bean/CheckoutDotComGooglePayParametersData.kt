/*
 * Mutable holder of Google Pay merchant and environment settings, each null until assigned.
 */
package com.prirevik.fd.bean

class CheckoutDotComGooglePayParametersData {
    var googleMerchantId: String? = null
    var googleMerchantName: String? = null
    var gatewayMerchantId: String? = null
    var checkoutEnv: String? = null
}
