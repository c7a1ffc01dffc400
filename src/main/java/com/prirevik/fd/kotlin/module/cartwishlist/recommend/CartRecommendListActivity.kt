/*
 * Shows recommended products in tabs, with one page per category. The view model's
 * recommendCategoryLD delivers a category list, and setupTabLayout builds a pager adapter that
 * creates one CartRecommendListFragment per category from its routeSn. The tab strip is bound to
 * the pager, and each tab gets a custom view whose binding is kept in the view's tag. This lets
 * the selection listener and handleTabSelected restyle the title and indicator later. Selecting or
 * reselecting a tab also sends click and impression tracking events through CartTrackManager.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityCartRecommendLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartTrackManager
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

class CartRecommendListActivity : BaseMvvmActivity<ActivityCartRecommendLayoutBinding, CartRecommendListVM>() {

    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cart_recommend_layout
    }

    override fun getVM(): CartRecommendListVM {
        return ViewModelProviders.of(this)[CartRecommendListVM::class.java]
    }

    /**
     * Applies the immersive status bar with dark icons over the search bar, sets the title, makes
     * the menu button act as back, and fills in the cart amount.
     */
    override fun doTransaction() {
        vb.titleBar.apply {
            ImmersionBar.with(this@CartRecommendListActivity)
                .titleBar(uiSearchBar)
                .statusBarDarkFont(true)
                .init()
            uiSearchBar.title = CommonUtil.getText(R.string.app_add_items)
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            uiSearchBar.setCartAmount()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // Tabs are built only when categoryList is non-null. Each non-null emission builds a new
        // adapter and tab setup.
        vm.recommendCategoryLD.observe(this) {
            it.categoryList?.apply { setupTabLayout(this) }
        }
    }

    private fun setupTabLayout(list: List<HomeCategoryModel>) {
        mPagerAdapter = object :
            NavigationAdapter<HomeCategoryModel>(supportFragmentManager) {
            override fun createFragment(data: HomeCategoryModel, position: Int): Fragment {
                // A null routeSn reaches the fragment as an empty string.
                return CartRecommendListFragment.getInstance(data.routeSn ?: "")
            }

            // NavigationAdapter hands over an existing fragment, which reloads with the category
            // at the same index of list. So the list captured here and the adapter's contents must
            // keep the same order.
            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is CartRecommendListFragment) {
                    fragment.refreshPage(list[position])
                }
            }
        }
        mPagerAdapter!!.addAll(list)
        vb.viewPager.adapter = mPagerAdapter

        vb.tabLayout.apply {
            setupWithViewPager(vb.viewPager)
            // With zero or one category the strip is hidden; with two or more it is shown.
            visibility = if (list.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    handleTabSelected(tab)
                }

                // Reverts the title font and hides the indicator. Tabs whose custom view carries
                // no binding tag are ignored.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        val customView = tab.customView
                        if (customView != null) {
                            val tag = customView.tag
                            if (tag != null && tag is ItemCommonProductsTabLayoutAdapterBinding) {
                                (tag.tvTitle as TextView).setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                                tag.vIndicate.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    handleTabSelected(tab)
                }

            })


            // Tab i is paired with list[i], because setupWithViewPager creates one tab per adapter
            // page in the order addAll added them.
            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                if (null != tab) {
                    val binding: ItemCommonProductsTabLayoutAdapterBinding =
                        DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                            layoutInflater,
                            R.layout.item_common_products_tab_layout_adapter,
                            null, false
                        )
                    binding.tvTitle.text = list[i].title ?: ""
                    // The starting font depends on whether the tab is already selected. Later
                    // changes come from the listener, which uses other font strings.
                    binding.tvTitle.setTypeface(
                        CommonUtil.getText(
                            if (tab.isSelected) {
                                R.string.text_font_arialbd
                            } else {
                                R.string.text_font_arial
                            }
                        )
                    )
                    binding.tvTitle.isSelected = tab.isSelected
                    binding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                    // Tapping the custom view moves the pager straight to page i.
                    binding.root.setOnClickListener {
                        vb.viewPager.currentItem = i
                    }
                    tab.customView = binding.root
                    // The parent tab view's padding is cleared so the custom layout fills it. The
                    // binding is stored as the tag, which handleTabSelected and onTabUnselected
                    // read back.
                    tab.customView?.apply {
                        (parent as View).setPadding(0, 0, 0, 0)
                        tag = binding
                    }
                }
            }
            // Runs after the custom views exist, so the listener styles the first tab and fires
            // its tracking events whether it counts as selected or reselected. With no tabs,
            // nothing happens.
            getTabAt(0)?.select()
            // In RTL layouts the first tab sits at the right end of the strip
            if (CommonUtil.isRtl(Utils.getApp())) {
                // Posted so the scroll runs after the strip has been laid out. Smooth scrolling is
                // switched off only for this jump and then restored.
                post {
                    setSmoothScrollingEnabled(false)
                    fullScroll(View.FOCUS_RIGHT)
                    setSmoothScrollingEnabled(true)
                }
            }
        }
    }

    /**
     * Sets the bold title font and shows the indicator. It then records a click with a 1-based
     * position (tab 0 reports 1) and an impression, both keyed by the title text. Tabs without a
     * binding tag send no events.
     */
    private fun handleTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                val tag = customView.tag
                if (tag != null && tag is ItemCommonProductsTabLayoutAdapterBinding) {
                    tag.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                    tag.vIndicate.visibility = View.VISIBLE

                    CartTrackManager.trackRecommendCategoryTabClick(
                        tag.tvTitle.text.toString(), tab.position + 1
                    )
                    CartTrackManager.trackRecommendCategoryTabImpression(tag.tvTitle.text.toString())
                }
            }
        }
    }

    /**
     * Response-status layouts for this screen are placed over rootContainer.
     */
    override fun getResponseStatusTargetLayout(): View {
        return vb.rootContainer
    }

}
