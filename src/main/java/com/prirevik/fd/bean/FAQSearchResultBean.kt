/*
 * Carries the search text, page size (kept as a string) and the matching FAQ entries, all
 * nullable.
 */
package com.prirevik.fd.bean

data class FAQSearchResultBean(
    val searchResult: String?,
    val yourSearch: String?,
    val query: String?,
    val pageSize: String?,
    val faqs: List<SearchResultFaq>?
)
