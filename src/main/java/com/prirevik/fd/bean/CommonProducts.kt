/*
 * Product block holding an untyped filter, an optional product list and an optional square-layout
 * flag.
 */
package com.prirevik.fd.bean

data class CommonProducts(val filter: Any?, val productsList: ProductsList?, val is_square: Boolean?)
