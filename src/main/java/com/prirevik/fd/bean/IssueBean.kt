/*
 * Serializable top-level list of issue categories, each one an IssueData.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class IssueBean(
    val data: List<IssueData>?
) : Serializable
