/*
 * Shows a two-column grid of best-selling goods, paged from one of two sources: an index endpoint
 * numbered by pageNo, or a flash-sale endpoint paged by a cursor. The isFlashSale argument picks
 * the source. newInstance stores the arguments, and doTransaction reads them, may seed the list
 * from HomeDataCache, then runs a first pull. initView builds the adapter and a scroll listener
 * that triggers load-more and tells the host activity whether the list sits at its top. Both
 * loaders share the isLoading guard and mRequestSerial, so only one request runs at a time and
 * answers from before a route switch are dropped. A flash-sale pull also starts a countdown
 * through TimerManager, and its end is announced over EventBus.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeConvertBestSellingData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentTabBestSellingBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.adapter.TabBestSellingRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.kotlin.module.home.repository.HomeSortRepository
import com.prirevik.fd.kotlin.module.home.vm.tab.TabEndInTimeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductShoesVM
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import org.greenrobot.eventbus.EventBus
import androidx.appcompat.app.AppCompatActivity
import android.content.Context

/**
 * Nearly every method reaches the view through mBinding!!, so they may only run while the
 * fragment's view exists.
 */
class TabBestSellingFragmentV1 : BaseFragment<FragmentTabBestSellingBinding>() {
    companion object {
        /**
         * The bundle keys written here must match the ones doTransaction reads back; routeSn may
         * be null, which leaves mRouteSn null.
         */
        fun newInstance(
            routeSn: String?,
            needReadCacheData: Boolean,
            isFlashSale: Boolean,
            pageCode: String
        ): TabBestSellingFragmentV1 {
            val tabBestSellingFragmentV1 = TabBestSellingFragmentV1()
            val bundle = Bundle().apply {
                putString("route_sn", routeSn)
                putBoolean("extra_bundle_0", needReadCacheData)
                putBoolean("extra_bundle_1", isFlashSale)
                putString("extra_bundle_2", pageCode)
            }
            tabBestSellingFragmentV1.arguments = bundle
            return tabBestSellingFragmentV1
        }
    }

    /**
     * Cursor for the next flash-sale page, taken from paging.cursors.after; a pull sends null
     * instead, so it starts from the first page.
     */
    private var mAfter: String? = null
    /**
     * Filled from the address page info and handed to the add-to-cart dialog; stays null when the
     * user is logged out or that request fails.
     */
    var getPoint: String? = null
    /**
     * Sent to the index repository, captured by the item view models, and appended to listUri for
     * tracking.
     */
    private var mRouteSn: String? = null
    /**
     * Created once in initView and reused afterwards; all other code reaches it with ?. so calls
     * made while it is null do nothing.
     */
    var mAdapter: BaseRecyclerViewAdapter<BaseRecyclerViewModel>? = null
    /**
     * Every use goes through ?., so impression tracking only happens once this has been assigned.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * When true, doTransaction first shows goods from HomeDataCache; refreshDataByData sets it
     * back to false.
     */
    private var mNeedReadCacheData = false
    /**
     * Picks the loader for pulls, for scroll-triggered load-more and for the refresh layout's
     * load-more.
     */
    var mIsFlashSalePage = false

    /**
     * Stored by handleOwnScrollEvent; only the first pager passed in is kept.
     */
    private var mViewPager: ViewPager? = null
    /**
     * If set before initView runs, the RecyclerView uses this shared pool instead of its own.
     */
    var sRecyclerViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Set before a request starts and cleared in its callbacks, so scroll events and the refresh
     * layout cannot start a second load.
     */
    private var isLoading = false
    /** Counts the reloads by refreshDataByData; an answer asked for before the latest one is dropped. */
    private var mRequestSerial = 0
    /**
     * Next page for the index loader. It is reset to 1 on a successful pull and goes up after
     * every non-empty page, so a pull that returns page 1 leaves it at 2 and the next load-more
     * asks for page 2.
     */
    var pageNo = 1
    /**
     * The value "userZone" switches listType and listUri and skips the cached goods.
     */
    var mPageCode = ""
    /**
     * Comes from the latest response. It picks view type 1160 over 1155 and is passed on to
     * goodsClick.
     */
    var mIsSquare = false
    /**
     * Load-more starts once the distance between the item count and the last visible position is
     * this number or less.
     */
    private val PRE_LOAD_COUNT = 8
    /**
     * Holds goods only, never the flash-sale header bean, and is passed to the base goodsClick as
     * the full list.
     */
    val mGoodsList = ArrayList<Goods>()

