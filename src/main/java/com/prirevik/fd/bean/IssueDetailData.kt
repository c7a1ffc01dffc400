/*
 * Response wrapper holding a nullable list of issue detail entries.
 */
package com.prirevik.fd.bean

data class IssueDetailData(
    val data: List<IssueDetailBean>?
)
