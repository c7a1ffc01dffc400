/*
 * Fills the goods item's analytics extras with paging position, clicked-element data, list
 * identifiers and any extra params.
 */
@file:JvmName("ConvertKt")

package com.prirevik.fd.bean

fun Goods.convertTrackData(
    page_no: Int = 1,
    page_position: Int = 0,
    page_size: Int = 0,
    list_uri: String = "",
    list_type: String = "",
    element_id: String? = "",
    element_url: String? = "",
    param: HashMap<String, Any>? = null
) {
    this.analysisExt.also {
        it.page_position = page_position
        // For example, position 3 on page 2 with a page size of 20 gives 3 + 1 * 20 = 23; the
        // default size of 0 leaves it equal to page_position.
        it.absolute_position = page_position + (page_no - 1) * page_size//绝对位置 = 当前页位置数 + （当前第n页 - 1）* 分页大小（该分页是总共多少页）
        it.page_size = page_size//分页大小
        it.page_no = page_no//第几页
        it.element_id = element_id//点击元素id
        it.element_url = element_url//点击元素url
        it.put("list_uri", list_uri)//列表nid
        it.put("list_type", list_type)
        if (param != null) {
            it.putAll(param)
        }
    }
}
