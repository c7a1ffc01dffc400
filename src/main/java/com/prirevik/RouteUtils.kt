package com.prirevik

import java.lang.reflect.Method

/**
 * Checks of FloryRoute's router declarations (in the manner of a Retrofit service check): a router
 * must be a plain interface, neither generic nor extending another interface, so that each of its
 * methods carries its own route annotations.
 */
fun <T> validaInterface(router: Class<T>) {
    require(router.isInterface) { "Router declarations must be interfaces." }
    require(router.typeParameters.isEmpty()) { "Router interfaces must not have type parameters." }
    require(router.interfaces.isEmpty()) { "Router interfaces must not extend other interfaces." }
}

/**
 * The error for a badly declared router method: the message is formatted with args and followed
 * by the method's class and name.
 */
fun methodError(method: Method, cause: Throwable?, message: String, vararg args: Any?): RuntimeException {
    val text = String.format(message, *args) + "\n    for method " +
            method.declaringClass.simpleName + "." + method.name
    return IllegalArgumentException(text, cause)
}
