/*
 * Wraps an optional ActivityInfo, so callers must handle a null value.
 */
package com.prirevik.fd.bean

data class CouponActivityModel(val activityInfo: ActivityInfo?)
