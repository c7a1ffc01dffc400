package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * One element shown on screen in a tracked impression. Fields keep the names the tracker sends;
 * missing values are filled with "" before sending.
 */
@Keep
open class CommonImpressionItem(
    var id: String? = "",
    var picture: String? = "",
    var position: String? = "",
    var name: String? = "",
    var type: String? = "",
    var content: String? = ""
) {
    override fun toString(): String =
        "CommonImpressionItem(id=$id, picture=$picture, position=$position, name=$name, type=$type, content=$content)"
}
