package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Kept so list_uri, list_name and item_list keep their names for serialization.
 */
@Keep
data class CommonImpression (
    var list_uri: String,
    var list_name: String,
    var item_list: List<CommonImpressionItem>
)
