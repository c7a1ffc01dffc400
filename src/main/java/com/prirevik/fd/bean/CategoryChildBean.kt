package com.prirevik.fd.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A sub-category under a CategoryV2 entry: its name (and English name), picture and where it links.
 */
@Keep
data class CategoryChildBean(
    val route_sn: String?,
    val name: String?,
    val name_en: String?,
    val picture: String?,
    val href: String?
) : Serializable {
    /** Small icon shown beside the name; the row hides the icon view when this is empty. */
    var icon: String? = null
}
