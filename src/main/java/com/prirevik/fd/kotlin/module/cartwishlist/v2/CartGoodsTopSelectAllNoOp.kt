/*
 * A parameterless callback that does nothing, for callers that require one.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsTopSelectAllNoOp : () -> Unit {
    //no op
    override fun invoke() {}
}
