/*
 * Groups a nullable list of home module entries under a name and an integer id, and is
 * serializable.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class HomeConfig(
    val list: List<HomeModuleData>?,
    val name: String?,
    val id: Int
) : Serializable
