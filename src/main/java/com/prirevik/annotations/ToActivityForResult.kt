/*
 * Marks a router function navigated for a result; RouteMethod checks only whether it is present.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
annotation class ToActivityForResult(val value: Int = -1)
