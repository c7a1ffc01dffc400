/*
 * Stores and reads typed values in the default MMKV instance, picking the MMKV getter or setter
 * from the runtime type of the value or default.
 */
package com.prirevik.fd.utils

import com.tencent.mmkv.MMKV

@Deprecated("""please use @link(com.prirevik.fd.utils.SPUtils)""")
/**
 * 基于 MMKV 的存取封装
 */
object KSPUtils {
    /**
     * Runs SPUtils.initTODO() once, on first access to this object, before any get or save.
     */
    init {
        SPUtils.initTODO()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defaultValue: T?): T? {
        // A null default is treated as "" and read as a String, so getData("k", null) returns the
        // stored string or "". Defaults of any other type fall to else and give "".
        return when {
            (defaultValue ?: "") is String -> MMKV.defaultMMKV().getString(key, (defaultValue ?: "") as String)
            (defaultValue ?: "") is Int -> MMKV.defaultMMKV().getInt(key, (defaultValue ?: "") as Int)
            (defaultValue ?: "") is Boolean -> MMKV.defaultMMKV().getBoolean(key, (defaultValue ?: "") as Boolean)
            (defaultValue ?: "") is Float -> MMKV.defaultMMKV().getFloat(key, (defaultValue ?: "") as Float)
            (defaultValue ?: "") is Long -> MMKV.defaultMMKV().getLong(key, (defaultValue ?: "") as Long)
            else -> ""
        } as T?
    }


    fun <T> saveData(key: String, l: T) {

        // Types without a branch are stored as the string JSONUtils.object2JSON makes of them, so
        // they can only be read back as a String.
        when {
            l is String -> MMKV.defaultMMKV().putString(key, l)
            l is Int -> MMKV.defaultMMKV().putInt(key, l)
            l is Boolean -> MMKV.defaultMMKV().putBoolean(key, l)
            l is Float -> MMKV.defaultMMKV().putFloat(key, l)
            l is Long -> MMKV.defaultMMKV().putLong(key, l)
            else -> MMKV.defaultMMKV().putString(key, JSONUtils.object2JSON(l))
        }
    }
}
