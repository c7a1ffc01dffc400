/*
 * Callback with an empty body, which CartGoodsSelectAction hands to onItemSelected.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsNoOpAction : (() -> Unit) {
    override fun invoke() { }
}
