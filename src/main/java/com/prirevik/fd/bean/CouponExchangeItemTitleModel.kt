/*
 * Title row data where showSpace stays false unless the caller sets it.
 */
package com.prirevik.fd.bean

data class CouponExchangeItemTitleModel(
	val title: String,
	val showSpace: Boolean = false
)
