package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * A tracked screen view: id and name of the screen. The other fields are extras some pages attach
 * (screenName fills name when name is left empty).
 */
@Keep
data class Screen @JvmOverloads constructor(
    var id: String? = "",
    var name: String? = "",
    var screenGroup: Any? = null,
    var page_code: Any? = null,
    var screen_code: Any? = null,
    var screen_content: Any? = null,
    val screenName: Any? = null
) {
    init {
        if (name.isNullOrEmpty() && screenName != null) name = screenName.toString()
    }
}
