package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * A tracked click on a page element. Fields keep the names the tracker sends; missing values are
 * filled with "" before sending.
 */
@Keep
open class CommonClick(
    var element_name: String? = "",
    var element_url: String? = "",
    var element_content: String? = "",
    var list_uri: String? = "",
    var list_name: String? = "",
    var element_id: String? = "",
    var element_type: String? = "",
    var picture: String? = "",
    var position: String? = "",
    var element_index: String? = ""
) {
    override fun toString(): String =
        "CommonClick(element_name=$element_name, element_url=$element_url, element_content=$element_content, " +
            "list_uri=$list_uri, list_name=$list_name, element_id=$element_id, element_type=$element_type, " +
            "picture=$picture, position=$position, element_index=$element_index)"
}
