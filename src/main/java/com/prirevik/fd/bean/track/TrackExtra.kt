/*
 * Holds the optional extension fields attached to click events and impression items, one per key
 * in the block comment below. The constructor is private, so instances come only from the nested
 * Builder; each setter records one field and returns the Builder, and build passes every recorded
 * field to the constructor. String fields fall back to an empty string and integer fields to -1
 * when unset or given null, so a built instance carries no nulls. Because build reads the
 * Builder's current state, one Builder can produce several instances, each reflecting the setters
 * called so far.
 */
package com.prirevik.fd.bean.track

/*
{
    // 元素的url信息
    element_url: string,
    // 列表数据的url信息
    list_uri: string
    // 图片的url等传输字段
    picture: string
    // 页面请求参数, 包括页容量和页码
    page_size: int
    page_no: int
    // 页面内部位置信息,如商品是页面上的第几个商品,或者活动块是页面的第几个活动等
    page_position: int
    // 图片数据的批次字段
    picture_batch: string
    // 图片的组字段, 里面包含着多张图片信息
    picture_group: string
    // 元素名称, 如商品名称,影片名称,活动名称等
    element_name: string
    // 元素内容信息,在组织好数据内容的情况时需要
    element_content: string
    // 元素批次, 即数据参数批次
    element_batch: string
    // 元素的标签, 一般为播放量,点赞数,分享等信息
    element_tag: string
}
 */
class TrackExtra private constructor(
    private val element_url: String = "",
    private val list_uri: String = "",
    private val picture: String = "",
    private val page_size: Int? = -1,
    private val page_no: Int? = -1,
    private val page_position: Int? = -1,
    private val picture_batch: String = "",
    private val picture_group: String = "",
    private val element_name: String = "",
    private val element_content: String = "",
    private val element_batch: String = "",
    private val element_tag: String = ""
) {
    companion object {
        class Builder {
            private var elementUrl: String = ""

            fun elementUrl(elementUrl: String?): Builder {
                this.elementUrl = elementUrl ?: ""
                return this
            }

            private var listUri: String = ""

            fun listUri(listUri: String?): Builder {
                this.listUri = listUri ?: ""
                return this
            }

            private var picture: String = ""

            fun picture(picture: String?): Builder {
                this.picture = picture ?: ""
                return this
            }

            private var pageSize: Int? = -1

            /**
             * All three page integers share the -1 sentinel, so pageSize(null) and never calling
             * pageSize both leave -1.
             */
            fun pageSize(pageSize: Int?): Builder {
                this.pageSize = pageSize ?: -1
                return this
            }

            private var pageNo: Int? = -1

            /**
             * Values are stored as given with no range check, so 0 or a negative page number
             * passes through unchanged.
             */
            fun pageNo(pageNo: Int?): Builder {
                this.pageNo = pageNo ?: -1
                return this
            }

            private var pagePosition: Int? = -1

            /**
             * Kept apart from pageNo; pageNo(2) with pagePosition(3) stay two independent numbers,
             * and nothing here combines them.
             */
            fun pagePosition(pagePosition: Int?): Builder {
                this.pagePosition = pagePosition ?: -1
                return this
            }

            private var pictureBatch: String = ""

            fun pictureBatch(pictureBatch: String?): Builder {
                this.pictureBatch = pictureBatch ?: ""
                return this
            }

            private var pictureGroup: String = ""

            fun pictureGroup(pictureGroup: String?): Builder {
                this.pictureGroup = pictureGroup ?: ""
                return this
            }

            private var elementName: String = ""

            /**
             * Uses the same key name as TrackData's element_name but is stored independently, so
             * setting one does not affect the other.
             */
            fun elementName(elementName: String?): Builder {
                this.elementName = elementName ?: ""
                return this
            }

            private var elementContent: String = ""

            fun elementContent(elementContent: String?): Builder {
                this.elementContent = elementContent ?: ""
                return this
            }

            private var elementBatch: String = ""

            fun elementBatch(elementBatch: String?): Builder {
                this.elementBatch = elementBatch ?: ""
                return this
            }

            private var elementTag: String = ""

            fun elementTag(elementTag: String?): Builder {
                this.elementTag = elementTag ?: ""
                return this
            }

            /**
             * Every field is passed explicitly, so a built instance gets the Builder's defaults,
             * not the constructor's.
             */
            fun build(): TrackExtra {
                return TrackExtra(
                    element_url = elementUrl,
                    list_uri = listUri,
                    picture = picture,
                    page_size = pageSize,
                    page_no = pageNo,
                    page_position = pagePosition,
                    picture_batch = pictureBatch,
                    picture_group = pictureGroup,
                    element_name = elementName,
                    element_content = elementContent,
                    element_batch = elementBatch,
                    element_tag = elementTag
                )
            }
        }
    }
}
