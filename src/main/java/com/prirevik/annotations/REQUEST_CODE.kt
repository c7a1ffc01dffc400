/*
 * Marks the Int parameter RouteMethod uses as the request code for result navigation.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class REQUEST_CODE
