/*
 * Pairs a nullable list of Goods with nullable search impression records.
 */
package com.prirevik.fd.bean

data class SearchProductsData(
    val data: List<Goods>?,
    val impressions: List<SearchProductImpressionData>?
)
