/*
 * Holds a single flag, hasPay, telling whether payment has happened.
 */
package com.prirevik.fd.bean

data class PixOrderStatus(
    val hasPay:Boolean
)