    /**
     * Maps a view type to a layout and a view-model factory. The loaders stamp each item with 1155
     * or 1160 through itemVieType. The bind lambdas read fragment fields such as mPageCode and
     * mIsFlashSalePage when they run, not when the map is built.
     */
    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>> =
        sparseOf(
            1060 to RecyclerViewVHMapModel(R.layout.item_end_in_time_layout) {
                TabEndInTimeRecyclerVM()
            },
            1155 to RecyclerViewVHMapModel(
                ItemBestSelling.getBestSellingNormalLayoutIdV5()
            ) {
                // On each bind, this records an impression, then binds the normal layout with a
                // width of 162dp turned into pixels and the adapter's current size.
                return@RecyclerViewVHMapModel TabProductRecyclerVM(
                    mRouteSn, mRecyclerViewItemShowUtils
                ) { binding, data ->
                    mRecyclerViewItemShowUtils?.trackGoodsImpression(
                        data,
                        mPageCode,
                        screenReferrer,
                        uri,
                        listType,
                        null,
                        null
                    )
                    ItemBestSelling.bindingToHomeBestSellingV5(
                        binding, data, CommonUtil.dip2px(context, 162f),
                        null, mAdapter?.data?.size ?: 0, mIsFlashSalePage, mClickEvent
                    )
                }
            }, 1160 to RecyclerViewVHMapModel(
                ItemBestSelling.getBestSellingShoesLayoutIdV5()
            ) {
                // Same as the normal type but with the shoes layout; it gets no width or list
                // size.
                TabProductShoesVM(
                    mRouteSn, mRecyclerViewItemShowUtils
                ) { binding, data ->
                    mRecyclerViewItemShowUtils?.trackGoodsImpression(
                        data,
                        mPageCode,
                        screenReferrer,
                        uri,
                        listType,
                        null,
                        null
                    )
                    ItemBestSelling.bindingToBestSellingShoes(
                        binding,
                        data,
                        null,
                        mIsFlashSalePage,
                        mClickEvent
                    )
                }
            })
    /**
     * Lazy, so viewLifecycleOwner is read on first use; reading it while the fragment has no view
     * throws IllegalStateException.
     */
    private val mBestSellingRepository: BestSellingRepository by lazy {
        BestSellingRepository(viewLifecycleOwner.lifecycleScope)
    }
    private val mHomeSortRepository: HomeSortRepository by lazy {
        HomeSortRepository(
            viewLifecycleOwner.lifecycleScope
        )
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_best_selling
    }

