package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartShippingCouponData
import com.prirevik.fd.bean.CartXYActivityTipsWrapper
import com.prirevik.fd.bean.CouponInfoModel
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.SummaryInfo
import com.prirevik.fd.bean.XYActivityData
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartRecommendWishListBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.router.Router
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import java.util.ArrayDeque

class CartFragment : BaseFragment<FragmentCartBinding>() {

    companion object {
        private const val VIEW_TYPE_FREE_GIFT_TITLE = 6

        /**
         * 折扣类型XY
         */
        private const val XY_TOP_TYPE = 7

        private const val USER_COUPON_TOP_TYPE = 8

        private const val XY_ACTIVITY_TIPS_TYPE_LOGIN = 1

        private const val XY_ACTIVITY_TIPS_TYPE_REGISTE = 2

        private const val XY_ACTIVITY_TIPS_TYPE_ACTIVITY = 3

        private const val XY_ACTIVITY_TIPS_TYPE_ACTIVITY_ENJOYED = 4

        private const val XY_ACTIVITY_TIPS_TYPE_COUPON = 5

        private const val DATA_REFRESH_TYPE_CART_DATA = 1

        private const val DATA_REFRESH_TYPE_USER_COUPON = 2

        private const val COUPON_PROGRESS_ANIMATION_DEFAULT_TIME = 1000L
    }

    private val mCartVm by lazy {
        ViewModelProviders.of(this).get(CartViewModel::class.java)
    }

    private val mSummaryInfo by lazy {
        SummaryInfo()
    }

    private val mCartGoodsInfoList = arrayListOf<KCartGoodsInfo>()

    private val mUserCouponWrapperList = arrayListOf<UserCouponWrapper>()

    private val mXYActivityInfoList = arrayListOf<XYActivityData>()

    private val mCartXYActivityTipsList = arrayListOf<CartXYActivityTipsWrapper>()

    private val mCartTopInfoList = arrayListOf<MultiTypeRecyclerItemData>()

    private var mCartCount = 0

    private var mSelectedCartCount = 0

    private var mAdapter: BaseMultiTypeAdp? = null

    private var mPreCouponProgress = 0

    private var mFreeShippingBasePrice = 0.0

    private var mFreeShippingExtraPrice = 0.0

    /**
     * Keys are the adapter view types and values the item layouts; 80, 1060 and 1155 are used as
     * they stand, and 1060 must match the type given to mTopItemData in initView.
     */
    private val mLayoutMap = mapOf(
        80 to R.layout.item_cart_top_activity_tips,
        1060 to R.layout.item_cart_top_title_tips,
        1155 to R.layout.item_cart_goods_v2,
        VIEW_TYPE_FREE_GIFT_TITLE to R.layout.item_cart_free_gift_title
    )

    /**
     * Layouts for the top area keyed by XY_TOP_TYPE and USER_COUPON_TOP_TYPE, kept apart from
     * mLayoutMap so the two key sets don't collide.
     */
    private val mTopLayoutMap = mapOf(
        XY_TOP_TYPE to R.layout.item_cart_top_tips_detail,
        USER_COUPON_TOP_TYPE to R.layout.item_cart_progress_coupon_layout
    )

    private val mTitleFormat = "%s (%s)"

    private var mCartShippingCouponData: CartShippingCouponData? = null

    private lateinit var mTopItemData : MultiTypeRecyclerItemData

    private var mCartHelperCallback : FDCommonItemTouchHelperCallback? = null

    private var isUserEmptyAddress = true

    private var mGetPoints: String? = null

    private var mCouponProgressAnimator : ObjectAnimator? = null

    private var mPageCode = "cart"

    private var screenReferrer = ""

    private var uri = "cart"

    private val mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

    private var mCouponInfoModel: CouponInfoModel? = null

    /**
     * Starts at the full animation length, so the first coupon progress animation runs for 1000
     * ms.
     */
    private var mCurrentPlayTime = COUPON_PROGRESS_ANIMATION_DEFAULT_TIME

    /**
     * Queue of progress values waiting for the coupon progress animator, so a value that arrives
     * while an animation is running is not dropped.
     */
    private var mProgressAnimatorPending = ArrayDeque<Int>()

