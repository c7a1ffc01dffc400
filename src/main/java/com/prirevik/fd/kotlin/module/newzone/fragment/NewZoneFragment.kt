/*
 * Shows the user zone page as one grid list whose rows are built from a table that maps item view
 * types to layouts and row view models. doTransaction wires a fragment-scoped HomeViewModelV1 into
 * the activity-scoped NewZoneVM and starts loading. Each list from sourceLiveData replaces the
 * adapter contents and asks the home view model to request module data for it. Top picks and flash
 * sale results arrive on their own live data and patch or remove only the first matching row in
 * place. Row view models report clicks through the inner ClickEvent, and the flash sale countdown
 * is driven by a shared timer live data through a single FlashSaleObserver.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.ToastUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeFragmentBeanWrapper
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentNewZoneLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.adapter.HomeSortRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.v2.BestSellingItemDecoration
import com.prirevik.fd.kotlin.module.home.v4.HomeBestSellingTabCategoryHelperV1
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeDailyRecommendedRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeIndexThemeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeKeyWordsRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeNavigationRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeOneWithThreeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneBannerRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneClearanceGoodsRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneHalfBannerRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.vm.NewZoneVM
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.scwang.smartrefresh.layout.util.DensityUtil

class NewZoneFragment : BaseFragment<FragmentNewZoneLayoutBinding>() {
    override fun getLayoutResId() = R.layout.fragment_new_zone_layout
    /**
     * One click handler shared by every row view model that takes one; as an inner class it reads
     * the fragment's activity, view and view models at click time.
     */
    private var mClickEvent = ClickEvent()
    /**
     * The spin currently on the top picks change button; the delayed stop in showRotationAnim
     * compares against it.
     */
    private var anim: RotateAnimation? = null
    /**
     * Created when the best selling row first asks for it (see the 6001 factory) and reused
     * afterwards; null until then, so the scroll and event handlers use safe calls.
     */
    var mBestSellingHelper: HomeBestSellingTabCategoryHelperV1? = null
    /**
     * Used only for impression reporting when the scroll state changes, separate from
     * viewItemShowUtils, which row view models receive and which is tracked on every scroll step.
     */
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    private var mAdapter: BaseRecyclerViewAdapter<HomeFragmentData>? = null
    val viewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * Width of one of three middle goods cells: screen width minus two gaps between cells and two
     * side margins, split three ways. Example: a 1080 px screen at density 3 gives (1080 - 2*30 -
     * 2*45) / 3 = 310 px. Lazy, so the dp values and the context are read on first use rather than
     * at construction.
     */
    private val mMiddleGoodsTargetWidth by lazy { (KUIUtils.screenW - mMiddleGoodsMidSeparate * 2 - mMiddleGoodsLeftRightSeparate * 2) / 3 }

    /*** key：条目类型，Value：布局ID与RecyclerVM对象*/
    private val mVhMapModel: SparseArray<RecyclerViewVHMapModel<HomeFragmentData>> = sparseOf(
            1001 to
                    RecyclerViewVHMapModel(R.layout.item_home_banner) {
                        NewZoneBannerRecyclerVM()
                    },
            2001 to
                    RecyclerViewVHMapModel(R.layout.item_home_secondary_navigation) {
                        HomeNavigationRecyclerVM(mClickEvent)
                    },
            3001 to RecyclerViewVHMapModel(R.layout.item_home_top_picks) {
                // Gets the shared cell width and three spans; its callback forwards the change
                // button tap, with the tapped view and row data, to picksChange.
                HomeTopPicksRecyclerVM(mClickEvent, viewItemShowUtils, mMiddleGoodsTargetWidth, topPicksSpanCount) { view, data ->
                    picksChange(view, data)
                }
            },
            4001 to RecyclerViewVHMapModel(R.layout.item_home_daily_recommended) {
                HomeDailyRecommendedRecyclerVM(mClickEvent, viewItemShowUtils)
            },
            5001 to RecyclerViewVHMapModel(R.layout.item_home_flash_sale_v2) {
                // Its callback hands each bound flash sale row's date bean and timer container to
                // updateCountDownText, which points the single FlashSaleObserver at that row.
                NewZoneFlashSaleRecyclerVM(mClickEvent, viewItemShowUtils) { bean, data, timerContainer ->
                    updateCountDownText(bean, data, timerContainer)
                }
            },
            7001 to RecyclerViewVHMapModel(R.layout.item_home_half_banner) {
                NewZoneHalfBannerRecyclerVM(mClickEvent, mMiddleGoodsMidSeparate)
            },
            8001 to RecyclerViewVHMapModel(R.layout.item_home_one_with_three) {
                HomeOneWithThreeRecyclerVM(mClickEvent, viewItemShowUtils, mMiddleGoodsTargetWidth)
            },
            9001 to RecyclerViewVHMapModel(R.layout.item_home_key_words) {
                // id is Fragment.id, the identifier this fragment is known by.
                HomeKeyWordsRecyclerVM(mClickEvent, id)
            },
            10001 to RecyclerViewVHMapModel(R.layout.item_home_index_theme) {
                HomeIndexThemeRecyclerVM()
            },
            13001 to RecyclerViewVHMapModel(R.layout.item_reward_clear_sale_layout) {
                NewZoneClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth, viewItemShowUtils)
            },
            12002 to
                    RecyclerViewVHMapModel(R.layout.item_home_best_selling_title) {
                        HomeBestSellingTitleRecyclerVM()
                    },
            6001 to
                    RecyclerViewVHMapModel(R.layout.item_home_tab_best_selling) {
                        // The first lambda gives the row a HomeBestSellingTabCategoryHelperV1,
                        // creating it from the first binding it receives; later bindings get the
                        // same helper, which stays tied to that first binding.
                        HomeBestSellingRecyclerVM({ binding ->
                            if (mBestSellingHelper == null) {
                                mBestSellingHelper = HomeBestSellingTabCategoryHelperV1(this@NewZoneFragment, binding, viewItemShowUtils, "userZone")
                            }
                            mBestSellingHelper!!
                        }) {
                            // Returns true exactly once and false on every later call, so the row
                            // can tell its first complete layout apart from later ones.
                            val value = mFirstCompleteLayout
                            mFirstCompleteLayout = false
                            value
                        }
                    },
            14001 to RecyclerViewVHMapModel(R.layout.item_new_zone_new_coupon_layout) {
                // Both the coupon row and the free gift row pass a value back to
                // mNewZoneVM.refresh; nothing happens while mNewZoneVM is null.
                NewZoneNewCouponRecyclerVM(this) {
                    mNewZoneVM?.refresh(it)
                }
            },
            15001 to RecyclerViewVHMapModel(R.layout.item_new_zone_shipping_layout) {
                NewZoneShippingRecyclerVM()
            },
            18001 to RecyclerViewVHMapModel(R.layout.item_new_zone_free_gift_layout) {
                NewZoneFreeGiftRecyclerVM {
                    mNewZoneVM?.refresh(it)
                }
            }

    )

    private var mHomeVM: HomeViewModelV1? = null
    /**
     * Stays null unless the host activity is a BaseMvvmActivity.
     */
    private var mNewZoneVM: NewZoneVM? = null
    /**
     * Timestamp sent with each top picks or flash sale request; it is reset right before every
     * request.
     */
    private var mStartTime = System.currentTimeMillis()
    /**
     * One observer instance serves every flash sale row, so registering it again with this
     * fragment only changes its target.
     */
    private val mFlashSaleObserver = FlashSaleObserver(this)
    /**
     * Column count for the grid, the item decoration and the top picks event names; daily
     * recommended and key word positions use their own span counts below.
     */
    private val topPicksSpanCount = 3
    private val dailyRecommendSpanCount = 3
    private val keyWordsSpanCount = 2
    private val mMiddleGoodsMidSeparate by lazy { DensityUtil.dp2px(10f) }
    /**
     * Consumed by the best selling row's first-layout lambda.
     */
    var mFirstCompleteLayout = true
    private val mMiddleGoodsLeftRightSeparate by lazy { CommonUtil.dip2px(context, 15f) }

    /**
     * Order matters: mPageCode and homeVM are set before loadData, so the load already sees this
     * fragment's home view model. The home view model is scoped to this fragment, while NewZoneVM
     * is shared through the activity.
     */
    override fun doTransaction() {
        val homeActivity = activity
        mHomeVM = ViewModelProviders.of(this@NewZoneFragment).get(HomeViewModelV1::class.java)
        mHomeVM?.mPageCode = "userZone"
        if (homeActivity is BaseMvvmActivity<*, *>) {
            mNewZoneVM = ViewModelProviders.of(homeActivity).get(NewZoneVM::class.java).apply {
                this.homeVM = mHomeVM
                loadData()
            }
            // Screen tracking is sent on each doTransaction, and only for a BaseMvvmActivity host.
            TrackerUtils.screen(AppCommon("homepage", homeActivity.screenReferrer, homeActivity.uri()),
                    Screen("homepage", "homepage"))
        }
        // Handles a top picks reply. It first starts the delayed stop of the change button spin,
        // then updates only the first TYPE_TOP_PICKS row and returns.
        mHomeVM?.topPicksLiveData?.observe(this@NewZoneFragment, Observer<MultiTypeRecyclerItemData> {
            //结束动画，重置拾分类按钮状态
            showRotationAnim(false)

            // Last index, not count: 5 rows give 4 and the loop runs 0..4; an empty list gives -1
            // and the loop is skipped. With no adapter yet, the reply is dropped.
            val size = mAdapter?.data?.size?.minus(1) ?: return@Observer
            val data = mAdapter?.data ?: return@Observer

            //根据新数据数据摄子内容
            for (i in 0..size) {
                val homeFragmentData = data[i]
                if (data[i].getItemViewType() == HomeViewModelV1.TYPE_TOP_PICKS
                        && homeFragmentData is HomeFragmentData) {
                    // A null reply removes the row only if it never received content; a row that
                    // already shows picks keeps its old data.
                    if (it == null) {
                        if (homeFragmentData.config == null) {
                            // The observer returns right after removing, so the index shift never
                            // affects later iterations.
                            mAdapter?.removeByIndex(i)
                            mAdapter?.notifyItemRemoved(i)
                        }
                        return@Observer
                    }
                    val moduleBeanWrapper = it.mData
                    // If goods are present, the new config is stored and that row rebinds; if
                    // goods are empty, the row is dropped. Any other payload type leaves the list
                    // untouched.
                    if (moduleBeanWrapper is HomeFragmentBeanWrapper<*>
                            && moduleBeanWrapper.moduleContentData is TopPicksModuleData) {
                        val goodsList = (moduleBeanWrapper.moduleContentData as TopPicksModuleData).goods_list
                        if (!goodsList.isNullOrEmpty()) {
                            homeFragmentData.config = moduleBeanWrapper.moduleContentData as TopPicksModuleData
                            mAdapter?.notifyItemChanged(i)
                        } else {
                            mAdapter?.removeByIndex(i)
                            mAdapter?.notifyItemRemoved(i)
                        }
                        return@Observer
                    }
                    return@Observer
                }
            }
        })

        // Same rule for the first TYPE_FLASH_SALE row: a null reply removes only an empty row, and
        // a FlashSalePageInfo with goods replaces the config and rebinds. One with no goods, or
        // with null data, removes the row.
        mHomeVM?.flashSaleLiveData?.observe(this@NewZoneFragment, Observer<MultiTypeRecyclerItemData> {
            val homeData = mAdapter?.data ?: return@Observer
            val size = mAdapter?.data?.size?.minus(1) ?: return@Observer
            for (i in 0..size) {
                val homeFragmentData = homeData[i]
                if (homeData[i].getItemViewType() == HomeViewModelV1.TYPE_FLASH_SALE
                        && homeFragmentData is HomeFragmentData) {
                    if (it == null) {
                        if (homeFragmentData.config == null) {
                            mAdapter?.removeByIndex(i)
                            mAdapter?.notifyItemRemoved(i)
                        }
                        return@Observer
                    }
                    val moduleBeanWrapper = it.mData
                    if (moduleBeanWrapper is HomeFragmentBeanWrapper<*>
                            && moduleBeanWrapper.moduleContentData is FlashSalePageInfo) {
                        val flashBean = moduleBeanWrapper.moduleContentData as FlashSalePageInfo
                        val flashSaleGoodsList = flashBean.data?.goodsList
                        if (!flashSaleGoodsList.isNullOrEmpty()) {
                            homeFragmentData.config = moduleBeanWrapper.moduleContentData as FlashSalePageInfo
                            mAdapter?.notifyItemChanged(i)
                        } else {
                            mAdapter?.removeByIndex(i)
                            mAdapter?.notifyItemRemoved(i)
                        }
                        return@Observer
                    }
                    return@Observer
                }
            }
        })

        // Every new source list fully replaces the adapter contents before the home view model is
        // asked to request module data for that list.
        mHomeVM?.sourceLiveData?.observe(
                this@NewZoneFragment,
                Observer {
                    mAdapter?.clear()
                    mAdapter?.addData(it)
                    mHomeVM?.requestModuleInterface(it)
                })
    }

    override fun initView() {
        val screenReferrer = (activity as BaseMvvmActivity<*, *>).screenReferrer
        val uri = (activity as BaseMvvmActivity<*, *>).uri()
        // The adapter is built from mVhMapModel, the host's referrer and uri (an empty string when
        // uri is null) and this fragment's lifecycle.
        mAdapter = HomeSortRecyclerAdapter(mVhMapModel, screenReferrer, uri ?: "", lifecycle)
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

        val homeActivity = activity
        if (homeActivity is NewZoneAndHomeStickContract) {
            homeActivity.setMHomeSortRecyclerView(mBinding.contentContainerRv)
        }

        with(mBinding.contentContainerRv) {
            setHasFixedSize(true)
            // With no item animator, the in-place notifyItemChanged and notifyItemRemoved calls
            // from the observers rebind without animation.
            itemAnimator = null
            // A three-span grid that asks for 300 dp of extra layout space, so rows that far past
            // the screen edge are laid out before they scroll in.
            layoutManager = object : GridLayoutManager(mContext, topPicksSpanCount) {
                override fun getExtraLayoutSpace(state: RecyclerView.State?): Int = CommonUtil.dip2px(context, 300f)
            }

            // Drops an earlier decoration at index 0 before adding the best selling one, so
            // running initView again on the same list does not stack spacing.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(BestSellingItemDecoration(topPicksSpanCount, mContext))
            adapter = mAdapter
            // Touches are not split across children, so one gesture cannot press two rows at once.
            setMotionEventSplittingEnabled(false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The grid manager is a LinearLayoutManager subclass, so this cast succeeds
                    // for the manager set above.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        // The back-to-top button appears once the last visible position passes 8:
                        // a last position of 8 keeps it hidden, and 9 shows it.
                        if (8 >= layoutManager.findLastVisibleItemPosition()) {
                            mBinding.ivToTop.visibility = View.INVISIBLE
                        } else {
                            mBinding.ivToTop.visibility = View.VISIBLE
                        }
                        mBestSellingHelper?.handleStickTopView()
                    }
                    // Runs on every scroll step, even when the manager is not a
                    // LinearLayoutManager.
                    viewItemShowUtils.track()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Impressions are reported on scroll state changes, and only while the
                    // fragment is hosted by NewZoneActivity.
                    if (activity is NewZoneActivity)
                        mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression((activity as NewZoneActivity).screenReferrer, (activity as NewZoneActivity).uri, "homepage", "best_selling", recyclerView, 1.0f)
                }
            })
        }

        mBinding.ivToTop.setOnClickListener {
            // Jumps without smooth scrolling; the resulting onScrolled call hides the button
            // again.
            mBinding.contentContainerRv.scrollToPosition(0)
        }
    }

    /**
     * 拾分类按钮点击
     */
    internal fun picksChange(view: View, configModuleData: HomeFragmentData?) {
        // Ignored while a top picks request is loading, and also when mHomeVM is null because null
        // == false is false, so repeated taps cannot start overlapping requests or spins.
        if (mHomeVM?.isTopPicksDataLoading == false) {
            AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
            val context = activity
            if (context is BaseMvvmActivity<*, *>) {
                TrackerUtils.commonClick(AppCommon("homepage", context.screenReferrer, context.uri),
                        CommonClick("change", "homepage", null, "top_picks", "top_picks", null, "button", null, null))
            }
            // The tapped view becomes the spin target; the top picks reply observer stops it
            // through showRotationAnim(false).
            tgtView = view
            showRotationAnim(true)
            mStartTime = System.currentTimeMillis()
            // The request carries the row config and the fresh timestamp.
            mHomeVM?.getIndexTopPicksInfo(configModuleData, mStartTime)
        }
    }

    private var hideViewHistory = false
    /**
     * The view currently spinning; cleared by the delayed stop.
     */
    private var tgtView: View? = null

    /**
     * 限时抢购倒计时
     */
    internal fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean?, homeModuleData: HomeFragmentData?, timerContainer: View) {
        // LiveData keeps a single registration for the same observer and owner, so repeated binds
        // only replace the target, and the row bound last drives the countdown.
        mFlashSaleObserver.setData(dateBean, homeModuleData, timerContainer)
        TimerManager.get().timeLD.observe(this@NewZoneFragment, mFlashSaleObserver)
    }

    /**
     * 抢购倒计时结束
     */
    internal fun flashSaleTimeOut(homeModuleData: HomeFragmentData?) {
        // Detaches before reloading so that further ticks stop calling back for the expired row;
        // the next updateCountDownText call registers the observer again.
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(homeModuleData, mStartTime)
    }

    private fun showRotationAnim(show: Boolean) {
        if (show) {
            // One full turn every 1.5 s around the view's center, repeated until the delayed stop
            // clears it.
            anim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            anim?.duration = 1500L
            anim?.repeatCount = Animation.INFINITE
            tgtView?.startAnimation(anim)
        } else {
            // Stopping is delayed by 1 s, so the spin stays visible even when the response comes
            // back quickly. tgtView is cleared inside the delayed block, unless a newer spin has
            // been started by picksChange in the meantime.
            val stopAnim = anim
            tgtView?.postDelayed({
                if (anim === stopAnim) {
                    tgtView?.clearAnimation()
                    anim?.reset()
                    anim?.cancel()
                    tgtView = null
                }
            }, 1000)
        }
    }

    fun onIndexGiftShow(visibility: Int) {
    }

    /**
     * Overrides that build a GoodsClick copy the goods analytics fields and send them to the
     * tracker, with the previous screen read from the host intent (empty when missing), then hand
     * navigation to the base class.
     */
    inner class ClickEvent : NewZoneAndHomeClickEvent() {
        override fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?) {
            ToastUtils.showLong("topPicksCategoryClick $route_sn, $event")
        }

        override fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int?) {
            if (goods == null) {
                return
            }
            // The position is used as both page and absolute position; page size is 3 and page
            // number is position / 3 + 1, so position 4 gives page 2.
            val goodsClick = GoodsClick(
                    goods.analysisExt["list_uri"].toString(),
                    goods.analysisExt["list_type"].toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    position.toString(),
                    position.toString(),
                    3,
                    (position?.div(3) ?: 0) + 1,
                    goods.analysisExt.element_id ?: "",
                    goods.analysisExt.element_url ?: "",
                    goods.picture_group,
                    goods.picture_batch)
            val homeActivity = activity
            if (homeActivity is com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(AppCommon("homepage", homeActivity.intent?.getStringExtra("analytics_screen_previous")
                        ?: "", homeActivity.uri()), goodsClick)
            }
            val currentPage = view
            // Passes the fragment's root view and the home view model's one-with-three list to the
            // base click handler.
            super.goodsClick(context, currentPage, goods, position, mHomeVM?.mOneWithThreeDataList, false)
        }

        override fun topPicksGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int) {
            if (goods == null) {
                return
            }
            val goodsClick = GoodsClick(
                    goods.analysisExt["list_uri"].toString(),
                    goods.analysisExt["list_type"].toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    goods.analysisExt.page_position.toString(),
                    goods.analysisExt.absolute_position.toString(),
                    goods.analysisExt.page_size,
                    goods.analysisExt.page_no,
                    goods.analysisExt.element_id ?: "",
                    goods.analysisExt.element_url ?: "",
                    goods.picture_group,
                    goods.picture_batch)

            val homeActivity = activity
            if (homeActivity is com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(AppCommon("homepage", homeActivity.intent?.getStringExtra("analytics_screen_previous")
                        ?: "", homeActivity.uri()), goodsClick
                )
            }

            // Event names keep literal braces around row and column: in the three-span grid,
            // position 4 logs click_hp_toppicks_goods_{2_5}. Click area 1 uses the daily
            // recommended span count, and other areas log nothing.
            when (clickArea) {
                0 -> AnalyticsAssistUtil.logEvent("click_hp_toppicks_goods_{${position / topPicksSpanCount + 1}_${position + 1}}")
                1 -> AnalyticsAssistUtil.logEvent("click_hp_dailyrecom_goods_{${position / dailyRecommendSpanCount + 1}_${1 + position}}")
                else -> {
                }
            }
            // No list is passed here, unlike the one-with-three and flash sale clicks.
            super.goodsClick(context, view, goods, position, null, false)
        }

        override fun middleGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int) {
            if (goods == null) {
                return
            }
            val goodsClick = GoodsClick(
                    goods.analysisExt["list_uri"].toString(),
                    goods.analysisExt["list_type"].toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    goods.analysisExt.page_position.toString(),
                    goods.analysisExt.absolute_position.toString(),
                    goods.analysisExt.page_size,
                    goods.analysisExt.page_no,
                    goods.analysisExt.element_id ?: "",
                    goods.analysisExt.element_url ?: "",
                    goods.picture_group,
                    goods.picture_batch)

            val homeActivity = activity
            if (homeActivity is com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(AppCommon("homepage", homeActivity.intent?.getStringExtra("analytics_screen_previous")
                        ?: "", homeActivity.uri()), goodsClick
                )
            }

            // These click areas log the same top picks and daily recommended events as
            // topPicksGoodsClick.
            when (clickArea) {
                0 -> AnalyticsAssistUtil.logEvent("click_hp_toppicks_goods_{${position / topPicksSpanCount + 1}_${position + 1}}")
                1 -> AnalyticsAssistUtil.logEvent("click_hp_dailyrecom_goods_{${position / dailyRecommendSpanCount + 1}_${1 + position}}")
                else -> {
                }
            }
            // Calls the base overload with the goods only, without position or list.
            super.goodsClick(context, view, goods)
        }

        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            val goodsClick = GoodsClick(
                    goods.analysisExt["list_uri"].toString(),
                    goods.analysisExt["list_type"].toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    goods.analysisExt.page_position.toString(),
                    goods.analysisExt.absolute_position.toString(),
                    goods.analysisExt.page_size,
                    goods.analysisExt.page_no,
                    goods.analysisExt.element_id ?: "",
                    goods.analysisExt.element_url ?: "",
                    goods.picture_group,
                    goods.picture_batch)

            val homeActivity = activity
            if (homeActivity is com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(AppCommon("homepage", homeActivity.intent?.getStringExtra("analytics_screen_previous")
                        ?: "", homeActivity.uri()), goodsClick
                )
            }

            // The best selling event carries the raw zero-based position.
            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_$position")
            super.goodsClick(context, view, goods, position, null, false)
        }

        override fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            // Reads the latest flash sale payload straight from the live data to count its goods.
            val flashSaleData = mHomeVM?.flashSaleLiveData?.value?.mData
            // 没有位置或位置等于商品数量时视为“查看更多”
            var isFlashSaleSeeMore = true
            // Example: with 6 goods, position 6 opens the flash sale page and position 2 opens
            // that item. A payload that is not a FlashSalePageInfo wrapper also counts as
            // see-more.
            if (position != null && flashSaleData is HomeFragmentBeanWrapper<*>) {
                val flashBean = flashSaleData.moduleContentData
                if (flashBean is FlashSalePageInfo) {
                    isFlashSaleSeeMore = position == (flashBean.data?.goodsList?.size ?: 0)
                }
            }
            if (isFlashSaleSeeMore) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toFlashSaleAty(mContext)
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.commonClick(AppCommon("userZone", (activity as BaseMvvmActivity<*, *>).screenReferrer, (activity as BaseMvvmActivity<*, *>).uri()),
                            CommonClick("flashsale", "userZone", "", "flash_sale", "flash_sale", null, null, null, "1"))
                }
            } else {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                // A null goods in the item branch only logs the event; there is no tracking or
                // navigation. Unlike most clicks here, this click is tracked under userZone.
                if (goods != null) {
                    val goodsClick = GoodsClick(
                            goods.analysisExt["list_uri"].toString(),
                            goods.analysisExt["list_type"].toString(),
                            goods.virtual_goods_id.toString(),
                            goods.goods_thumb ?: "",
                            goods.analysisExt.page_position.toString(),
                            goods.analysisExt.absolute_position.toString(),
                            goods.analysisExt.page_size,
                            goods.analysisExt.page_no,
                            goods.analysisExt.element_id ?: "",
                            goods.analysisExt.element_url ?: "",
                            goods.picture_group,
                            goods.picture_batch)
                    val homeActivity = activity
                    if (homeActivity is com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity<*, *>) {
                        TrackerUtils.goodsClick(AppCommon("userZone", homeActivity.intent?.getStringExtra("analytics_screen_previous")
                                ?: "", homeActivity.uri()), goodsClick
                        )
                    }
                    super.goodsClick(
                            mContext,
                            view,
                            goods, position,
                            mHomeVM?.mFlashSaleDataList,
                            false
                    )
                }
            }
        }

        override fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            data?.let {
                RouteManager.parseIntentHref(mContext, data)
                AnalyticsAssistUtil.logEvent("click_hp_multientrance_{$position}")
                // The tracker position is one-based, while the logged event uses the raw position
                // inside literal braces: position 2 logs click_hp_multientrance_{2} and tracks 3.
                val trackerPosition = position?.plus(1)
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.commonClick(AppCommon("homepage", (activity as BaseMvvmActivity<*, *>).screenReferrer, (activity as BaseMvvmActivity<*, *>).uri()),
                            CommonClick("multientrance_new", "homepage", it.event, "multi_entrancenew", "multi_entrancenew", HomeCommonHelper.getRealIdWithHref(it.href ?: "", ""), "banner", null, trackerPosition.toString()))
                }
            }
        }

        override fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int) {
            data?.let {
                RouteManager.parseIntentHref(mContext, data)

                // Key words are laid out in two columns: page is the column and pageNo the row,
                // both one-based, so position 5 gives pageNo 3 and page 2 and reports 3_2.
                val page = position % keyWordsSpanCount + 1
                val pageNo = position / keyWordsSpanCount + 1
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.commonClick(AppCommon("homepage", (activity as BaseMvvmActivity<*, *>).screenReferrer, (activity as BaseMvvmActivity<*, *>).uri()),
                            CommonClick("keywordwords", "homepage", it.event, "keyword_words", "keyword_words", HomeCommonHelper.getRealIdWithHref(it.href ?: "", ""), "button", null, "${pageNo}_$page"))
                }
            }
        }

        override fun onKeyWordsBannerClick(data: CommonExtraData?) {
            data?.let {
                // A keyword banner click always reports position 1.
                RouteManager.parseIntentHref(mContext, data)
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.commonClick(AppCommon("homepage", (activity as BaseMvvmActivity<*, *>).screenReferrer, (activity as BaseMvvmActivity<*, *>).uri()),
                            CommonClick("keywordbanner", "homepage", it.event, "keyword_banner", "keyword_banner", HomeCommonHelper.getRealIdWithHref(it.href ?: "", ""), "banner", null, "1"))
                }
            }
        }

        override fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?) {
        }

        override fun hideViewHistory() {
        }

        override fun viewHistory(context: Context) {
        }
    }

    companion object {
        /**
         * Plain constructor wrapper; the fragment takes no arguments.
         */
        fun getInstance(): NewZoneFragment {
            return NewZoneFragment()
        }
    }

    /**
     * When the best selling countdown ends, the sale tab is removed through the helper if it
     * exists. A currency switch rebinds every row so prices redraw, and other events are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.bestSellingCountDownEnd -> {
                mBestSellingHelper?.countDownEndAndRemoveSaleTab()
            }
            EventType.switchCurrency -> {
                // 切换货币刷新列表
                mAdapter?.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }
}
