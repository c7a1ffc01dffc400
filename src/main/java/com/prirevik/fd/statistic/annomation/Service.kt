/*
 * Tags a class with a reference to another class, readable by reflection at runtime.
 */
package com.prirevik.fd.statistic.annomation

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Service(val service: KClass<*>)
