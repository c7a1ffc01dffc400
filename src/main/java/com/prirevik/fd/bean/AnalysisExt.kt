/*
 * Combines six typed position and element fields with a String-to-Any map for extra tracking
 * values. Each override only passes through to HashMap, so map behaviour is unchanged.
 */
package com.prirevik.fd.bean

/**
 * As a data class, its equals, hashCode and toString come from these six properties, not from the
 * map's entries.
 */
data class AnalysisExt(
    var page_position: Int = 0,
    var absolute_position: Int = 0,
    var page_size: Int = 0,
    var page_no: Int = 0,
    var element_id: String? = null,
    var element_url: String? = null,
) : HashMap<String, Any>() {

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override operator fun get(key: String): Any? {
        return super.get(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<Any>
        get() = super.values

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }
}
