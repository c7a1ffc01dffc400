/*
 * Wraps a nullable list of Assignment values and holds no other state.
 */
package com.prirevik.fd.bean

data class PaymentTestInfo(

    val assignments: List<Assignment>?

)
