/*
 * Describes a single click event with the fields listed in the block comment below. The
 * constructor is private, so the nested Builder is the only way to create one. Each setter stores
 * one value and returns the same Builder, so calls chain in any order, and build copies the
 * current values into a new instance. Null arguments become empty strings or -1, so a built click
 * holds null only in extra.
 */
package com.prirevik.fd.bean.track

import java.util.Locale

/*
{
    // 埋点基本类型
    type: normal, goods
    // 列表标识, 用于区分不同块的元素曝光
    list_type: string
    // 元素id, 用于唯一标识一个元素的ID字段
    element_id: string,
    // 元素类型, 如按钮, banner, 图片, 排行榜等
    element_type: string
    // 元素位置, 如列表位置,排行榜位置等
    element_position: int
    // 扩展的其他参数
    extra: Object
}
 */
class TrackClick private constructor(
    private val type: String = "",
    private val list_type: String = "",
    private val element_id: String = "",
    private val element_type: String = "",
    private val element_position: Int? = -1,
    private val extra: TrackExtra? = null
) {
    companion object {
        class Builder {
            private var type: String = ""

            fun baseType(type: TrackType): Builder {
                // Locale.US keeps the result the same on every device locale, so TrackType.GOODS
                // always becomes "goods"; if baseType is never called, type stays an empty string.
                this.type = type.name.lowercase(Locale.US)
                return this
            }

            private var listType: String = ""

            fun listType(listType: String?): Builder {
                this.listType = listType ?: ""
                return this
            }

            /**
             * Alias of listType, and both write the same field, so whichever of the two is called
             * last wins.
             */
            fun listName(listName: String?): Builder {
                return listType(listName)
            }

            private var elementId: String = ""

            fun elementId(elementId: String?): Builder {
                this.elementId = elementId ?: ""
                return this
            }

            private var elementType: String = ""

            fun elementType(elementType: TrackElementType?): Builder {
                this.elementType = elementType?.name?.lowercase(Locale.US) ?: ""
                return this
            }

            /**
             * Stores the string unchanged, so "BUTTON" stays upper case here while the enum
             * overload would give "button".
             */
            @Deprecated("Use elementType(elementType: TrackElementType?) instead", ReplaceWith("elementType(elementType: TrackElementType?)"))
            fun elementType(elementType: String?): Builder {
                this.elementType = elementType ?: ""
                return this
            }

            private var elementPosition: Int? = -1

            fun elementPosition(elementPosition: Int?): Builder {
                // null maps to -1, the same value used when no position is set, so a caller who
                // passes null and one who never calls this produce identical clicks.
                this.elementPosition = elementPosition ?: -1
                return this
            }

            private var extra: TrackExtra? = null

            fun extra(extra: TrackExtra?): Builder {
                this.extra = extra
                return this
            }

            fun build(): TrackClick {
                return TrackClick(
                    type = type,
                    list_type = listType,
                    element_id = elementId,
                    element_type = elementType,
                    element_position = elementPosition,
                    extra = extra
                )
            }
        }

    }
}
