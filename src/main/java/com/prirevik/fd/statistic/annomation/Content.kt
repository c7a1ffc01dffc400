/*
 * Tags a parameter with a ContentType that is kept for reading by reflection at runtime.
 */
package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.ContentType

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Content(val value: ContentType)
