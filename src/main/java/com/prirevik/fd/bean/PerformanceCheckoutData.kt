/*
 * Stores client-side and server-side copies of the same order fields as nullable strings, and
 * reports whether the two sides disagree. Callers fill both sets of properties, then call
 * isClientDataDifferentServer. Being Serializable, the whole object can be passed on at once.
 */
package com.prirevik.fd.bean

import java.io.Serializable

class PerformanceCheckoutData : Serializable {
    var client_order_sn: String? = null
    var client_subtotal: String? = null
    var client_total: String? = null
    var client_shipping: String? = null
    var client_shipping_insurance: String? = null
    var client_points: String? = null
    var client_bonus: String? = null
    var client_balance: String? = null
    var client_payment_discount: String? = null
    var server_order_sn: String? = null
    var server_subtotal: String? = null
    var server_total: String? = null
    var server_shipping: String? = null
    var server_shipping_insurance: String? = null
    var server_points: String? = null
    var server_bonus: String? = null
    var server_balance: String? = null
    var server_payment_discount: String? = null

    /**
     * Stops at the first pair that differs, so it returns true as soon as any pair that is filled
     * in on both sides disagrees.
     */
    fun isClientDataDifferentServer(): Boolean {
        return isDifferent(
            client_order_sn,
            server_order_sn
        ) || isDifferent(client_subtotal, server_subtotal) || isDifferent(
            client_bonus, server_bonus
        ) || isDifferent(
            client_points,
            server_points
        ) || isDifferent(client_balance, server_balance) || isDifferent(
            client_shipping, server_shipping
        ) || isDifferent(
            client_shipping_insurance,
            server_shipping_insurance
        ) || isDifferent(client_payment_discount, server_payment_discount) || isDifferent(
            client_total,
            server_total
        )
    }

    private fun isDifferent(clientData: String?, serverData: String?): Boolean {
        // A pair counts as different only when both values are non-empty and differ after
        // trimming. For example, " 10.00" vs "10.00" is equal, "10.00" vs null or "" is not
        // different, and "10" vs "10.00" is different because the comparison is textual.
        if (!clientData.isNullOrEmpty() && !serverData.isNullOrEmpty()) {
            if (clientData.trim() != serverData.trim()) {
                return true
            }
        }
        return false
    }
}
