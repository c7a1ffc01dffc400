/*
 * Creates the fragment's best-selling helper from the first binding passed in. While the
 * fragment's field stays set, later calls return that same helper and ignore their binding.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding

class BestSellingHelperProvider(private val fragment: HomeSortFragmentV2) : (ItemHomeTabBestSellingBinding) -> HomeBestSellingTabCategoryHelperV1{
    override fun invoke(binding: ItemHomeTabBestSellingBinding): HomeBestSellingTabCategoryHelperV1 {
        if (fragment.mBestSellingHelper == null) {
            fragment.mBestSellingHelper = HomeBestSellingTabCategoryHelperV1(fragment, binding, fragment.viewItemShowUtils)
        }
        return fragment.mBestSellingHelper!!
    }

}
