/*
 * Callbacks that pull/load actions report to. e carries errors, with isPull true for a refresh.
 * sucess carries the mapped PullLoadBO plus the raw response.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

/**Callback
 */
interface QuickPLActionNotify {
    fun e(code: Int, msg: String, isPull: Boolean = false)
    fun <K> sucess(
        data: PullLoadBO, t: K,
        isLoad: Boolean
    )
    fun refreshItem(data: MultiTypeRecyclerItemData)
    fun getAllDatas(): List<MultiTypeRecyclerItemData>
}
