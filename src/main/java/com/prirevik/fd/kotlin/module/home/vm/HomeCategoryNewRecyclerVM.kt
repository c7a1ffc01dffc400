/*
 * Binds a home category navigation section to a horizontal RecyclerView that snaps page by page.
 * bind rebuilds the inner adapter only on first bind or when the navigation list differs from the
 * one cached in the root view's tag. A list longer than pageCount is split into two NavigationInfo
 * copies, each shown as one page by HomeCategoryRecyclerVM; a shorter list is a single page.
 */
package com.prirevik.fd.kotlin.module.home.vm

import androidx.recyclerview.widget.PagerSnapHelper
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.v2.HomeCategoryItemDecoration

class HomeCategoryNewRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * Null until the first bind builds it; replaced on every rebuild.
     */
    var adapter: BaseRecyclerViewAdapter<NavigationInfo>? = null
    override fun bind(data: HomeFragmentData, position: Int) {
        (data.config as NavigationInfo).let {
            if (adapter == null || viewDataBinding.root.tag != it.navigation) {
                viewDataBinding.root.tag = it.navigation
                (viewDataBinding as ItemHomeCatgoryNewLayoutBinding).let { binding ->
                    adapter = object : BaseRecyclerViewAdapter<NavigationInfo>(
                        sparseOf(
                            TYPE_CATEGORY_NEW to RecyclerViewVHMapModel(
                                R.layout.item_home_category_layout,
                                vm = { HomeCategoryRecyclerVM() }
                            )
                        )
                    ) {}
                    it.navigation?.let { list ->
                        // Split the navigation into two pages when it exceeds one page
                        if (list.size > it.pageCount) {

                            // First page holds indices 0 until pageCount, e.g. items 0 to 9 when
                            // pageCount is 10.
                            adapter?.addData((it.copy(navigation = list.subList(0, it.pageCount))).also { info ->
                                info.itemVieType = TYPE_CATEGORY_NEW
                            })

                            // Second page takes everything past pageCount, e.g. 4 items out of 14;
                            // lists over twice pageCount still give only two pages.
                            adapter?.addData((it.copy(navigation = list.subList(it.pageCount, list.size))).also { info ->
                                info.itemVieType = TYPE_CATEGORY_NEW
                            })
                        } else {
                            // Sets the view type on the config object itself, not on a copy.
                            it.itemVieType = TYPE_CATEGORY_NEW
                            adapter?.addData(it)
                        }
                    }
                    if (binding.recyclerView.itemDecorationCount > 0) {
                        (0 until binding.recyclerView.itemDecorationCount).forEach { index ->
                            binding.recyclerView.removeItemDecorationAt(index)
                        }
                    }
                    // A new decoration is added on every rebuild.
                    binding.recyclerView.addItemDecoration(HomeCategoryItemDecoration(context));
                    (PagerSnapHelper()).also { helper ->
                        binding.recyclerView.onFlingListener = null
                        // onFlingListener is cleared first because attaching throws when one is
                        // already set, as on a rebuild.
                        helper.attachToRecyclerView(binding.recyclerView)
                    }
                }
            }

        }
    }

    companion object {
        /**
         * View type assigned to each page's itemVieType so it maps to the category page layout.
         */
        const val TYPE_CATEGORY_NEW = 1
    }
}
