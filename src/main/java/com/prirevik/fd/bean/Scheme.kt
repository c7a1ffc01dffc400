package com.prirevik.fd.bean

import java.io.File

/**
 * 埋点实体
 */
data class Scheme(val vendor: String = "iglu:com.artemis", val event: String? = null, val format: String = "jsonschema", val version: String = "1-0-0") {

    /** The trackers name the event as name. */
    constructor(name: String, version: String) : this(event = name, version = version)
    /**
     * vendor:   业务线
     * event: 事件名称
     * format：类型
     * version：埋点版本
     * 格式：1-0-0
     * 各部分以 File.separator 连接
     */
    fun getScheme(): String {
        // A null event gives an empty segment, e.g. "iglu:com.artemis//jsonschema/1-0-0" on a "/"
        // separator.
        return vendor + File.separator + (event ?: "") + File.separator + format + File.separator + version
    }

}
