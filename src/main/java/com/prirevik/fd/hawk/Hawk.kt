package com.prirevik.fd.hawk

import com.google.gson.Gson
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.utils.SPUtils

/**
 * A small key-value store of objects: each value is kept as JSON under its key in the app's
 * preferences, written off the main thread.
 */
object Hawk {
    private val gson = Gson()

    @JvmStatic
    fun <T> put(key: String, value: T?, callBack: SimpleCallBackAsyn<T>? = null) {
        DispatcherManager.get().executeOnDiskIO {
            try {
                if (value == null) {
                    SPUtils.removeKey(key)
                } else {
                    SPUtils.putString(key, gson.toJson(value))
                }
                DispatcherManager.get().postToMainThread { callBack?.onSuccess(value) }
            } catch (e: Exception) {
                DispatcherManager.get().postToMainThread { callBack?.onFail(e) }
            }
        }
    }

    @JvmStatic
    fun <T> get(key: String, type: Class<T>): T? {
        val json = SPUtils.getString(key)
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
