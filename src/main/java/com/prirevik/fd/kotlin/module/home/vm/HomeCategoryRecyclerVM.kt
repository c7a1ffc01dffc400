/*
 * Binds one page of category entries to a HomeCategoryRecyclerAdapter that renders each item with
 * HomeCategoryVM. The adapter is rebuilt only on first bind or when the navigation list differs
 * from the root view's tag. Each item then gets the TYPE_CATEGORY view type, and the list is
 * reported for impressions and added.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.util.SparseArray
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeCategoryRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryVM

class HomeCategoryRecyclerVM : BaseRecyclerViewVM<NavigationInfo>() {
    var adapter: HomeCategoryRecyclerAdapter? = null
    /**
     * Layout and VM map shared by every adapter this VM builds.
     */
    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<CommonExtraData>> = sparseOf(
        TYPE_CATEGORY to RecyclerViewVHMapModel(
            R.layout.item_home_category_item_layout,
            vm = { HomeCategoryVM() }
        ))

    override fun bind(data: NavigationInfo, position: Int) {
        if (adapter == null || viewDataBinding.root.tag != data.navigation
        ) {
            viewDataBinding.root.tag = data.navigation
            HomeCategoryRecyclerAdapter(vhMapModel, screenReferrer, uri).apply {
                adapter = this
                // A null navigation list leaves the new adapter empty and sends no impressions.
                data.navigation?.let { list ->
                    list.forEach { item ->
                        item.itemVieType = TYPE_CATEGORY
                    }
                    // Impressions are reported once per rebuild, not again when the same list is
                    // rebound.
                    HomeTrackManager.trackCategoryListImpressionEvent(screenReferrer, uri,list)
                    addData(list)
                }
            }
        }
    }

    companion object {
        const val TYPE_CATEGORY = 1
    }
}
