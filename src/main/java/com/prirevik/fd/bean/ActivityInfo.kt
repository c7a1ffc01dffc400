/*
 * Immutable value; all six fields are required and non-null.
 */
package com.prirevik.fd.bean

data class ActivityInfo(val couponConfigValue:String, val imgUrl:String, val startTime:Long, val endTime:Long, val triggerSeconds:Int , val expiredMsg:String)
