/*
 * Turns one page of order-list data into a PullLoadBO of multi-type recycler items, wrapping each
 * order with the caller's view type.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

fun OrderListPageData.convertFromDomain(
    isPull: Boolean,
    type: Int,
    f: (paging: Paging) -> MultiTypeRecyclerItemData
): PullLoadBO {
    val list = arrayListOf<MultiTypeRecyclerItemData>()
    if (isPull) {
        if (!notice.isNullOrEmpty()) {
            // On a refresh the notice item is added first, so it sits ahead of the orders.
            list.add(MultiTypeRecyclerItemData(1010, notice))
        }
    }
    val data = orders?.map { MultiTypeRecyclerItemData(type, it) }
    data?.let {
        list.addAll(it)
    }
    var paging: Paging? = null
    if (!orders.isNullOrEmpty()) {
        // Paging stays null when the page has no orders.
        paging = Paging(Cursors(after.toString()))
    } else {
        // A refreshed page without orders gets a placeholder item
        if (isPull) {
            list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY, ""))
        }
    }
    return PullLoadBO(Int.MAX_VALUE, list, paging)
}
