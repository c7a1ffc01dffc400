/*
 * Shows one home page tab as a single RecyclerView whose rows are built from a table of item view
 * types, each with a layout and a factory for its row view model, and filled from HomeViewModelV1.
 * doTransaction gets the view model, reads the tab's config from the arguments, starts a load from
 * HomeDataCache and observes several LiveData streams. The source stream replaces every row and
 * then asks for per-module data; the top picks, flash sale, view history and sticky image streams
 * each patch or remove the one matching row. initView wires the adapter, a sticky layout manager
 * and scroll listeners for the back-to-top button and impression tracking. The inner ClickEvent
 * receives row clicks, routes them and logs analytics, while one reusable observer drives the
 * flash sale countdown from TimerManager.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseRoute
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseHomeConfig
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeFragmentBeanWrapper
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.ViewHistoryListModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeSortRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeActivityEntranceVM
import com.prirevik.fd.kotlin.module.home.vm.HomeBannerRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeCategoryNewRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeCategoryRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeIndexThemeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeStickyBannerRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeTempStickyBannerRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeClearanceGoodsRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeDailyRecommendedRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeHalfBannerRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeKeyWordsRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeNavigationRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeOneWithThreeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeRectangleNavigationRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeViewHistoryRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.lang.System.currentTimeMillis
import java.lang.ref.WeakReference

/**
 * mBinding, mContext, getLayoutResId and the doTransaction, initView and onMessageEventReceived
 * hooks come from BaseFragment. mAdapter stays null until initView runs, so every LiveData
 * observer below starts with a null check on the adapter data and does nothing before the list
 * exists.
 */
