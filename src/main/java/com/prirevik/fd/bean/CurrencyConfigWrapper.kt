/*
 * Pairs a server currency bean with the drawable resource id for its logo.
 */
package com.prirevik.fd.bean

import androidx.annotation.DrawableRes

data class CurrencyConfigWrapper(
	val bean: ServerCurrencyBean,
	@DrawableRes
	val logoRes: Int
)
