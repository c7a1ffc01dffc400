/*
 * Tags a function with a MethodSubType, which is retained for reflection at runtime.
 */
package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.MethodSubType

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NewClick(val methodSubType: MethodSubType)