    /**
     * Copies screenReferrer and uri from whichever of the two known activity types hosts this
     * fragment. Any other host leaves both as empty strings. The adapter and listeners are set up
     * only on the first call.
     */
    override fun initView() {
        val ac = activity
        if (ac is BaseUI<*>) {
            screenReferrer = ac.screenReferrer
            uri = ac.uri()
        } else if (ac is BaseMvvmActivity<*, *>) {
            screenReferrer = ac.screenReferrer
            uri = ac.uri() ?: ""
        }
        if (mAdapter == null) {
            mAdapter = TabBestSellingRecyclerAdapter(vhMapModel, screenReferrer, uri)
            // setupPreLoad returns a scroll listener, which is added to the same RecyclerView.
            mAdapter!!.setupPreLoad(this, 6).let(mBinding?.rvGoodsContainer!!::addOnScrollListener)
            with(mBinding!!.rvGoodsContainer) {
                sRecyclerViewPool?.let {
                    setRecycledViewPool(it)
                }
                // Two columns. The extra layout space of 300dp makes the grid lay out items beyond
                // the visible area ahead of scrolling.
                layoutManager = object : GridLayoutManager(mContext, 2) {
                    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
                        return CommonUtil.dip2px(context, 300f)
                    }
                }
                adapter = mAdapter
                // Each scroll does two jobs: it updates the scroll-intercept state and the host's
                // "at top" flag, then checks whether the next page should load.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.layoutManager is GridLayoutManager) {
                            val lm = recyclerView.layoutManager as GridLayoutManager?
                            val firstVisibleItemPosition = lm!!.findFirstVisibleItemPosition()
                            // A local visible rect with top 0 means the first item's top edge is
                            // not clipped, so the list is at its start. Only then does downward
                            // interception stop and the host hear "at top".
                            if (firstVisibleItemPosition == 0) {
                                val viewByPosition =
                                    lm.findViewByPosition(firstVisibleItemPosition)
                                val localRect = Rect()
                                viewByPosition?.getLocalVisibleRect(localRect)
                                if (localRect.top == 0) {
                                    mBinding!!.rvGoodsContainer.setInterceptScrollVerticalDown(false)
                                    (ac as? NewZoneAndHomeStickContract)?.setBestSellingToTop(true)
                                } else {
                                    mBinding!!.rvGoodsContainer.setInterceptScrollVerticalDown(true)
                                    (ac as? NewZoneAndHomeStickContract)?.setBestSellingToTop(false)
                                }
                            } else {
                                mBinding!!.rvGoodsContainer.setInterceptScrollVerticalDown(true)
                                (ac as? NewZoneAndHomeStickContract)?.setBestSellingToTop(false)
                            }

                            // Load the next page once the remaining items drop to PRE_LOAD_COUNT
                            val countNum = recyclerView.adapter?.itemCount ?: 0

                            // With 40 items and the last visible position at 33, dValue is 7,
                            // which is at most 8, so the next page is requested. In flash-sale
                            // mode the header row is counted in the total.
                            val dValue = countNum - lm.findLastVisibleItemPosition()
                            if (dValue <= PRE_LOAD_COUNT) {
                                // Flash-sale paging turns load-more off once no cursor is
                                // returned, which also stops this trigger.
                                if (mBinding!!.srlGoodsLayout.isEnableLoadMore) {
                                    if (!isLoading) {
                                        if (mIsFlashSalePage) {
                                            getFlashSalePageInfo(false)
                                        } else {
                                            getIndexBestSellingInfo(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                // The list starts with neither upward nor downward scroll interception.
                invalidRecyclerViewIntercept()
            }
        }

        // The refresh layout's own load-more calls the same loaders; isLoading keeps it from
        // overlapping with the scroll trigger.
        mBinding?.srlGoodsLayout?.let {
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener {
                if (mIsFlashSalePage) {
                    getFlashSalePageInfo(false)
                } else {
                    getIndexBestSellingInfo(false)
                }
            }
        }
    }

    /**
     * Cached goods get tracking data with the current pageNo and positions 1 to n. requestData
     * then sends a pull, and a successful pull clears the adapter, so the cached rows only last
     * until the network answer arrives.
     */
    override fun doTransaction() {
        mRouteSn = arguments?.getString("route_sn")
        mNeedReadCacheData = arguments?.getBoolean("extra_bundle_0") ?: false
        mIsFlashSalePage = arguments?.getBoolean("extra_bundle_1") ?: false
        mPageCode = arguments?.getString("extra_bundle_2") ?: ""
        if (mNeedReadCacheData && "userZone" != mPageCode) {
            val goodList = HomeDataCache.getInstance().goodList
            if (!goodList.isNullOrEmpty()) {
                goodList.forEachWithIndex { index, item ->
                    item.convertTrackData(
                        pageNo,
                        index + 1,
                        goodList.size,
                        listUri,
                        listType,
                        item.virtual_goods_id.toString(),
                        "/product_detail/?goods_id=${item.virtual_goods_id}",
                    )
                }
                mGoodsList.addAll(goodList)
                mAdapter?.addData(goodList)
            }
        }
        requestData()
        // Runs after the goods request; the two are independent.
        requestUserAddressInfo()
    }

    /**
     * Switches this fragment to another route or source and reloads it as a pull.
     */
    fun refreshDataByData(data: HomeConvertBestSellingData) {
        mRouteSn = data.routeSn
        mNeedReadCacheData = false
        mIsFlashSalePage = data.isFlashSale
        // A request still running is for the old route: its answer is dropped and the guard opened.
        mRequestSerial++
        isLoading = false
        requestData()
    }

    /**
     * Always a pull, so the first page replaces whatever the adapter holds.
     */
    private fun requestData() {
        if (mIsFlashSalePage) {
            getFlashSalePageInfo(true)
        } else {
            getIndexBestSellingInfo(true)
        }
    }

    /**
     * The error callback is empty, so a failure keeps getPoint null and isUserEmptyAddress true.
     * Logged-out users get false without a request.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.netPageService.getAddressPageInfo(
                    LanguageManager.get().selectedLanguageValueForWeb
                ).runWithContext(this, FragmentEvent.DESTROY, { _, _ ->
                }) {

                getPoint = it.getPoint

                isUserEmptyAddress = it.address_list.isNullOrEmpty()
            }


        } else {
            isUserEmptyAddress = false
        }
    }

    /**
     * Receives ticks from TimerManager.timeLD. On each tick it calls onTimeChanged on the stored
     * bean, passing flashSaleTimeOut as the callback. With no bean stored, the tick does nothing.
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        private var dateBean: FlashSalePageInfo.DataBean? = null
        override fun onChanged(t: Long?) {
            dateBean?.let {
                it.onTimeChanged {
                    flashSaleTimeOut()
                }
            }
        }

        fun setData(dateBean: FlashSalePageInfo.DataBean?) {
            this.dateBean = dateBean
        }

    }

    /**
     * The observer is removed before it gets the new bean, so at most one registration exists. A
     * null bean gives a span of 0, and start 100 with end 100 also gives 0; either case ends the
     * sale at once. Only the two listed host types ever receive ticks.
     */
    private fun updateCountDownView(dataBean: FlashSalePageInfo.DataBean?) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dataBean)
        val mDiffTime = (dataBean?.end ?: 0L) - (dataBean?.start ?: 0L)
        if (mDiffTime <= 0) {
            flashSaleTimeOut()
        } else {
            val ac = activity
            when (ac) {
                is MainActivity -> {
                    TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
                }
                is BaseMvvmActivity<*, *> -> {
                    TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
                }
            }
        }
    }


    /**
     * Stops the ticks first, so the end event is not posted again by later ticks.
     */
    internal fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        EventBus.getDefault().post(MessageEvent(EventType.bestSellingCountDownEnd, "", ""))
    }

    /**
     * "userZone" pages report "bestselling"; every other page reports "bestselling_new".
     */
    internal val listType: String
        get() {
            return if ("userZone" == mPageCode) "bestselling" else "bestselling_new"
        }

    /**
     * With mPageCode "home" and route "12" this gives "home/bestselling_new_12". A null route
     * gives "home/bestselling_new_", and "userZone" gives "userZone/bestselling".
     */
    internal val listUri: String
        get() = "$mPageCode/${if ("userZone" == mPageCode) "bestselling" else "bestselling_new_${mRouteSn ?: ""}"}"

    /**
     * Asks for 12 goods per page. A pull always requests page 1, while load-more requests pageNo.
     */
    internal fun getIndexBestSellingInfo(isPull: Boolean) {
        // isLoading is shared with getFlashSalePageInfo, so only one request of either kind is in
        // flight; a pull that arrives during a load-more is dropped, not queued (a reload by
        // refreshDataByData opens the guard first).
        if (isLoading) return
        isLoading = true
        // Captured so the callbacks can tell whether refreshDataByData has started a newer request
        // since this one.
        val serial = mRequestSerial

        mBestSellingRepository.getIndexBestSellingInfo(
            if (isPull) 1 else pageNo,
            12,
            mRouteSn,
            onError = error@{
                if (serial != mRequestSerial) return@error
                isLoading = false
                // Stops the footer spinner only if the refresh layout is in its loading state, so
                // a pull does not touch it.
                if (mBinding!!.srlGoodsLayout.isLoading) {
                    mBinding!!.srlGoodsLayout.finishLoadMore()
                }
                // Only a pull can show the error view. A failed load-more just stops the spinner
                // and leaves pageNo alone, so the next try asks for the same page.
                if (isPull) {
                    showErrorView {
                        getIndexBestSellingInfo(true)
                    }
                }
            }, onSuccess = success@{
                if (serial != mRequestSerial) return@success
                isLoading = false
                if (mBinding!!.srlGoodsLayout.isLoading) {
                    mBinding!!.srlGoodsLayout.finishLoadMore()
                }
                it.data.let { goodsList ->
                    if (goodsList.isNullOrEmpty()) {
                        // An empty page from load-more changes nothing; load-more stays enabled
                        // and pageNo stays the same.
                        if (isPull) {
                            showErrorView {
                                getIndexBestSellingInfo(true)
                            }
                        }
                    } else {
                        hideErrorView()
                        // is_square applies to the whole page, so every item on it gets the same
                        // view type.
                        mIsSquare = it.is_square ?: false
                        val viewType = if (mIsSquare) {
                            1160
                        } else {
                            1155
                        }
                        // pageNo and mGoodsList are reset only after a pull succeeds, so a failed
                        // pull keeps the old list and numbering.
                        if (isPull) {
                            pageNo = 1
                            if (!mGoodsList.isNullOrEmpty()) {
                                mGoodsList.clear()
                            }
                            mBinding!!.srlGoodsLayout.setEnableLoadMore(true)
                        }
                        // Tracking records pageNo as the page just loaded and index + 1 as the
                        // position within it, both counted from 1.
                        goodsList.forEachWithIndex { index, item ->
                            item.convertTrackData(
                                pageNo,
                                index + 1,
                                goodsList.size,
                                listUri,
                                listType,
                                item.virtual_goods_id.toString(),
                                "/product_detail/?goods_id=${item.virtual_goods_id}"
                            )
                            item.itemVieType = viewType
                        }
                        mGoodsList.addAll(goodsList)
                        // The adapter is cleared here and not when the request starts, so the old
                        // rows stay visible until new data arrives.
                        if (isPull) {
                            mAdapter?.clear()
                        }
                        mAdapter?.addData(goodsList)
                        pageNo++
                    }
                }
            })

    }

    /**
     * Sends the constant "1" plus the cursor. A pull sends no cursor and gets the same guard and
     * serial check as the index loader.
     */
    internal fun getFlashSalePageInfo(isPull: Boolean) {
        if (isLoading) return
        isLoading = true
        val serial = mRequestSerial
        mHomeSortRepository.getFlashSalePageInfoV3(
            "1",
            if (isPull) null else mAfter,
            onError = error@{
                if (serial != mRequestSerial) return@error
                isLoading = false
                if (mBinding!!.srlGoodsLayout.isLoading) {
                    mBinding!!.srlGoodsLayout.finishLoadMore()
                }
                if (isPull) {
                    showErrorView {
                        getFlashSalePageInfo(true)
                    }
                }
            }, onSuccess = success@{
                if (serial != mRequestSerial) return@success
                isLoading = false
                if (mBinding!!.srlGoodsLayout.isLoading) {
                    mBinding!!.srlGoodsLayout.finishLoadMore()
                }
                val data = it.data
                // Success needs both a data bean and at least one goods item; anything else counts
                // as empty.
                if (data != null && !data.goodsList.isNullOrEmpty()) {
                    hideErrorView()
                    if (isPull && !mGoodsList.isNullOrEmpty()) {
                        mGoodsList.clear()
                    }
                    // A null cursor here marks the last page, so load-more is turned off.
                    mAfter = it.paging?.cursors?.after
                    mBinding!!.srlGoodsLayout.setEnableLoadMore(mAfter != null)
                    val list = ArrayList<BaseRecyclerViewModel>()
                    // On a pull, the data bean itself goes first in the list as its own row, and
                    // the countdown restarts from its start and end.
                    if (isPull) {
                        it.data?.let {
                            updateCountDownView(it)
                            list.add(it)
                        }
                    }
                    // As in the index loader, one is_square value sets the view type for the whole
                    // page.
                    mIsSquare = it.is_square ?: false
                    val viewType = if (mIsSquare) {
                        1160
                    } else {
                        1155
                    }
                    // This loader never advances pageNo, so every flash-sale page is tracked with
                    // the value pageNo holds at that moment.
                    it.data?.goodsList?.forEachWithIndex { index, item ->
                        item.convertTrackData(
                            pageNo,
                            index + 1,
                            data.goodsList!!.size,
                            listUri,
                            listType,
                            item.virtual_goods_id.toString(),
                            "/product_detail/?goods_id=${item.virtual_goods_id}"
                        )
                        item.itemVieType = viewType
                        list.add(item)
                    }
                    // Only the goods are kept in mGoodsList; the header bean is left out.
                    it.data?.goodsList?.let { it1 ->
                        mGoodsList.addAll(it1)
                    }
                    // As in the index loader, the old rows are cleared only after the new page has
                    // arrived.
                    if (isPull) {
                        mAdapter?.clear()
                    }
                    mAdapter?.addData(list)
                } else {
                    // An empty answer to load-more is ignored, and the cursor from the previous
                    // page is kept.
                    if (isPull) {
                        showErrorView {
                            getFlashSalePageInfo(true)
                        }
                    }
                }
            })
    }

    /**
     * Only shows when the adapter holds no rows, so a failed pull over existing goods keeps them
     * and shows nothing. A null adapter also shows nothing.
     */
    private fun showErrorView(tryAgainFunc: () -> Unit) {
        if (mAdapter?.data?.isEmpty() == true) {
            NODataUtil.show(
                mBinding!!.srlGoodsLayout, R.layout.layout_home_best_selling_empty_error,
                object : ClickEvent() {
                    override fun onNoDataClick() {
                        tryAgainFunc()
                    }
                })
        }
    }

    /**
     * Called on every non-empty success, so a retry that works removes the error layout.
     */
    private fun hideErrorView() {
        NODataUtil.dismiss(mBinding!!.srlGoodsLayout)
    }

    /**
     * Set from the host activity in initView and used by tracking, the adapter and the add-to-cart
     * dialog.
     */
    var screenReferrer = ""
    var uri = ""

    /**
     * When the section is stuck, upward scrolling is intercepted and the host is told the list is
     * at its top. Otherwise the host is told it is not at the top, and needReset scrolls back to
     * position 0 and clears both intercept flags.
     */
    fun handleOwnScrollEvent(
        isSticked: Boolean,
        needReset: Boolean,
        mViewPager: ViewPager
    ) {
        val ac = activity
        mViewPager.let {
            if (this.mViewPager == null)
                this.mViewPager = mViewPager
        }
        if (isSticked) {
            mBinding!!.rvGoodsContainer.setInterceptScrollVerticalUp(true)
            (ac as? NewZoneAndHomeStickContract)?.setBestSellingToTop(true)
        } else {
            (ac as? NewZoneAndHomeStickContract)?.setBestSellingToTop(false)
            if (needReset) {
                val manager = mBinding!!.rvGoodsContainer.layoutManager
                if (manager is GridLayoutManager && manager.findFirstVisibleItemPosition() != 0) {
                    mBinding!!.rvGoodsContainer.scrollToPosition(0)
                }
                invalidRecyclerViewIntercept()
            }
        }
    }

    /**
     * Records impressions for views that are fully visible (ratio 1f). Every exception is
     * swallowed, including one thrown when the view is gone.
     */
    fun track() {
        try {
            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                screenReferrer, uri, mPageCode,
                listType, mBinding!!.rvGoodsContainer, 1f
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Clears both directions, leaving the RecyclerView to handle its own vertical scrolling.
     */
    private fun invalidRecyclerViewIntercept() {
        mBinding!!.rvGoodsContainer.setInterceptScrollVerticalDown(false)
        mBinding!!.rvGoodsContainer.setInterceptScrollVerticalUp(false)
    }

    /**
     * Stays true until the address request answers; set to false for logged-out users.
     */
    var isUserEmptyAddress = true
    /**
     * Passed into both item binders, so clicks from either layout end up here.
     */
    val mClickEvent: BaseAdapter.ClickListener = object : BaseAdapter.ClickListener() {
        // The dialog is shown only while the activity is alive and the dialog is not already
        // added, under the tag "add2cart".
        override fun addToCart(virtual_goods_id: Int) {
            val dialog = DialogFactory.createAdd2CartDialogAdapter(
                activity as AppCompatActivity,
                virtual_goods_id, isUserEmptyAddress, getPoint,
                mPageCode, screenReferrer, uri
            ) {
            }
            if (!this@TabBestSellingFragmentV1.activity.isNullOrFinishing() && !dialog.isAdded) {
                val fm =
                    (activity as AppCompatActivity).supportFragmentManager
                dialog.show(fm, "add2cart")
            }
        }

        // Builds the click record from the analysisExt values that convertTrackData filled in. It
        // is sent only from the two known host types, then the base handler gets the full goods
        // list and the square flag.
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            val click = GoodsClick(
                "${goods.analysisExt["list_uri"]}",
                "${goods.analysisExt["list_type"]}",
                "${goods.virtual_goods_id}",
                goods.goods_thumb ?: "",
                "${goods.analysisExt.page_position}",
                "${goods.analysisExt.absolute_position}",
                goods.analysisExt.page_size,
                goods.analysisExt.page_no,
                goods.analysisExt.element_id ?: "",
                goods.analysisExt.element_url ?: "",
                goods.picture_group,
                goods.picture_batch
            )
            if (activity is MainActivity || activity is BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        mPageCode, screenReferrer, uri
                    ), click
                )
            }
            super.goodsClick(context, view, goods, position, mGoodsList, mIsSquare)
        }
    }
}
