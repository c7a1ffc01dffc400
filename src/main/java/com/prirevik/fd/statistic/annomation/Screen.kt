/*
 * A marker for a function with no arguments, kept at runtime for reflection.
 */
package com.prirevik.fd.statistic.annomation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Screen
