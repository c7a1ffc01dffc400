/*
 * Link record with native and web-path flags; Serializable so it can travel through Java
 * serialization.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class Link(
    val isNative: Boolean,
    val linkName: String?,
    val linkUrl: String?,
    val isWebPath: Boolean
): Serializable
