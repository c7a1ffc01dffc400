/*
 * Runs a best-selling section made of a tab strip (tabContainer) above a pager (vpContent), with
 * one TabBestSellingFragmentV1 page per category. convertData passes a category list to buildTabs.
 * buildTabs can skip a repeat list; otherwise it rebuilds the page data, installs a new
 * NavigationAdapter and gives each tab a custom view. Selecting a tab restyles it, sends tracking
 * and, 500 ms later, calls handleStickTopView, which tells every child page whether the section
 * root is pinned at the top. All pages share one RecycledViewPool and the item-show helper passed
 * in.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.bean.BestSellingCategory
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.HomeConvertBestSellingData
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab

class HomeBestSellingTabCategoryHelperV1(
    context: Fragment,
    binding: ItemHomeTabBestSellingBinding,
    val mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils,
    pageCode: String = "homepage"
) {

    /**
     * Categories behind the visible tabs, in tab order, so tab index N maps to element N. Replaced
     * on each rebuild that has data, and shrunk by countDownEndAndRemoveSaleTab.
     */
    private val tabCategoryList = arrayListOf<BestSellingCategory>()
    private lateinit var mContext: Fragment
    private lateinit var mBinding: ItemHomeTabBestSellingBinding
    /**
     * One entry per pager page, rebuilt with the adapter; notifyFragmentUpdate reads it by page
     * position.
     */
    internal val bestSellingDataList = arrayListOf<HomeConvertBestSellingData>()
    /**
     * Created on first use and handed to every page fragment in createFragment, so their lists
     * draw from one view pool.
     */
    internal val mRecyclerViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }
    private var topStickTabbarHeight = 0

    /**
     * True while the root is at or above the top. It lets handleStickTopView report the move back
     * down only once.
     */
    private var isStickedView = false

    var mPageCode = ""

    init {
        this.mContext = context
        mBinding = binding
        mPageCode = pageCode
        initView()
    }


    private fun initView() {
        // Keeps two pages on each side of the current page alive.
        mBinding.vpContent.offscreenPageLimit = 2
        mBinding.root.postDelayed({
            mContext.activity

        }, 300)

    }

    /**
     * A null list builds one placeholder page with no tabs. A BestSellingCategoryList builds its
     * categories. Any other type is ignored. firstCompleteLayout = true forces a rebuild even when
     * the list matches the last one.
     */
    fun convertData(data: Any?, firstCompleteLayout: Boolean = false) {
        when (data) {
            null -> {
                buildTabs(null)
            }
            is BestSellingCategoryList -> {
                buildTabs(data.categoryList, firstCompleteLayout)
            }

        }
    }


    /**
     * isEventUp is true only on the first call after a stuck root has moved back down. For root
     * tops 10, -5, 20, 30 the flags are false, false, true, false. Every TabBestSellingFragmentV1
     * in the child fragment manager gets the state and is asked to track. Exceptions are printed
     * and dropped.
     */
    fun handleStickTopView() {
        try {

            val isTopToolbarVisible =
                mBinding.root.top <= 0
            val isEventUp =
                if (isTopToolbarVisible) {
                    isStickedView = true
                    // Clamps a negative top back to 0 so the section stays pinned.
                    mBinding.root.top = 0
                    false
                } else {
                    if (isStickedView) {
                        isStickedView = false
                        true
                    } else {
                        false
                    }
                }
            mContext.childFragmentManager.fragments.forEach {
                if (it is TabBestSellingFragmentV1) {
                    it.handleOwnScrollEvent(
                        isStickedView,
                        isEventUp,
                        mBinding.vpContent
                    )
                    it.track()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the first flash-sale category is removed. The break is needed because removeAt shifts
     * the indices while the loop bound stays at the old size. A copy is passed because buildTabs
     * clears tabCategoryList before adding from its argument, which would empty that argument if
     * it were the same list.
     */
    fun countDownEndAndRemoveSaleTab() {
        for (index in 0 until tabCategoryList.size) {
            val category = tabCategoryList[index]
            if (category.is_flash_sale == 1) {
                tabCategoryList.removeAt(index)
                buildTabs(ArrayList(tabCategoryList), firstCompleteLayout = false)
                break
            }
        }
    }

    @Synchronized
    private fun buildTabs(dataList: List<BestSellingCategory>?, firstCompleteLayout: Boolean = false) {

        // The last list is kept in the pager's tag. A new list is skipped only when it has the
        // same size and contains every old element by equals. Order and repeat counts are not
        // compared, so [A,B] after [B,A] is skipped.
        if (dataList != null && !firstCompleteLayout) {
            val currentTag = mBinding.vpContent.tag
            val list = (currentTag as? List<*>)?.takeIf {
                it.all { data ->
                    data is BestSellingCategory
                }
            } as? List<BestSellingCategory>
            if (list != null && dataList.size == list.size && dataList.containsAll(list)) {
                return
            }
        }
        // The tag is written even for null. A null list is never compared, so it always rebuilds.
        mBinding.vpContent.tag = dataList

        // Only the first page is built with needReadCacheData = true, and it is never flagged as
        // flash sale, whatever its is_flash_sale. Later pages take the flash flag from
        // is_flash_sale == 1.
        val sourceData = arrayListOf<HomeConvertBestSellingData>()
        if (dataList.isNullOrEmpty()) {
            sourceData.add(HomeConvertBestSellingData("", true, false))
        } else {
            dataList.forEachWithIndex { i, item ->
                if (i == 0) {
                    sourceData.add(HomeConvertBestSellingData(item.route_sn, true, false))
                } else {
                    sourceData.add(
                        HomeConvertBestSellingData(
                            item.route_sn,
                            false,
                            item.is_flash_sale == 1
                        )
                    )
                }
            }
        }

        if (bestSellingDataList.isNotEmpty()) {
            bestSellingDataList.clear()
        }
        bestSellingDataList.addAll(sourceData)

        // Each rebuild creates a new adapter. createFragment hands every new page the shared pool
        // and show helper. notifyFragmentUpdate refreshes an existing page from
        // bestSellingDataList and ignores positions outside its range.
        val adapter = object :
            NavigationAdapter<HomeConvertBestSellingData>(mContext.childFragmentManager) {
            override fun createFragment(
                data: HomeConvertBestSellingData,
                position: Int
            ): Fragment {
                return TabBestSellingFragmentV1.newInstance(
                    routeSn = data.routeSn,
                    needReadCacheData = data.needReadCacheData,
                    data.isFlashSale,
                    mPageCode
                ).apply {
                    this.mRecyclerViewItemShowUtils = this@HomeBestSellingTabCategoryHelperV1.mRecyclerViewItemShowUtils
                    this.sRecyclerViewPool = this@HomeBestSellingTabCategoryHelperV1.mRecyclerViewPool
                }
            }

            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is TabBestSellingFragmentV1) {
                    if (position in 0..(bestSellingDataList.size - 1)) {
                        val data = bestSellingDataList[position]
                        fragment.refreshDataByData(data)
                    }
                }
            }
        }
        mBinding.vpContent.adapter = adapter
        adapter.addAll(sourceData)

        // With no categories the strip is hidden and the rebuild stops, so no tab views or
        // listeners are set up.
        if (dataList.isNullOrEmpty()) {
            mBinding.tabContainer.visibility = View.GONE
            return
        }

        if (tabCategoryList.isNotEmpty()) {
            tabCategoryList.clear()
        }

        tabCategoryList.addAll(dataList)

        mBinding.tabContainer.run {
            // One category hides the strip. More than one shows it and, on every rebuild, sends an
            // impression event, but only when the host activity is a MainActivity.
            visibility = if (tabCategoryList.size <= 1) {
                View.GONE
            } else {

                if (mContext.activity is MainActivity) {
                    HomeTrackManager.trackBestSellingCatListImpressionEvent(
                        (mContext.activity as MainActivity).screenReferrer,
                        (mContext.activity as MainActivity).uri(),
                        tabCategoryList
                    )
                }

                View.VISIBLE
            }
            // setupWithViewPager recreates the tabs from the adapter, so the custom views below
            // have to be applied after it. The previous rebuild's selection listeners are cleared
            // first; setupWithViewPager adds its own again.
            clearOnTabSelectedListeners()
            setupWithViewPager(mBinding.vpContent)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // A reselect runs the same path as a select: style, delayed sticky check and
                // tracking.
                override fun onTabReselected(tab: Tab?) {
                    handleTabSelected(tab)
                }

                // Finds the binding through the tag that the tab setup stores on the custom view,
                // then puts the medium font back and hides the indicator.
                override fun onTabUnselected(tab: Tab?) {
                    (tab?.customView?.tag as? ItemCommonProductsTabLayoutAdapterBinding)?.run {
                        tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                        vIndicate.visibility = View.GONE
                    }
                }

                override fun onTabSelected(tab: Tab?) {
                    handleTabSelected(tab)
                }
            })
            // Uses index to read tabCategoryList. This lines up because the adapter was filled
            // from a list of the same size. The first font and indicator state follow whichever
            // tab is selected at that moment.
            val count = tabCount
            if (count > 0) {
                for (index in 0 until count) {
                    val tabAt = this.getTabAt(index)
                    if (tabAt != null) {
                        val itemCommonProductsTabLayoutAdapterBinding: ItemCommonProductsTabLayoutAdapterBinding =
                            DataBindingUtil.inflate(
                                mContext.layoutInflater,
                                R.layout.item_common_products_tab_layout_adapter,
                                null,
                                false
                            )
                        itemCommonProductsTabLayoutAdapterBinding.tvTitle.text =
                            tabCategoryList[index].name ?: ""
                        itemCommonProductsTabLayoutAdapterBinding.tvTitle.setTypeface(
                            CommonUtil.getText(
                                if (tabAt.isSelected) R.string.text_font_arialbd else R.string.text_font_arial
                            )
                        )
                        itemCommonProductsTabLayoutAdapterBinding.tvTitle.isSelected =
                            tabAt.isSelected
                        itemCommonProductsTabLayoutAdapterBinding.vIndicate.visibility =
                            if (tabAt.isSelected) View.VISIBLE else View.GONE
                        // A tap on the custom view moves the pager directly to this tab's page.
                        itemCommonProductsTabLayoutAdapterBinding.root.setOnClickListener {
                            mBinding.vpContent.currentItem = index
                        }
                        tabAt.customView = itemCommonProductsTabLayoutAdapterBinding.root
                        (tabAt.customView)?.run {
                            (this.parent as View).setPadding(0, 0, 0, 0)
                            tag = itemCommonProductsTabLayoutAdapterBinding
                        }
                    }
                }
            }
            // Selecting the first tab goes through the listener, so it gets the selected style,
            // tracking and the delayed sticky check.
            this.getTabAt(0)?.select()
            if (CommonUtil.isRtl(Utils.getApp())) {
                //阿语需滚动至最右
                mBinding.tabContainer.post {
                    mBinding.tabContainer.isSmoothScrollingEnabled = false
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.isSmoothScrollingEnabled = true
                }
            }
        }
    }

    /**
     * The delayed sticky check is queued on every call, even for a null tab, before anything else
     * is checked. Click tracking also needs the host fragment to be a HomeSortFragmentV2. It reads
     * tabCategoryList at the tab's position, and any exception there is printed and dropped.
     */
    private fun handleTabSelected(tab: Tab?) {
        DispatcherManager.get().postToMainThread(
            {
                handleStickTopView()
            }, 500
        )
        val tag = tab?.customView?.tag ?: return
        (tag as? ItemCommonProductsTabLayoutAdapterBinding)?.run {
            tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
            vIndicate.visibility = View.VISIBLE
        }

        if (mContext.activity is MainActivity) {
            if (mContext is HomeSortFragmentV2) {
                try {
                    HomeTrackManager.trackBestSellingCatSelectedClickEvent(
                        (mContext.activity as MainActivity).screenReferrer,
                        (mContext.activity as MainActivity).uri(),
                        tabCategoryList[tab.position].route_sn ?: ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
