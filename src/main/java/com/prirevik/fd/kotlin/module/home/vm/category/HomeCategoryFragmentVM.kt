/*
 * Drives one home category tab. It builds a multi-type recycler adapter that maps numeric view
 * types to layouts and item view models, and loads the category's component config through
 * HomeRepository, passing it to the shared HomeViewModelV1. It also appends pages of best-selling
 * goods when loadMore is called. Flash sale items start a countdown by binding a single shared
 * observer to TimerManager's time LiveData; when the timer runs out, observing stops and the home
 * view model is asked to reload the flash sale. attach must run first, because the repositories,
 * adapter and lifecycle owner stay null until then and the loaders do nothing.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeFragmentBeanWrapper
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.adapter.HomeCategoryFragmentRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.kotlin.module.home.repository.HomeRepository
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.kotlin.module.home.vm.tab.TabEndInTimeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductShoesVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class HomeCategoryFragmentVM : BaseVM() {
    /**
     * Set to true before a best-selling request and back to false in both its failure and success
     * callbacks, so it blocks overlapping page requests.
     */
    var loading = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Boolean>()
    /**
     * Becomes true when a page comes back with no goods; nothing in this class resets it.
     */
    var noMoreData = SingleLiveEvent<Boolean>()

    /**
     * True when the category config arrives null or empty, false for any non-empty result.
     */
    val showEmpty = MutableLiveData(false)

    var routeSn = ""

    var adapter: BaseRecyclerViewAdapter<BaseRecyclerViewModel>? = null
    private var mRepository: HomeRepository? = null
    private var mBestSellingRepository: BestSellingRepository? = null

    private var mHomeVM: HomeViewModelV1? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    private var mLifecycleOwner: LifecycleOwner? = null

    /**
     * Refreshed right before each config or flash sale request and passed along with it.
     */
    private var mStartTime = System.currentTimeMillis()

    /**
     * One instance shared by the flash sale and product item view models created in attach.
     */
    private val mViewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * Next best-selling page to request: the first loadMore asks for page 2, then 3, and so on; it
     * only grows after a non-empty page.
     */
    private var mPage = 2
    /**
     * Taken from each page's is_square flag, with null treated as false.
     */
    private var mIsSquare = false

    fun attach(
        routeSn: String,
        homeVm: HomeViewModelV1,
        clickEvent: NewZoneAndHomeClickEvent,
        itemDecoration: RecyclerView.ItemDecoration,
        lifecycleOwner: LifecycleOwner,
        pageCode: String
    ) {
        this.routeSn = routeSn
        mHomeVM = homeVm
        mItemDecoration = itemDecoration
        mLifecycleOwner = lifecycleOwner
        // Each key is the item view type the adapter reads; its entry pairs a layout with a
        // factory for that row's view model, which captures pageCode and clickEvent.
        val modelMap = sparseOf(
            20001 to RecyclerViewVHMapModel(
                R.layout.item_home_category_subcategory_layout
            ) { HomeCategorySubcategoryRecyclerVM(pageCode, clickEvent) },
            5001 to RecyclerViewVHMapModel(
                R.layout.item_home_flash_sale_v2
            ) {
                // Receives updateCountDownText so a bound flash sale row can register the shared
                // countdown observer.
                HomeCategoryFlashSaleRecyclerVM(
                    pageCode,
                    clickEvent,
                    mViewItemShowUtils,
                    ::updateCountDownText
                )
            },
            12002 to RecyclerViewVHMapModel(
                R.layout.item_home_best_selling_title
            ) { HomeCategoryRFYTitleRecyclerVM(pageCode) },
            1060 to RecyclerViewVHMapModel(
                R.layout.item_end_in_time_layout
            ) { TabEndInTimeRecyclerVM() },
            1155 to RecyclerViewVHMapModel(
                ItemBestSelling.getBestSellingNormalLayoutIdV5()
            ) {
                TabProductRecyclerVM(
                    routeSn,
                    mViewItemShowUtils,
                    { binding, data ->
                        val imageWidth: Int = CommonUtil.dip2px(null, 162f)
                        ItemBestSelling.bindingToHomeBestSellingV5(
                            binding,
                            data,
                            imageWidth,
                            null,
                            adapter?.data?.size ?: 0,
                            false,
                            clickEvent
                        )
                    }
                )
            },
            1160 to RecyclerViewVHMapModel(
                ItemBestSelling.getBestSellingShoesLayoutIdV5()
            ) {
                TabProductShoesVM(routeSn, mViewItemShowUtils, { binding, data ->
                    ItemBestSelling.bindingToBestSellingShoes(
                        binding,
                        data,
                        null,
                        false,
                        clickEvent
                    )
                })
            }
        )
        adapter = HomeCategoryFragmentRecyclerAdapter(
            modelMap,
            lifecycleOwner.lifecycle
        )
        // Both repositories run their work in this view model's scope, so pending requests end
        // when it is cleared.
        mRepository = HomeRepository(this.viewModelScope)
        mBestSellingRepository = BestSellingRepository(viewModelScope)
        // Loading starts right away; calling attach again replaces the adapter and repositories.
        getIndexData()
    }

    fun getIndexData() {
        // The failure callback sets error; the success path clears it before checking the result.
        mRepository?.getIndexCategory(routeSn, { error.value = true }, {
            error.value = false
            if (it.isNullOrEmpty()) {
                showEmpty.value = true
                return@getIndexCategory
            }
            showEmpty.value = false
            mStartTime = System.currentTimeMillis()
            // The config goes to the home view model together with the new start time.
            mHomeVM?.handleHomeConfigData(it, mStartTime)
        })
    }

    private fun getIndexBestSellingInfo() {
        // Returns while a request is in flight, so repeated scroll triggers do not fetch the same
        // page twice.
        if (loading.value == true) {
            return
        }
        mBestSellingRepository ?: return
        loading.value = true
        // Pages hold 12 items. On failure only loading is cleared and mPage stays the same, so the
        // next loadMore retries the same page.
        mBestSellingRepository?.getIndexBestSellingInfo(mPage, 12, routeSn, { loading.value = false }) {
            loading.value = false
            if (it.data.isNullOrEmpty()) {
                noMoreData.value = true
            } else {
                mIsSquare = it.is_square ?: false
                // For example, a page with is_square = true tags all its goods as 1160 (shoes
                // layout); false or null gives 1155.
                val viewType = if (mIsSquare) {
                    1160
                } else {
                    1155
                }
                // Tags every item so the adapter picks the matching view type from modelMap.
                it.data!!.forEachWithIndex { _, goods ->
                    goods.itemVieType = viewType
                }
                adapter?.addData(it.data)
                mPage++
            }
        }
    }

    fun loadMore() {
        getIndexBestSellingInfo()
    }

    fun itemDecoration() = mItemDecoration

    fun handleFlashSaleData(childData: MultiTypeRecyclerItemData?) {
        // Returns early when there is no adapter or no data yet.
        val adapter = this.adapter ?: return
        val data = adapter.data ?: return
        // Every branch inside breaks, so only the first flash sale component found is updated or
        // removed.
        for (i in data.indices) {
            val m = data[i]
            if (m.getItemViewType() == HomeViewModelV1.TYPE_FLASH_SALE && m is HomeFragmentData) {
                // home component list 中找到了闪购查数据有没有数据
                if (childData === null) {
                    // With no new data, the row is removed only if it never had a config; a row
                    // that already shows a sale keeps it.
                    if (m.config == null) {
                        adapter.removeByIndex(i)
                        adapter.notifyItemRemoved(i)
                    }
                    break
                }
                val mData = childData.mData
                if (mData is HomeFragmentBeanWrapper<*>) {
                    val pageInfo = mData.moduleContentData
                    if (pageInfo is FlashSalePageInfo) {
                        // False when data or goodsList is null or empty, and then the row is
                        // removed.
                        val hasData = pageInfo.data?.goodsList?.isNotEmpty() == true
                        if (hasData) {
                            /// 刷新闪购条目
                            m.config = pageInfo
                            adapter.notifyItemChanged(i)
                            break
                        } else {
                            adapter.removeByIndex(i)
                            adapter.notifyItemRemoved(i)
                            break
                        }
                    }
                }
                // If the child data is not a wrapper holding FlashSalePageInfo, the row is left as
                // it is.
                break
            }
        }
    }

    /**
     * A single observer serves every flash sale row. setData overwrites the fields, so only the
     * most recently bound row's countdown and timeout are tracked.
     */
    private val mFlashSaleObserver = object : Observer<Long> {

        private var dateBean: FlashSalePageInfo.DataBean? = null
        var mHomeModuleData: HomeFragmentData? = null
        private var timerContainer: View? = null

        override fun onChanged(t: Long?) {
            // Each timer tick hands the data bean a callback that starts the timeout reload for
            // the stored module; the container is then shown.
            dateBean?.onTimeChanged {
                flashSaleTimeOut(mHomeModuleData)
            }
            timerContainer?.visibility = View.VISIBLE
        }

        fun setData(
            dateBean: FlashSalePageInfo.DataBean?,
            homeModuleData: HomeFragmentData?,
            timerContainer: View
        ) {
            this.dateBean = dateBean
            this.mHomeModuleData = homeModuleData
            this.timerContainer = timerContainer
        }
    }

    internal fun flashSaleTimeOut(homeModuleData: HomeFragmentData?) {
        // Observing stops before the reload so ticks no longer reach the expired sale; binding a
        // row again through updateCountDownText re-registers it.
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(homeModuleData, mStartTime, routeSn)
    }

    internal fun updateCountDownText(
        dateBean: FlashSalePageInfo.DataBean?,
        homeModuleData: HomeFragmentData?,
        timerContainer: View
    ) {
        mFlashSaleObserver.setData(dateBean, homeModuleData, timerContainer)
        // Nothing is observed before attach sets the owner. Registering the same observer again
        // with the same owner is allowed, but LiveData throws if it is already bound to a
        // different owner.
        mLifecycleOwner?.let {
            TimerManager.get().timeLD.observe(it, mFlashSaleObserver)
        }
    }
}
