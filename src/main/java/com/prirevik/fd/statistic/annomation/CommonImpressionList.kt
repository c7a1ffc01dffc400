/*
 * A marker for a parameter with no arguments, visible through runtime reflection.
 */
package com.prirevik.fd.statistic.annomation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CommonImpressionList
