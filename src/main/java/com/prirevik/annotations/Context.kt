/*
 * Marks the parameter RouteMethod casts to the Activity used for result navigation.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Context
