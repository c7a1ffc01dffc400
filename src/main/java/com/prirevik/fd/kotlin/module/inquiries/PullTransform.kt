package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.bean.Paging

/**
 * Paging row of the first page of tickets after a pull (view type 1000, as QuickPLAction.getPaging
 * builds it).
 */
class PullTransform(private val action: QuickPLAction<*>) : Function1<Paging, MultiTypeRecyclerItemData> {
    override fun invoke(paging: Paging): MultiTypeRecyclerItemData =
        action.getPaging(paging) ?: MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE, paging)
}
