package com.prirevik.fd.bean

/**
 * Pairs mutable min and max integers; nothing here keeps min at most max.
 */
data class DayBean(var min: Int, var max: Int)
