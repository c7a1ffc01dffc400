/*
 * Pager adapter for recommendation category tabs. Each tab gets a CartRecommendCategoryFragment
 * keyed by its category's routeSn, and this adapter is set as that fragment's contract, so
 * add-to-cart clicks reach the cart fragment's click helper.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryFragment
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel

class CartSetupRecommendCategoryAdapter(
    private val list: List<HomeCategoryModel>,
    private val fragment: CartFragment,
    manager: FragmentManager
) : NavigationAdapter<HomeCategoryModel>(manager), CartRecommendCategoryFragment.CartRecommendCategoryContract {

    override fun createFragment(data: HomeCategoryModel, position: Int): Fragment {
        // A null routeSn is passed on as an empty string.
        val cartRecommendCategoryFragment =
            CartRecommendCategoryFragment.getInstance(data.routeSn ?: "")
        cartRecommendCategoryFragment.contract = this
        return cartRecommendCategoryFragment
    }

    /**
     * Refreshes an existing page with the category at position; fragments of any other type are
     * ignored.
     */
    override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
        (fragment as? CartRecommendCategoryFragment)?.refreshPage(list[position])
    }

    override fun onRecommendModuleAdd2CartClick(goods: Goods) {
        // Does nothing while mClickEventHelper is null.
        fragment.mClickEventHelper?.onRecommendModuleAdd2CartClick(goods)
    }
}
