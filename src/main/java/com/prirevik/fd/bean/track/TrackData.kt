/*
 * Holds an optional payload of an event name plus a JsonObject extension, built through a chaining
 * Builder whose build copies the current values into a new instance; a null name becomes an empty
 * string.
 */
package com.prirevik.fd.bean.track

import com.google.gson.JsonObject

/*
可选的扩展结构
{
    // 埋点事件名称
    element_name: string
    // 埋点扩展部分
    extra: object
}
 */
class TrackData private constructor(
    private val element_name: String = "",
    private val extra: JsonObject? = null
) {
    companion object {
        class Builder {
            private var elementName: String = ""

            fun elementName(elementName: String?): Builder {
                this.elementName = elementName ?: ""
                return this
            }

            private var extra: JsonObject? = null

            fun extra(extra: JsonObject?): Builder {
                // Keeps the same JsonObject reference, so changes made to that object later show
                // in instances already built.
                this.extra = extra
                return this
            }

            fun build(): TrackData {
                return TrackData(
                    element_name = elementName,
                    extra = extra
                )
            }
        }
    }
}
