/*
 * Serializable issue detail with a title, an id and nested child issues.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class IssueDetailBean(
    val title: String?,
    val id: Int,
    val childList: List<IssueChildData>?
) : Serializable