class HomeSortFragmentV2 : BaseFragment<FragmentHomeSortBinding>() {
    /**
     * A single ClickEvent instance is captured by every row view model factory in mVhMapModel, so
     * clicks from all rows are handled in the inner class at the end of the fragment.
     */
    private var mClickEvent = ClickEvent()
    var mAdapter: HomeSortRecyclerAdapter? = null
    var mHomeVM: HomeViewModelV1? = null
    /**
     * Set through the callback handed to the top picks row. onResume uses it to restart the top
     * picks looper for that same module after the fragment returns to the foreground.
     */
    var mTopPicksData: HomeFragmentData? = null
    /**
     * The view spun by showRotationAnim. picksChange sets it from the tapped view, and the delayed
     * stop in showRotationAnim clears it again.
     */
    private var tgtView: View? = null
    private var anim: RotateAnimation? = null
    private var screenReferrer: String? = null
    private var uri: String? = null
    private var mHomeConfig: HomeConfig? = null
    /**
     * Read from the "extra_bundle_1" argument in doTransaction and otherwise only stored here.
     */
    var mCurPos: Int = 0
    /**
     * Two separate instances are kept. This one is created in initView and reports impressions
     * from onScrollStateChanged. viewItemShowUtils below is handed to the row view models, and its
     * track() runs on every scroll callback.
     */
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    val viewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * Width of one cell in a three-across goods row: the screen width minus two middle gaps and
     * two side margins, divided by three with integer truncation. For example, a 1080 px screen
     * with a 30 px gap and 45 px margins gives (1080 − 60 − 90) / 3 = 310. It is lazy because it
     * depends on the two lazy spacing values, which are only computed on first read.
     */
    private val mMiddleGoodsTargetWidth by lazy { (KUIUtils.screenW - mMiddleGoodsMidSeparate * 2 - mMiddleGoodsLeftRightSeparate * 2) / 3 }
    /**
     * Maps each item view type the adapter can meet to its layout and a lambda that builds the row
     * view model. Two types share the secondary navigation layout but get different view models.
     * The lambdas read fields declared further down, such as topPicksSpanCount and the spacing
     * values. A factory must therefore only run after construction has finished, or it would see 0
     * for those vals.
     */
    private val mVhMapModel: SparseArray<RecyclerViewVHMapModel<HomeFragmentData>> = sparseOf(
            22001 to RecyclerViewVHMapModel(
                    R.layout.item_home_sticky_banner
            ) { HomeStickyBannerRecyclerVM() },
            23001 to RecyclerViewVHMapModel(
                    R.layout.item_home_activity_entrace_layout
            ) { HomeActivityEntranceVM() },
            44002 to RecyclerViewVHMapModel(
                    R.layout.item_home_temp_sticky_banner
            ) { HomeTempStickyBannerRecyclerVM() },
            1001 to RecyclerViewVHMapModel(
                    R.layout.item_home_banner
            ) { HomeBannerRecyclerVM() },
            19001 to RecyclerViewVHMapModel(
                    R.layout.item_home_catgory_new_layout
            ) { HomeCategoryNewRecyclerVM() },
            2001 to RecyclerViewVHMapModel(R.layout.item_home_secondary_navigation) { HomeNavigationRecyclerVM(mClickEvent) },
            21001 to RecyclerViewVHMapModel(R.layout.item_home_secondary_navigation) { HomeRectangleNavigationRecyclerVM(mClickEvent) },
            3001 to RecyclerViewVHMapModel(
                    R.layout.item_home_top_picks
            ) { HomeTopPicksRecyclerVM(mClickEvent, viewItemShowUtils, mMiddleGoodsTargetWidth, topPicksSpanCount, { data: HomeFragmentData? -> mTopPicksData = data }, { view: View?, moduleData: HomeFragmentData -> picksChange(view, moduleData) }) },
            17001 to RecyclerViewVHMapModel(
                    R.layout.item_home_view_history
            ) { HomeViewHistoryRecyclerVM(mClickEvent, viewItemShowUtils) },
            4001 to RecyclerViewVHMapModel(
                    R.layout.item_home_daily_recommended
            ) {
                HomeDailyRecommendedRecyclerVM(mClickEvent, viewItemShowUtils)
            },
            5001 to RecyclerViewVHMapModel(
                    R.layout.item_home_flash_sale_v2
            ) { HomeFlashSaleRecyclerVM(mClickEvent, viewItemShowUtils, { dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData, timerContainer: View -> updateCountDownText(dateBean, homeModuleData, timerContainer) }) },
            7001 to RecyclerViewVHMapModel(
                    R.layout.item_home_half_banner
            ) { HomeHalfBannerRecyclerVM(mClickEvent, mMiddleGoodsMidSeparate) },
            8001 to RecyclerViewVHMapModel(
                    R.layout.item_home_one_with_three
            ) { HomeOneWithThreeRecyclerVM(mClickEvent, viewItemShowUtils, mMiddleGoodsTargetWidth) },
            9001 to RecyclerViewVHMapModel(
                    R.layout.item_home_key_words
            ) { HomeKeyWordsRecyclerVM(mClickEvent, id) },
            10001 to RecyclerViewVHMapModel(
                    R.layout.item_home_index_theme
            ) { HomeIndexThemeRecyclerVM() },
            13001 to RecyclerViewVHMapModel(
                    R.layout.item_reward_clear_sale_layout
            ) { HomeClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth, viewItemShowUtils) },
            16001 to RecyclerViewVHMapModel(
                    R.layout.item_home_buyer_show_layout
            ) { HomeBuyerShowRecyclerVM() },
            12002 to RecyclerViewVHMapModel(
                    R.layout.item_home_best_selling_title
            ) { HomeBestSellingTitleRecyclerVM() },
            6001 to RecyclerViewVHMapModel(
                    R.layout.item_home_tab_best_selling
            ) { HomeBestSellingRecyclerVM(BestSellingHelperProvider(this), FirstCompleteLayoutFlag(this)) }
    )
    /**
     * Only read in this class: the scroll listener calls it on every scroll, and the
     * bestSellingCountDownEnd event uses it. The safe calls make both do nothing while it is null.
     */
    var mBestSellingHelper: HomeBestSellingTabCategoryHelperV1? = null
    /**
     * Invalidated by the adapter data observer in initView whenever the whole data set changes.
     * This class does not assign it.
     */
    var mStickyDecoration: StickyRecyclerHeadersDecoration? = null
    /**
     * Refreshed just before each view model request and passed along with that request, so every
     * request carries its own start time.
     */
    private var mStartTime = currentTimeMillis()
    /**
     * A single observer object is reused for every flash sale bind. LiveData ignores a second
     * observe() of the same observer with the same owner, so repeated binds never stack up ticks.
     */
    private val mFlashSaleObserver = MFlashSaleObserver(this)
    /**
     * A nested, non-inner class that holds the fragment only through a WeakReference, so the
     * long-lived timer LiveData never keeps the fragment reachable. The constructor parameter
     * receives the fragment despite its name.
     */
    private class MFlashSaleObserver(activity: HomeSortFragmentV2) : Observer<Any> {
        private val weak = WeakReference(activity)
        private var dateBean: FlashSalePageInfo.DataBean? = null
        // lateinit is enough here, because onChanged reads these fields only through dateBean.
        // dateBean can only be set by setData, which assigns both fields in the same call.
        private lateinit var homeModuleData: HomeFragmentData
        private lateinit var timerContainer: View
        private var countView: IHomeViewCountDown? = null

        // Called from updateCountDownText each time a flash sale card binds. A null bean keeps the
        // previous bean, but the module data and container are always replaced.
        fun setData(dateBean: FlashSalePageInfo.DataBean?
                    , homeModuleData: HomeFragmentData
                    , timerContainer: View){
            dateBean?.let { this.dateBean = it }
            this.homeModuleData = homeModuleData
            this.timerContainer = timerContainer
            // This is a safe cast, so countView is null when the container does not implement
            // IHomeViewCountDown.
            countView = timerContainer as? IHomeViewCountDown
        }

        // Fires on every TimerManager.timeLD emission and lets the bean count its remaining time
        // down. It must stay registered only while
        // one flash sale card is bound; setData replaces the target, so a second card would steal
        // the countdown.
        override fun onChanged(t: Any?) {
            // A tick that arrives after the fragment has been collected finds an empty reference
            // and is ignored.
            weak.get()?.run {
                // dateBean is only assigned when setData received a non-null bean; a tick before
                // that does nothing.
                // The bean keeps its own remaining time (timeH/timeM/timeS, bound by the card);
                // each tick refreshes it, and once the sale has run out the module is fetched
                // again, so the card never shows zero or a negative time.
                dateBean?.onTimeChanged {
                    // flashSaleTimeOut unregisters this observer before requesting fresh data, so
                    // later ticks cannot trigger a second request for the same expired sale.
                    flashSaleTimeOut(homeModuleData)
                }
            }
        }
    }
    /**
     * These counts turn a flat grid position into a row number for the click event names. For
     * example, position 7 over 3 columns gives row 7 / 3 + 1 = 3. topPicksSpanCount is also passed
     * to the top picks row.
     */
    private val topPicksSpanCount = 3
    private val dailyRecommendSpanCount = 3
    private val keyWordsSpanCount = 2
    /**
     * refreshData sets this back to true whenever the tab reloads. FirstCompleteLayoutFlag
     * receives this fragment so it can reach the flag.
     */
    var mFirstCompleteLayout = true

    override fun getLayoutResId(): Int = R.layout.fragment_home_sort

    /**
     * Computed once on first read, then reused by mMiddleGoodsTargetWidth and the half-banner row.
     */
    private val mMiddleGoodsMidSeparate: Int by lazy {
        MiddleGoodsMidSeparate()
    }

    /**
     * 15 dp converted to pixels once, using whatever context is attached at the first read.
     */
    private val mMiddleGoodsLeftRightSeparate: Int by lazy {
        CommonUtil.dip2px(context, 15f)
    }
    private var isFirstRun = true
    /**
     * The first resume is skipped. Only a later return to the fragment refreshes the view history
     * row and restarts the top picks looper, using the module data stored by the last top picks
     * bind.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstRun) {
            mHomeVM?.refreshViewHistory()
            mTopPicksData?.let {
                mHomeVM?.startTopPicksLooper(it)
            }
        }
        isFirstRun = false
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the top picks looper running only while the fragment
        // is resumed.
        mHomeVM?.cancelTopPicksLooper()
    }

    override fun doTransaction() {
        // Screen tracking and the referrer and uri used by ClickEvent are only filled in when the
        // host activity is a BaseUI. Otherwise screenReferrer and uri stay null, and
        // topPicksCategoryClick sends empty strings.
        if (activity is BaseUI<*>) {
            screenReferrer = (activity as BaseUI<*>).screenReferrer
            uri = (activity as BaseUI<*>).uri()
            HomeTrackManager.trackHomeScreenEvent((activity as BaseUI<*>).screenReferrer, (activity as BaseUI<*>).uri())
        }
        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // the whole activity.
        mHomeVM = ViewModelProviders.of(this as Fragment).get(HomeViewModelV1::class.java)
        if (arguments != null) {
            // Precondition: when arguments exist, they must hold a HomeConfig under
            // "extra_bundle_0". The non-null cast throws if the value is missing or of another
            // type.
            mHomeConfig = arguments!!.getSerializable("extra_bundle_0") as HomeConfig
            mCurPos = arguments!!.getInt("extra_bundle_1")
        }
        mStartTime = currentTimeMillis()
        // The load starts before the observers below are registered. This is harmless, because
        // LiveData delivers its latest value to an observer once its owner becomes active.
        mHomeVM?.handleHomeConfigData(HomeDataCache.getInstance().homeFragmentData, mStartTime)
        mHomeVM?.let {
            // Handles only the first row of the top picks type, then returns. A null result
            // removes that row only if it never got config, so a card that already loaded keeps
            // its old goods. A result that is not a wrapper around TopPicksModuleData leaves the
            // row untouched. An empty goods list removes the row; otherwise the new module becomes
            // the row's config and the row rebinds.
            it.topPicksLiveData?.observe(this as LifecycleOwner, Observer{
                // Every emission, including the first load, asks the spinner to stop. The call
                // does nothing when no change button was tapped, because tgtView is then null.
                showRotationAnim(false)
                if (mAdapter?.data == null) return@Observer
                for (i in mAdapter!!.data.indices) {
                    val bean = mAdapter!!.data[i]
                    if (mAdapter!!.data[i].getItemViewType() != HomeViewModelV1.TYPE_TOP_PICKS) {
                        continue
                    }
                    if (it == null) {
                        if (bean.config == null) {
                            mAdapter?.removeByIndex(i)
                            mAdapter?.notifyItemRemoved(i)
                        }
                        return@Observer
                    }
                    val mData = it.mData
                    val goodList = if (mData is HomeFragmentBeanWrapper<*> && mData.moduleContentData is TopPicksModuleData) {
                        (mData.moduleContentData as TopPicksModuleData?)!!.goods_list
                    } else return@Observer
                    if (goodList.isNullOrEmpty()) {
                        mAdapter?.removeByIndex(i)
                        mAdapter?.notifyItemRemoved(i)
                    } else {
                        bean.config = mData.moduleContentData as BaseHomeConfig?
                        mAdapter?.notifyItemChanged(i)
                    }
                    return@Observer
                }
            })
            // Same row-patching rules as the top picks observer, applied to the first flash sale
            // row. Here the goods list comes from FlashSalePageInfo.data and may itself be null,
            // which counts as empty and removes the row.
            it.flashSaleLiveData?.observe(this as LifecycleOwner, Observer {
                if (mAdapter?.data == null) return@Observer
                for (i in mAdapter!!.data.indices) {
                    val bean = mAdapter!!.data[i]
                    if (mAdapter!!.data[i].getItemViewType() != HomeViewModelV1.TYPE_FLASH_SALE || mAdapter!!.data[i] !is HomeFragmentData) {
                        continue
                    }

                    if (it == null) {
                        if (bean.config == null) {
                            mAdapter?.removeByIndex(i)
                            mAdapter?.notifyItemRemoved(i)
                        }
                        return@Observer
                    }
                    val mData = it.mData
                    val goodList = if (mData is HomeFragmentBeanWrapper<*> && mData.moduleContentData is FlashSalePageInfo) {
                        (mData.moduleContentData as FlashSalePageInfo?)!!.data?.goodsList
                    } else return@Observer
                    if (goodList.isNullOrEmpty()) {
                        mAdapter?.removeByIndex(i)
                        mAdapter?.notifyItemRemoved(i)
                    } else {
                        bean.config = mData.moduleContentData as BaseHomeConfig?
                        mAdapter?.notifyItemChanged(i)
                    }
                    return@Observer
                }
            })
            // Unlike the other modules, the view history row is never removed here; only its show
            // flag changes, so a later refresh can bring it back. A null result hides it. Four
            // goods also hide it, while five or more show it with a ViewHistoryListModel built
            // from them.
            it.viewHistoryLiveData?.observe(this as LifecycleOwner, Observer {
                if (mAdapter?.data == null) return@Observer
                for (i in mAdapter!!.data.indices) {
                    if (mAdapter!!.data[i].getItemViewType() != HomeViewModelV1.TYPE_VIEW_HISTORY) {
                        continue
                    }

                    val bean: HomeFragmentData = mAdapter!!.data[i]
                    if (it == null)
                    {
                        bean.show = false
                        mAdapter?.notifyItemChanged(i)
                        return@Observer
                    }
                    val goodList = it.goodsList
                    val size = if (goodList != null) goodList.size else 0
                    if (size >= 5) {
                        val data = it.goodsList
                        bean.config = if (data == null) null else ViewHistoryListModel(data)
                        bean.show = true
                    } else {
                        bean.show = false
                    }
                    mAdapter?.notifyItemChanged(i)
                    return@Observer
                }
            })
            // Loads the first banner's URL, or an empty string when it has none, through
            // UrlUtil.refactorUrl. Only then does it touch the temporary sticky banner row. A
            // failed load changes nothing. The non-null assertion requires each emission to be
            // non-null.
            it.preLoaderStickyImage?.observe(this as LifecycleOwner, Observer{ it1 ->
                if (!(it1!!.banner.isNullOrEmpty())) {
                    val iov = it1.banner!![0]
                    PictureUtil.loadImageByTargetCallback(context, UrlUtil.refactorUrl(iov.url
                            ?: ""), object : PictureUtil.OnLoadImageTargetCallback {
                        override fun onLoadFailed(drawable: Drawable?) { }

                        // Finds the first temporary sticky banner row. A null drawable removes it,
                        // and a real one triggers a rebind of that row.
                        override fun onResourceReady(resource: Drawable?) {
                            mAdapter?.data?.let {
                                for (i in it.indices) {
                                    if (it[i].getItemViewType() != HomeViewModelV1.TYPE_TEMP_STICKY_BANNER) {
                                        continue
                                    }

                                    if (resource == null) {
                                        mAdapter?.removeByIndex(i)
                                    }
                                    else {
                                        mAdapter?.notifyItemChanged(i)
                                    }
                                    // let is inline, so this return leaves onResourceReady itself,
                                    // after handling only the first matching row.
                                    return
                                }
                            }
                        }
                    })
                }
            })
            // Replaces all rows with the new module list. Buyer-show view holders are given a pool
            // size of 0, so they are never kept for reuse. The rows must be added before
            // requestModuleInterface, because the module observers above find their row by
            // scanning the adapter data. A result that arrived before the rows existed would match
            // nothing.
            it.sourceLiveData?.observe(this as LifecycleOwner, Observer {
                mAdapter?.clear()
                mBinding.contentContainerRv.recycledViewPool.setMaxRecycledViews(
                        HomeViewModelV1.TYPE_BUYER_SHOW, 0)
                mAdapter?.addData(it)
                mHomeVM?.requestModuleInterface(HomeDataCache.getInstance().homeFragmentData)
            })
        }
    }

    /**
     * Precondition: the host activity must be a BaseUI, because the referrer and uri casts here
     * are unchecked and throw otherwise.
     */
    override fun initView() {

        mAdapter = HomeSortRecyclerAdapter(mVhMapModel,
                (activity as BaseUI<*>).screenReferrer,
                (activity as BaseUI<*>).uri(), this.lifecycle)
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        if (activity is MainActivity) {
            (activity as MainActivity).setMHomeSortRecyclerView(mBinding.contentContainerRv)
        }
        mBinding.run {
            contentContainerRv.setHasFixedSize(true)
            // With no item animator, each notifyItemChanged from a module result rebinds the row
            // in place, without a change animation.
            contentContainerRv.itemAnimator = null
            contentContainerRv.layoutManager =
                    StickyLayoutManagerWithExtraSpace(contentContainerRv, mContext, mAdapter!!)
            contentContainerRv.adapter = mAdapter
            // Only onChanged is overridden, so sticky headers are recomputed after full data set
            // changes, such as the currency switch. Item insert, remove and change notifications
            // do not trigger it.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    mStickyDecoration?.invalidateHeaders()
                }
            })
            // With splitting off, a second finger cannot start a separate touch on another row;
            // the whole gesture goes to one child.
            contentContainerRv.setMotionEventSplittingEnabled(false)
            contentContainerRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // The back-to-top button appears once the last visible position passes 8.
                        // A last visible position of 8 keeps it hidden, and 9 shows it. INVISIBLE
                        // keeps its layout space, so the list does not shift when it toggles.
                        if (8 < layoutManager.findLastVisibleItemPosition()) {
                            ivToTop.visibility = View.VISIBLE
                        } else {
                            ivToTop.visibility = View.INVISIBLE
                        }
                        mBestSellingHelper?.handleStickTopView()
                    }
                    if (activity is MainActivity) {
                        // Row impression tracking runs on every scroll step, but only when the
                        // fragment is hosted by MainActivity.
                        viewItemShowUtils.track()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (activity is MainActivity) {
                        val activity = activity as MainActivity
                        // Runs on every scroll state change, including when scrolling settles, and
                        // reports visible rows under the fixed "homepage" and "best_selling"
                        // names.
                        mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(activity.screenReferrer,
                                activity.uri,
                                "homepage", "best_selling", recyclerView, 1f)
                    }
                }
            })
            // scrollToPosition jumps straight to the first row with no smooth scroll.
            ivToTop.setOnClickListener { contentContainerRv.scrollToPosition(0) }
        }
    }

    /**
     * Called by the top picks row's change button. Taps are ignored while no view model exists or
     * a top picks request is still in flight, so requests never overlap. The tapped view spins
     * until the topPicksLiveData observer reacts to the result.
     */
    internal fun picksChange(view: View?, configModuleData: HomeFragmentData) {
        val vm = mHomeVM
        if (vm == null || vm.isTopPicksDataLoading)
            return
        AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
        if (activity is MainActivity) {
            HomeTrackManager.trackTopPickChangeButtonClickEvent((activity as MainActivity).screenReferrer, (activity as MainActivity).uri())
        }
        tgtView = view
        vm.run {
            showRotationAnim(true)
            mStartTime = currentTimeMillis()
            getIndexTopPicksInfo(configModuleData, mStartTime)
        }
    }

    /**
     * Called by the flash sale row when it binds. It points the shared observer at the new card
     * and subscribes it to the global timer, tied to this fragment's lifecycle. Ticks therefore
     * pause while the fragment is stopped, and the subscription ends with the fragment.
     */
    internal fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean?
                                    , homeModuleData: HomeFragmentData
                                    , timerContainer: View) {
        mFlashSaleObserver.setData(dateBean, homeModuleData, timerContainer)
        TimerManager.get().timeLD.observe(this as LifecycleOwner, mFlashSaleObserver)

    }

    /**
     * Stops the countdown before fetching, so ticks during the request cannot start more fetches.
     * The countdown only restarts when updateCountDownText is called again for the new data, which
     * reaches the row through flashSaleLiveData.
     */
    internal fun flashSaleTimeOut(homeModuleData: HomeFragmentData) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(homeModuleData, mStartTime)
    }

    /**
     * Starting builds a full 0 to 360 degree turn about the view's own centre, lasting 1.5 s and
     * repeating without end. Stopping waits one second before clearing the animation and dropping
     * tgtView, so the icon keeps turning for a moment after a fast result.
     */
    private fun showRotationAnim(show: Boolean) {
        if (show) {
            anim = RotateAnimation(0f, 360f
                    , Animation.RELATIVE_TO_SELF
                    , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            anim!!.duration = 1500L
            anim!!.repeatCount = Animation.INFINITE
            if (tgtView != null) {
                tgtView!!.startAnimation(anim)
            }
        } else {
            if (tgtView != null) {
                tgtView!!.postDelayed({
                    tgtView?.clearAnimation()
                    if (anim != null) {
                        anim!!.reset()
                        anim!!.cancel()
                    }
                    tgtView = null
                }, 1000L)
            }
        }
    }

    /**
     * A null config is ignored. The list jumps to the top, the first-layout flag is reset, and the
     * whole tab reloads from HomeDataCache. The rows are then replaced through sourceLiveData, as
     * on first load.
     */
    fun refreshData(homeConfig: HomeConfig?) {
        if (homeConfig == null) return
        mBinding.contentContainerRv.scrollToPosition(0)
        mHomeConfig = homeConfig
        mStartTime = currentTimeMillis()
        mFirstCompleteLayout = true
        mHomeVM?.handleHomeConfigData(HomeDataCache.getInstance().homeFragmentData, mStartTime)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // A currency switch rebinds every row, which also invalidates the sticky headers
            // through the adapter data observer. Any other event type is ignored.
            EventType.switchCurrency -> mAdapter?.notifyDataSetChanged()
            EventType.bestSellingCountDownEnd -> mBestSellingHelper?.countDownEndAndRemoveSaleTab()
        }
    }

    /**
     * An inner class, so every handler can read the fragment's activity, mContext, mHomeVM and
     * tracking fields. Analytics go to the tracker only when the host is MainActivity. Goods
     * clicks end by delegating to NewZoneAndHomeClickEvent.goodsClick.
     */
    inner class ClickEvent : NewZoneAndHomeClickEvent() {
        override fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?) {
            KActivityUtils.toTopPickListActivity(context, route_sn)
            // screenReferrer and uri are only filled in by doTransaction when the activity is a
            // BaseUI, so empty strings are sent otherwise.
            HomeTrackManager.trackTopPickCategoryClickEvent(screenReferrer?:"", uri?:"", event?:"")
        }

        override fun onKeyWordsBannerClick(data: CommonExtraData?) {
            if (data == null) return
            RouteManager.parseIntentHref(mContext, data)
            val a = activity
            if (a!=null && a is MainActivity) {
                val analysisHref = data.href?:""
                HomeCommonHelper.getRealIdWithHref(analysisHref, "")
                HomeTrackManager.trackKeyWordsBannerClickEvent(a.screenReferrer, a.uri()
                        , data.url?:"")
            }
        }

        override fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int) {
           if (data == null) return
            RouteManager.parseIntentHref(mContext, data)
            val a = activity
            // Turns the flat position into a page and column for the event. With two columns,
            // position 5 gives page 5 / 2 + 1 = 3 and column 5 % 2 + 1 = 2, which is sent as
            // "3_2".
            val mPosition = position % keyWordsSpanCount + 1
            val mPage = position / keyWordsSpanCount + 1
            if (a!=null && a is MainActivity) {
                val analysisHref = data.href?:""
                val analysisId = HomeCommonHelper.getRealIdWithHref(analysisHref, "")
                HomeTrackManager.trackKeyWordsWordsClickEvent(a.screenReferrer, a.uri(), data.event?:""
                        , analysisId, "${mPage}_${mPosition}")
            }
        }

        override fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            // A click counts as the entrance unless a position is given that differs from the
            // goods list size. With six goods, position 6 (the slot after the last item) opens the
            // flash sale page, and position 2 is treated as a goods click. A null position, no
            // data, or data that is not FlashSalePageInfo also counts as the entrance.
            var isEntrance = true
            mHomeVM?.flashSaleLiveData?.value?.mData?.let {
                if (position != null && it is HomeFragmentBeanWrapper<*>
                        && it.moduleContentData is FlashSalePageInfo
                        && position != ((it.moduleContentData as FlashSalePageInfo).data?.goodsList?.size ?: 0))
                    isEntrance = false
            }
            if (isEntrance) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toFlashSaleAty(mContext)
                if (activity is MainActivity) {
                    HomeTrackManager.trackFlashSaleClickEvent((activity as MainActivity).screenReferrer, (activity as MainActivity).uri())
                }
            } else {
                // A goods click logs its position in the event name, for example
                // "click_hp_flashsale_goods_2".
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_" + position)
                if (goods != null) {
                    if (activity is MainActivity) {
                        // String templates turn any null value into the text "null" rather than an
                        // empty string, so missing analysisExt entries reach the tracker that way.
                        val clickData = GoodsClick(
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
                        TrackerUtils.goodsClick(AppCommon("homepage",
                                activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                                (activity as MainActivity).uri()), clickData)
                    }
                }
                if (goods != null)
                    // Delegates with the view model's flash sale goods list as the list context
                    // for the click.
                    super.goodsClick(mContext, view, goods, position, mHomeVM?.mFlashSaleDataList, false)
            }
        }

        override fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            if (data == null) return
            RouteManager.parseIntentHref(mContext, data)
                // The braces are literal and only $position is substituted. Position 3 logs
                // "click_hp_multientrance_{3}", and a null position logs "{null}".
                AnalyticsAssistUtil.logEvent("click_hp_multientrance_{$position}")
                val mPosition = if (position == null) null else position + 1
                if (activity!=null && activity is MainActivity) {
                    val analysisHref = data.href?:""
                    HomeCommonHelper.getRealIdWithHref(analysisHref, "")
                    HomeTrackManager.trackSecondaryNavigationClickEvent((activity as MainActivity).screenReferrer, (activity as MainActivity).uri()
                            , data.event?:"")
                }
        }

        override fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int?) {
            if (goods != null) {
                        // One-with-three goods are tracked with a fixed page size of 3 and page
                        // number 1 + position / 3. Position 4 gives page 2, and a null position
                        // gives page 1, with the position strings sent as "null".
                        val clickData = GoodsClick(
                                "${goods.analysisExt["list_uri"]}",
                                "${goods.analysisExt["list_type"]}",
                                "${goods.virtual_goods_id}",
                                goods.goods_thumb ?: "",
                                "${position}",
                                "${position}",
                                3,
                                1 + (position?:0)/3,
                                goods.analysisExt.element_id ?: "",
                                goods.analysisExt.element_url ?: "",
                                goods.picture_group,
                                goods.picture_batch
                        )
                        if (activity is MainActivity) {
                            TrackerUtils.goodsClick(AppCommon("homepage",
                                    activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                                    (activity as MainActivity).uri()), clickData)
                        }
                super.goodsClick(context, view, goods, position, mHomeVM?.mOneWithThreeDataList, false)
            }
        }

        override fun middleGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int) {
            if (goods != null) {
                        // Unlike the other handlers, the element id is sent empty and the element
                        // URL is built from the goods id as a product detail path.
                        val clickData = GoodsClick(
                                "${goods.analysisExt["list_uri"]}",
                                "${goods.analysisExt["list_type"]}",
                                "${goods.virtual_goods_id}",
                                goods.goods_thumb ?: "",
                                "${goods.analysisExt.page_position}",
                                "${goods.analysisExt.absolute_position}",
                                goods.analysisExt.page_size,
                                goods.analysisExt.page_no,
                                "",
                                "/product_detail/?goods_id=" + goods.virtual_goods_id,
                                goods.picture_group,
                                goods.picture_batch
                        )
                        if (activity is MainActivity)
                            TrackerUtils.goodsClick(AppCommon("homepage", if (activity == null || activity!!.intent == null) "" else activity!!.intent.getStringExtra("analytics_screen_previous")
                                    ?: "", (activity as MainActivity).uri()), clickData)
                        // clickArea picks the event name: 0 logs a top picks event and 1 a daily
                        // recommended one, while other values log nothing. Position 4 with three
                        // columns gives "click_hp_toppicks_goods_{2_5}", combining row 2 with
                        // one-based position 5.
                        when (clickArea) {
                            0 -> AnalyticsAssistUtil.logEvent("click_hp_toppicks_goods_" +
                                    "{" + (position / topPicksSpanCount + 1) + "_" + (position + 1) + "}")
                            1 -> AnalyticsAssistUtil.logEvent("click_hp_dailyrecom_goods_" +
                                    "{" + (position / dailyRecommendSpanCount + 1) + "_" + (position + 1) + "}")
                        }
                // Uses the three-argument goodsClick overload, without a list context.
                super.goodsClick(context, view, goods)
            }
        }

        override fun topPicksGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int) {
            if (goods != null) {
                        if (activity is MainActivity) {
                            val clickData = GoodsClick(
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
                            TrackerUtils.goodsClick(AppCommon("homepage", if (activity == null || activity!!.intent == null) "" else activity!!.intent.getStringExtra("analytics_screen_previous")
                                    ?: "", (activity as MainActivity).uri()), clickData)
                        }
                        // Uses the same event naming as middleGoodsClick. This handler then
                        // delegates with a null list and false as the last flag.
                        when (clickArea) {
                            0 -> AnalyticsAssistUtil.logEvent("click_hp_toppicks_goods_" +
                                    "{" + (position / topPicksSpanCount + 1) + "_" + (position + 1) + "}")
                            1 -> AnalyticsAssistUtil.logEvent("click_hp_dailyrecom_goods_" +
                                    "{" + (position / dailyRecommendSpanCount + 1) + "_" + (position + 1) + "}")
                        }
                        super.goodsClick(context, view, goods, position, null, false)
            }
        }

        override fun viewHistory(context: Context) {
            BaseRoute.toRecentlyView()
        }

        override fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?) {
            // Uses the same entrance rule as onFlashSaleClick, but against the view history goods
            // list size. A position equal to that size, or a null position, opens the recently
            // viewed page.
            var isEntrance = true
            mHomeVM?.viewHistoryLiveData?.value?.let {
                if (position != null
                        && position != (mHomeVM?.viewHistoryLiveData?.value?.goodsList?.size ?: 0))
                    isEntrance = false
            }
            if (isEntrance) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                BaseRoute.toRecentlyView()
                if (activity is MainActivity) {
                }
            } else {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_" + position)
                if (goods != null) {
                    if (activity is MainActivity) {
                        // View history clicks always report the fixed list "recently_viewed" with
                        // page size 10 and page 1, and use the raw position for both position
                        // fields.
                        val clickData = GoodsClick(
                                "recently_viewed",
                                "recently_viewed",
                                "${goods.virtual_goods_id}",
                                goods.goods_thumb ?: "",
                                "${position}",
                                "${position}",
                                10,
                                1,
                                goods.analysisExt.element_id ?: "",
                                goods.analysisExt.element_url ?: "",
                                goods.picture_group,
                                goods.picture_batch
                        )
                        TrackerUtils.goodsClick(AppCommon("homepage", if (activity == null || activity!!.intent == null) "" else activity!!.intent.getStringExtra("analytics_screen_previous")
                                ?: "", (activity as MainActivity).uri()), clickData)
                    }
                }
                if (goods != null)
                    // Delegates with the view model's view history list as the list context.
                    super.goodsClick(mContext, view, goods, position, mHomeVM?.mViewHistoryDataList, false)
            }
        }

        /**
         * Tracks the click and then removes the first view history row from the adapter, returning
         * as soon as it is found. Unlike the LiveData observer, which only hides this row, this
         * drops it from the list.
         */
        override fun hideViewHistory() {
            if (activity!=null && activity is MainActivity) {
                HomeTrackManager.trackRecentlyViewedClickEvent((activity as MainActivity).screenReferrer, (activity as MainActivity).uri())
            }
            if (mAdapter != null) {
                val list = mAdapter!!.data
                list?.let {
                    for (i in list.indices) {
                        if (list[i].getItemViewType() == HomeViewModelV1.TYPE_VIEW_HISTORY) {
                             if(mAdapter != null) mAdapter!!.removeByIndex(i)
                            return
                        }
                    }
                }
            }
        }

        /**
         * Handles goods clicks that carry a plain Int position. The tracking payload is built from
         * the goods' analysisExt, and the click is logged as "click_hp_bestselling_goods_" plus
         * that position before delegating with a null list.
         */
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
                    val clickData = GoodsClick(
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
                    if (activity is MainActivity)
                        TrackerUtils.goodsClick(AppCommon("homepage", if (activity == null || activity!!.intent == null) "" else activity!!.intent.getStringExtra("analytics_screen_previous")
                                ?: "", (activity as MainActivity).uri()), clickData)
            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_" + position)
            super.goodsClick(context, view, goods, position, null, false)
        }
    }
}
