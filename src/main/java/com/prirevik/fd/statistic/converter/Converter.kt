/*
 * A single-method contract that turns a value of type V into a T.
 */
package com.prirevik.fd.statistic.converter

interface Converter<T, V> {
    fun convert(value: V): T
}
