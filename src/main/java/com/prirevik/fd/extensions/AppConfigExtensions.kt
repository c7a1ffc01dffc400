/*
 * Each check compares AppConfig.build_station with a different fixed code, so at most one of them
 * is true for a given value.
 */
package com.prirevik.fd.extensions

fun isADAppStation() = AppConfig.build_station == "ad"
fun isFDAppStation() = AppConfig.build_station == "fd"
fun isTDAppStation() = AppConfig.build_station == "td"
fun isSDAppStation() = AppConfig.build_station == "sd"
fun isECAppStation() = AppConfig.build_station == "ec"
fun isCBAppStation() = AppConfig.build_station == "cb"
fun isBUAppStation() = AppConfig.build_station == "bu"
