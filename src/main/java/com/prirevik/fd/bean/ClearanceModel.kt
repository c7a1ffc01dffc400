/*
 * One page of clearance goods with tips; is_end defaults to true when it is not given.
 */
package com.prirevik.fd.bean

data class ClearanceModel(
        val goodsList: List<ClearanceGoodsModel>?,
        val is_end: Boolean? = true,
        val tips: String?
)
