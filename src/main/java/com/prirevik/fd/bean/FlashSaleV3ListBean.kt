/*
 * Holds one page of flash sale goods and turns it into a PullLoadBO for a multi-type list.
 * convert2Domain tags every Goods with the given view type, in order, and passes the item count,
 * the items and the paging on.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

data class FlashSaleV3ListBean(
        val filter_sort: ArrayList<FilterSortBean>,
        val goodsList: List<Goods>,
        val isEnd: Boolean,
        val page: Int
) {
        var paging: Paging? = null

        fun convert2Domain(type: Int, f: (Paging) -> MultiTypeRecyclerItemData): PullLoadBO {
                val list = ArrayList<MultiTypeRecyclerItemData>()
                goodsList.forEach {
                        list.add(MultiTypeRecyclerItemData(type, it))
                }
                // Null paging when isEnd is true, so no further page is offered; otherwise a fixed
                // "next" cursor.
                val paging =
                        if (isEnd) null
                        else
                        Paging(Cursors("next"))
                return PullLoadBO(list.size, list, paging)
        }
}
