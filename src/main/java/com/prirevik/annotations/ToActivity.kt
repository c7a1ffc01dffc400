/*
 * Marks a router function that navigates with no Activity or request code.
 */
package com.prirevik.annotations

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
annotation class ToActivity
