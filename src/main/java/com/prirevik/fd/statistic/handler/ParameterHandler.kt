/*
 * Handlers that each take one value into a shared parameter map. Three of the four store the value
 * under a key. The AppCommon handler passes the value to its converter instead.
 */
package com.prirevik.fd.statistic.handler

import com.prirevik.fd.statistic.converter.Converter

abstract class ParameterHandler<T> {
    abstract fun apply(parameterMap: MutableMap<String, T>, value: T)

    class AppCommon<T>(
        private val converter: Converter<com.prirevik.fd.bean.AppCommon, T>
    ): ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            // This call leaves the given map untouched and discards the converter's result. Any
            // storing happens inside the converter, and AppCommonConverter uses its own map
            // reference.
            converter.convert(value)
        }

    }

    class ContentList<T> : ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            parameterMap[CONTENT_LIST] = value
        }
        companion object {
            const val CONTENT_LIST = "content_list"
        }
    }

    class ExtraMap<T> : ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            parameterMap[EXTRA_MAP] = value
        }
        companion object {
            const val EXTRA_MAP = "extra_map"
        }
    }

    /**
     * The key comes from the constructor, so a later value under the same name overwrites the
     * earlier one.
     */
    class Content<T>(private val name: String) : ParameterHandler<T>() {
        override fun apply(
            parameterMap: MutableMap<String, T>,
            value: T,
        ) {
            parameterMap[name] = value
        }
    }
}
