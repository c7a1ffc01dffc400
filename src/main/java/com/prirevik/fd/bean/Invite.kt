/*
 * Builds a PullLoadBO of typed recycler rows from the inviteUser list of the passed bean.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

fun InviteRecordBean.convertFromDomain(
    isPull: Boolean,
    type: Int,
    bean: InviteRecordBean?,
    consumedType: Int,
    f: (paging: Paging) -> MultiTypeRecyclerItemData?
): PullLoadBO {
    val list = arrayListOf<MultiTypeRecyclerItemData>()
    bean?.inviteUser?.apply {
        this.map {
            list.add(MultiTypeRecyclerItemData(type, it))
        }
    }
    // Paging is set only when rows exist, so a null bean or an empty list gives null paging.
    return PullLoadBO(Int.MAX_VALUE, list, if (list.size > 0) Paging(Cursors("has", ""), "", "") else null)
}