    /**
     * Each tick of the observed timer runs the attached FDTimeCounterModule; nothing happens until
     * setTimerModule has been called.
     */
    private val mNewRegisterTimeObserver = object : Observer<Long> {
        private var timeCounterModule: FDTimeCounterModule? = null
        override fun onChanged(t: Long?) {
            timeCounterModule?.onTikTok {
                // Refreshes the whole list because the countdown text may sit in any row.
                mAdapter?.notifyDataSetChanged()
            }
        }

        fun setTimerModule(timeCounterModule: FDTimeCounterModule) {
            this.timeCounterModule = timeCounterModule
        }
    }

    internal var mClickEventHelper: CartClickEventHelper? = null

    private var mHotClearanceOutOfStockTips: String? = null

    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View, goods: Goods) {
            // 统计代码
            val click = GoodsClick(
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
                goods.picture_batch
            )
            // Click tracking is only sent when the fragment is hosted by a MainActivity or a
            // BaseMvvmActivity; any other host still navigates through super.goodsClick but
            // records nothing.
            if (mContext is MainActivity || mContext is BaseMvvmActivity) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        mPageCode,
                        screenReferrer,
                        uri
                    ), click
                )
            }
            super.goodsClick(context, view, goods)
        }
    }

    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    internal val mRecommendModuleGoodsList = arrayListOf<Goods>()

    private var mRecommendModuleAdapter : QuickAdp<Goods, ItemCartRecommendWishListBinding>? = null

    /**
     * Read once when the fragment is created, so the address scroll notice animation is skipped
     * once the stored flag is true.
     */
    private var isNoticeScrollShowed = KSPUtils.getData("address_scroll_notice_anim", false)

    /**
     * Width of the swipe action buttons, 75dp converted to pixels; it is lazy because context is
     * only available after attach.
     */
    internal val functionBtnWid by lazy {
        CommonUtil.dip2px(context, 75F)
    }
    private var isShowedMoreRecommendYMLData = false

    private var noticeAnim: ValueAnimator? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_cart
    }

    override fun initView() {
        mClickEventHelper = CartClickEventHelper(this, mCartVm)
        // A fresh top title item with type 1060 is added every time initView runs, in both
        // branches below.
        mTopItemData = MultiTypeRecyclerItemData(1060, Any())
        val topItemData = listOf(mTopItemData)
        val recyclerViewAdapter = mBinding.rvNormalCartContainer.adapter
        // When the RecyclerView still holds an adapter from an earlier view, that adapter is
        // reused and only the top item is added again; listeners and the scroll listener are not
        // attached a second time.
        if (recyclerViewAdapter == null) {
            mAdapter = BaseMultiTypeAdp(
                mContext,
                mLayoutMap,
                BaseAdapter.ClickListener()
            )
            mAdapter?.setMDecorator { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertRecyclerItemView(holder.binding, position, viewType, data)
                }
            }
            mBinding.rvNormalCartContainer.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
                // Change animations are turned off so that rebinding after a data refresh does not
                // flicker.
                itemAnimator = null
                isFocusable = false
                isFocusableInTouchMode = false
                // The list sits inside nestedSv, so nestedSv does the scrolling and the
                // RecyclerView lays out every row.
                isNestedScrollingEnabled = false
                // 开始拖动时检查条目状态
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // A drag closes any row that has been swiped open before the list moves.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            checkItemStatus()
                        }
                    }
                })
            }

            mAdapter?.addAll(topItemData)
            // The helper gets the adapter only in the branch that creates it; in the reuse branch
            // its adapter stays unset.
            mClickEventHelper?.setAdatper(mAdapter)
        } else {
            val adapter = recyclerViewAdapter as? BaseMultiTypeAdp
            adapter?.addAll(topItemData)
        }

        mCartVm.cartGoodsDataLD.observe(this) {
            // The loading indicator is hidden before the list is rebuilt, so it also goes away
            // when the data is empty.
            hideProgress(mContext)
            updateCartGoodsInfo(it)
            noticeUserScrollEnable()
        }

        mCartVm.cartExtraDataLD.observe(this) {
            // Cart extras and user coupons arrive separately; the refresh type tells
            // updateShippingCouponData which of its two arguments holds the data.
            updateShippingCouponData(it, null, DATA_REFRESH_TYPE_CART_DATA)
        }

        mCartVm.userCouponsLD.observe(this) {
            updateShippingCouponData(null, it, DATA_REFRESH_TYPE_USER_COUPON)
        }

        mCartVm.move2SaveSucLD.observe(this) {
            if (it) {
                checkItemStatus()
            }
        }

        mCartVm.delCartSucLD.observe(this) {
            if (it) {
                checkItemStatus()
                // After a delete the open row is closed and the whole cart is requested again
                // instead of removing the row in place.
                requestData()
            }
        }

        mCartVm.currentGoodsStylesLD.observe(this) {
            hideProgress(mContext)
            if (it != null) {
                mClickEventHelper?.showSizeChooseDlg(it)
            }
        }

        mCartVm.updateGoodsInfoSucLD.observe(this) {
            hideProgress(mContext)
            if (it == true) {
                requestData()
            }
        }

        mCartVm.userEmptyAddressLD.observe(this) {
            // Both a null response and an empty address list count as having no address.
            isUserEmptyAddress = it?.address_list.isNullOrEmpty()
            mGetPoints = it?.getPoint
        }

        mCartVm.updateGoodsSelectStatusLD.observe(this) {

        }

        mCartVm.recommendGoodsListLD.observe(this) {

        }

        mCartVm.recommendCategoryLD.observe(this) {

        }

        // Swipe-to-reveal on cart rows: the swipe stops at functionBtnWid, and opening a row
        // checks the state of the other rows.
        mCartHelperCallback = FDCommonItemTouchHelperCallback(functionBtnWid, checkItemStatus = {
            checkItemStatus()
        })
        mCartHelperCallback?.run {
            ItemTouchHelper(this).attachToRecyclerView(mBinding.rvNormalCartContainer)
        }
        mBinding.tvBtnCheckout.setOnClickListener {
            // Checkout and its tracking run inside the checkItemStatus callback, after any open
            // row has been handled.
            checkItemStatus {
                mClickEventHelper?.checkout()
                TrackerUtils.onTrackSensorCartButtonClick("Checkout")
                TrackerUtils.onTrackCartButtonClick("Checkout")
                TrackerUtils.sensorsGoodsClick(
                    "Checkout",
                    AppCommon(mPageCode, screenReferrer, uri),
                    null
                )
            }

        }
        // One tap sends two tracking events, Subscription and More.
        mBinding.vViewMoreClickArea.setOnClickListener {
            Router.go(mContext, "edmsubscriber/home")
            TrackerUtils.sensorsGoodsClick(
                "Subscription",
                AppCommon("cart", screenReferrer, uri),
                null
            )
            TrackerUtils.sensorsGoodsClick(
                "More",
                AppCommon("cart", screenReferrer, uri),
                null
            )
        }
        mBinding.llEmptyCartHeader.ftvShipping.setOnClickListener {
            Router.go(mContext, "me/addaddress?from=cart")
            TrackerUtils.onTrackCartButtonClick("AddressBtn")
            TrackerUtils.sensorsGoodsClick(
                "Address",
                AppCommon("cart", screenReferrer, uri),
                null

            )
        }
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mContext == null || mFreeShippingBasePrice == 0.00) {
                return@OnScrollChangeListener
            }
            mBinding.vNestedScrollHeightMeasure.let {
                // bottomLine is where the measuring view ends, less the extra height from
                // mRecyclerViewItemShowUtils; for example top 2000, height 500 and extra 300 give
                // 2200.
                val bottomLine = it.top + it.height - mRecyclerViewItemShowUtils.getExtraHeight()
                if (isShowedMoreRecommendYMLData || scrollY < bottomLine) {
                    return@OnScrollChangeListener
                }
            }

            // 滑动到列表底部附近时才开始加载推荐商品
            if (!isShowedMoreRecommendYMLData) {
                // The flag is set before the request, so the first page of 10 recommendations is
                // asked for once per fragment instance however far the user keeps scrolling.
                isShowedMoreRecommendYMLData = true
                mBinding.clRecommendModuleContainer.visibility = View.VISIBLE
                mCartVm.getRecommendGoodsList("cart", 1, 10, isRecommendModule = true, tab = "all_products")
                TrackerUtils.onTrackCartButtonClick("ShowRecommendList")   // 埋点
                TrackerUtils.sensorsGoodsClick(
                    "ShowRecommendList",
                    AppCommon("cart", screenReferrer, uri),
                    null
                )
            }
        })
    }
}
