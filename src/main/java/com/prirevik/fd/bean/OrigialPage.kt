/*
 * Holds a page href plus optional routing fields; it is also a string map whose entries are
 * separate from these fields.
 */
package com.prirevik.fd.bean

import java.util.HashMap

data class OrigialPage(
    var href: String,
    var originPage: String? = null,
    var routePage: String? = null,
    var routeSn: String? = null,
    var event: String? = null,
    var activityType: String? = null,
    var filter: String? = null,
    val category: String? = null,
) : HashMap<String, String>()
