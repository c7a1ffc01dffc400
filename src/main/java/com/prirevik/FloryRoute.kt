/*
 * Turns calls on a router interface into ARouter navigations through a JDK dynamic proxy. Methods
 * declared on Any are answered by proxy identity. Every other method is parsed once into a
 * RouteMethod, cached in a map shared by all proxies, then invoked with the call's arguments.
 */
package com.prirevik

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.HashMap

object FloryRoute {
    private val routeMethodCache = HashMap<Method, RouteMethod>()

    fun <T> create(router: Class<T>): T {
        return Proxy.newProxyInstance(
            router.classLoader, arrayOf<Class<*>>(router)
        ) { proxy, method, args ->
            validaInterface(router)
            if (method.declaringClass == Any::class.java) {
                return@newProxyInstance when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> router.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
                }
            }
            val routeMethod = loadRouteMethod(method)
            return@newProxyInstance routeMethod?.invoke(args)
        } as T
    }

    /**
     * Both reads lock the cache. The second re-check stops two threads that missed together from
     * parsing the same method twice, because parsing runs inside the lock.
     */
    private fun loadRouteMethod(method: Method): RouteMethod? {
        var routeMethod = synchronized(routeMethodCache) { routeMethodCache[method] }
        if (routeMethod != null) return routeMethod
        synchronized(routeMethodCache) {
            routeMethod = routeMethodCache[method]
            if (routeMethod == null) {
                routeMethod = RouteMethod.parseRoute(method)
                routeMethodCache[method] = routeMethod!!
            }
        }
        return routeMethod
    }

}
