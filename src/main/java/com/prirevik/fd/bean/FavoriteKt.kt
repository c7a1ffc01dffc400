/*
 * Adapts a favorites response into a PullLoadBO of typed list items with an optional next-page
 * cursor.
 */
@file:JvmName("FavoriteKt")

package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

/**
 * 将收藏列表转换成分页加载的数据。
 */
fun FavoritesList.convertFromDomain(type : Int) : PullLoadBO {
    // Each Goods becomes one item of the given view type; a null list gives an empty one.
    val dataList = mutableListOf<MultiTypeRecyclerItemData>().also {
        favorites_list?.map {value -> MultiTypeRecyclerItemData(type,value)}?.let {value -> it.addAll(value)}
    }
    // A cursor exists only when items arrived and after is set, e.g. after 20 gives Cursors("20");
    // count falls back to 0.
    val paging = if (dataList.size > 0 && after != null) Paging(Cursors(after.toString())) else null
    return PullLoadBO(
        count = favorites_count ?: 0,
        data = dataList,
        paging = if (dataList.isNotEmpty()) paging else null
    )
}
