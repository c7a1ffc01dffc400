/*
 * Marks a parameter whose Boolean argument RouteMethod adds as an extra keyed by value.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class BooleanExtra(val value: String = "")
