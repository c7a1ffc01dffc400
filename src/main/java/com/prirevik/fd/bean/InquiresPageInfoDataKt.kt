/*
 * Converts a ticket page into a pull-load result. Each ticket becomes a row of one view type. A
 * paging cursor holding the caller's after value as text is added only while more tickets may
 * remain.
 */
@file:JvmName("InquiresPageInfoDataKt")

package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

import kotlin.text.toIntOrNull

fun InquiresPageInfoData.convertFromDomain(isPull: Boolean, after: Int, f: (Paging) -> MultiTypeRecyclerItemData): PullLoadBO {
    val items = mutableListOf<MultiTypeRecyclerItemData>()
    ticketList?.let { list ->
        list.forEach {
            items.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_INQUIRIES_V2, it))
        }
    }
    // a next page exists only while fewer tickets than the total count have been loaded
    val total = count.toIntOrNull()
    // A count that does not parse as an integer, such as "12a", gives no paging.
    val paging = if (total == null) null else {
        ticketList?.let {
            // With count 10, a page of 4 tickets gives a cursor, and a page of 10 gives none.
            if (it.size < total) {
                Paging(Cursors(after.toString()))
            } else null
        }
    }
    // A null or empty ticket list drops the paging.
    return PullLoadBO(Int.MAX_VALUE, items, if (ticketList?.isEmpty() != false) null else paging)
}
