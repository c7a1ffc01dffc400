/*
 * Pairs a non-null display title with a non-null routeSn.
 */
package com.prirevik.fd.bean

data class TimeCategoryList(
    val title: String,
    val routeSn: String
)
