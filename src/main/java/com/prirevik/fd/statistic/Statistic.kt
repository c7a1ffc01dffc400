/*
 * Creates proxy implementations of statistic interfaces and keeps a registry of AppCommon values
 * keyed by the hash code of the class name; every proxied call builds a fresh LoadService, which
 * reads this registry through getAppCommon.
 */
package com.prirevik.fd.statistic

import android.util.SparseArray

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.extensions.sparseOf

import java.lang.reflect.Proxy

class Statistic private constructor() {

    /**
     * Register, unregister and lookup must all derive the key from the same class name.
     */
    private val mStatisticLocal: SparseArray<AppCommon> = sparseOf()

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        // Every interface method call on the proxy returns the result of invoke, which is Unit.
        // This only suits interface methods that return nothing.
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                // Object methods are answered locally, using proxy identity, and are never
                // tracked.
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> service.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
                    else -> null
                }
            } else {
                LoadService(method).invoke(args, service)
            }
        } as T
    }

    fun register(tClass: Class<*>, appCommon: AppCommon) {
        // Registering the same class again replaces the earlier value.
        mStatisticLocal.put(tClass.name.hashCode(), appCommon)
    }

    fun unregister(tClass: Class<*>) {
        mStatisticLocal.remove(tClass.name.hashCode())
    }

    fun getAppCommon(tClass: Class<*>?): AppCommon? {
        // A null class looks up key 0.
        return mStatisticLocal.get(tClass?.name?.hashCode() ?: 0)
    }

    companion object {
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: Statistic by lazy {
            Statistic()
        }

        /**
         * Gives Java callers a plain getInstance() accessor.
         */
        @JvmStatic
        fun getInstance(): Statistic = instance
    }
}
