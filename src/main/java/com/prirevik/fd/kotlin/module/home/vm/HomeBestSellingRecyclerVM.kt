/*
 * Binds the best-selling tab section by handing the config's category list to a tab helper built
 * from the item binding. The injected factory creates the helper lazily on the first bind that
 * carries a HomeBestSelling config, and later binds reuse it. firstCompleteLayout is asked again
 * on each bind and passed along with the categories.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.kotlin.module.home.v4.HomeBestSellingTabCategoryHelperV1

 class HomeBestSellingRecyclerVM(private val helper: (ItemHomeTabBestSellingBinding) -> HomeBestSellingTabCategoryHelperV1,
                                 private val firstCompleteLayout: () -> Boolean
):BaseRecyclerViewVM<HomeFragmentData>() {
     private var bestSellingTabCategoryHelper: HomeBestSellingTabCategoryHelperV1? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        val bestSelling = data.config
        val binding = viewDataBinding as ItemHomeTabBestSellingBinding
        if (bestSelling is HomeBestSelling) {
            // The helper is created once per VM, so later binds reuse the helper built from the
            // first binding it received.
            if (bestSellingTabCategoryHelper == null) {
                bestSellingTabCategoryHelper = helper.invoke(binding)
            }
            bestSellingTabCategoryHelper?.apply {
                convertData(
                    bestSelling.category,
                    firstCompleteLayout.invoke()
                )
            }
        }
    }


}
