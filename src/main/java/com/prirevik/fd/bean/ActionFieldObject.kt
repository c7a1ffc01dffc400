/*
 * Mutable record keyed by a required id; every other field is nullable.
 */
package com.prirevik.fd.bean

data class ActionFieldObject(
    var id: String,
    var affiliation: String?,
    var revenue: Float?,
    var tax: Float?,
    var shipping: Float?,
    var coupon: String?,
    var list: String?,
    var step: Int?,
    var option: String?
)
