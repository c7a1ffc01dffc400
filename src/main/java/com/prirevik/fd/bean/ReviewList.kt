/*
 * Pairs a nullable list of reviews with non-null paging data.
 */
package com.prirevik.fd.bean

data class ReviewList(
    val data: List<ReviewBean>?,
    val paging: Paging
)
