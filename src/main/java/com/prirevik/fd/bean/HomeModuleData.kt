/*
 * Describes a home module by event, identifier, name, sort number and type, and is serializable.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class HomeModuleData(
    val event: String?,
    val identifier: String?,
    val name: String?,
    val sortNum: Int,
    val type: Int
) : Serializable
