/*
 * Marks the parameter whose String argument RouteMethod passes to ARouter build.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Path
