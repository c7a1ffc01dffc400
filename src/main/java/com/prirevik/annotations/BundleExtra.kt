/*
 * Marks a parameter whose Bundle argument RouteMethod hands whole to Postcard.with.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class BundleExtra
