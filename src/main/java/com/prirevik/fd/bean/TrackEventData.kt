/*
 * Describes one tracking event as a schema path built from its fields, plus a payload converted to
 * JSONObject on demand.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.utils.JSONUtils
import java.io.File
import java.util.HashMap
import org.json.JSONObject

data class TrackEventData(
    val vendor: String = "iglu:com.artemis",
    val event: String? = null,
    val format: String = "jsonschema",
    val version: String = "1-0-0",
    var data: Any? = null,
    var common: HashMap<String, String>? = null,
    var appCommon:HashMap<String,Any>? = null
) {

    /**
     * Joins the parts with the platform separator, so event "click" gives
     * iglu:com.artemis/click/jsonschema/1-0-0 on Unix, and a null event leaves an empty segment.
     */
    fun getScheme(): String = "$vendor${File.separator}${event ?: ""}${File.separator}$format${File.separator}$version"

    fun getEventData(): Any? {
        return if (data == null) null else {
            // An existing JSONObject is returned as is, and any other object is serialized through
            // JSONUtils and then parsed.
            if (data is JSONObject) data as? JSONObject else JSONObject(JSONUtils.object2JSON(data!!))
        }
    }

}
