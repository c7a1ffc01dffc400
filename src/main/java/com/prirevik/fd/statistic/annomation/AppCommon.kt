/*
 * Tags a parameter with an AppCommonType that stays readable through reflection at runtime.
 */
package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.AppCommonType

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AppCommon(val value: AppCommonType)
