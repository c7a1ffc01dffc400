/*
 * Describes an impression event: a type, a list identifier and the items shown, each an Item made
 * by its own nested Builder. Both classes have private constructors, so instances come only from
 * build, which copies the Builder's current values. Item carries an element's id, position, name,
 * type and optional TrackExtra, with nulls turned into empty strings or -1 as in the click event.
 * Items are built first and then handed to item or list before the outer build is called.
 */
package com.prirevik.fd.bean.track

import java.util.Locale

/*
{
    // 埋点基本类型
    type: normal, goods
    // 列表标识, 用于区分不同块的元素曝光
    list_type: string,
    // 列表元素, 详见列表元素结构
    list: object[]
}
 */
class TrackImpression private constructor(
    private val type: String = "",
    private val list_type: String = "",
    private val list: List<Item>? = null
) {
    companion object {
        class Builder {
            private var type: String = ""

            fun baseType(type: TrackType): Builder {
                // Lowercased with Locale.US, so NORMAL becomes "normal" on any device locale.
                this.type = type.name.lowercase(Locale.US)
                return this
            }

            private var listType: String = ""

            fun listType(listType: String?): Builder {
                this.listType = listType ?: ""
                return this
            }

            fun listName(listName: String?): Builder {
                return listType(listName)
            }

            private var list: List<Item>? = null

            /**
             * Replaces any earlier list with a new one-element list, so item(a).item(b) leaves
             * only b; use list for several elements.
             */
            fun item(item: Item): Builder {
                this.list = mutableListOf(item)
                return this
            }

            /**
             * Stores the caller's list itself, so later changes to a mutable list passed here
             * appear in the built impression.
             */
            fun list(list: List<Item>): Builder {
                this.list = list
                return this
            }

            /**
             * If neither item nor list was called, list stays null in the result.
             */
            fun build(): TrackImpression {
                return TrackImpression(
                    type = type,
                    list_type = listType,
                    list = list
                )
            }
        }

    }

    /*
    列表字段结构
    -----------------------
    {
        // 元素id, 用于唯一标识一个元素的ID字段
         element_id: string,
        // 元素位置, 即元素在列表中的位置
        element_position: int,
        // 元素名称, 类似商品列表的商品名称,直播列表的直播间名称等
        element_name: string,
        // 元素类型, 元素的标识类型, 类似商品类型,直播类型;或者banner类型等
        element_type: string,
        // 扩展的其他参数
        extra: Object
    }
    -----------------------
     */
    class Item private constructor(
        private val element_id: String = "",
        private val element_position: Int? = -1,
        private val element_name: String = "",
        private val element_type: String = "",
        private val extra: TrackExtra? = null
    ) {
        companion object {
            class Builder {
                private var elementId: String = ""

                fun elementId(elementId: String?): Builder {
                    this.elementId = elementId ?: ""
                    return this
                }

                private var elementPosition: Int? = -1

                /**
                 * null becomes -1, the same as the unset default.
                 */
                fun elementPosition(elementPosition: Int?): Builder {
                    this.elementPosition = elementPosition ?: -1
                    return this
                }

                private var elementName: String = ""

                fun elementName(elementName: String?): Builder {
                    this.elementName = elementName ?: ""
                    return this
                }

                private var elementType: String = ""

                fun elementType(elementType: TrackElementType?): Builder {
                    this.elementType = elementType?.name?.lowercase(Locale.US) ?: ""
                    return this
                }

                /**
                 * Keeps the string as given with no lowercasing, unlike the enum overload.
                 */
                @Deprecated("Use elementType(elementType: TrackElementType?) instead", ReplaceWith("elementType(elementType: TrackElementType?)"))
                fun elementType(elementType: String?): Builder {
                    this.elementType = elementType ?: ""
                    return this
                }


                private var extra: TrackExtra? = null

                fun extra(extra: TrackExtra?): Builder {
                    this.extra = extra
                    return this
                }

                /**
                 * Each call returns a new Item, so reusing the Builder after changing one field
                 * yields Items that share all the other values.
                 */
                fun build(): Item {
                    return Item(
                        element_id = elementId,
                        element_position = elementPosition,
                        element_name = elementName,
                        element_type = elementType,
                        extra = extra
                    )
                }
            }
        }
    }
}
