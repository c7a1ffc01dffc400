/*
 * Wraps a read-only list of GoodsImpressionItem entries as one value.
 */
package com.prirevik.fd.bean

data class GoodsImpressionItemList(
    val impressions: List<GoodsImpressionItem>
)
