/*
 * Carries one performance measurement: a name, a type and a JsonObject of further metrics, all set
 * through a chaining Builder whose build copies them into a new instance.
 */
package com.prirevik.fd.bean.track

import com.google.gson.JsonObject

/*
{
    // 性能指标的元素唯一标识
    element_name: string
    // 性能指标的元素类型
    element_type: string
    // 其他相关指标字段集合
    extra: Object
}
 */
class TrackPerformance private constructor(
    private val element_name: String = "",
    private val element_type: String = "",
    private val extra: JsonObject? = null
) {
    companion object {
        class Builder {
            private var elementName: String = ""

            fun elementName(elementName: String?): Builder {
                this.elementName = elementName ?: ""
                return this
            }

            private var elementType: String = ""

            /**
             * Takes a plain string and stores it unchanged; unlike the click and impression
             * builders, there is no TrackElementType overload here.
             */
            fun elementType(elementType: String?): Builder {
                this.elementType = elementType ?: ""
                return this
            }

            private var extra: JsonObject? = null

            /**
             * Null is kept as null rather than replaced, and a non-null object is stored by
             * reference.
             */
            fun extra(extra: JsonObject?): Builder {
                this.extra = extra
                return this
            }

            fun build(): TrackPerformance {
                return TrackPerformance(
                    element_name = elementName,
                    element_type = elementType,
                    extra = extra
                )
            }
        }
    }
}
