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
import android.os.Bundle
import android.text.TextUtils
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.databinding.ItemCartFreeGiftTitleBinding
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import com.prirevik.fd.databinding.ItemCartTopActivityTipsBinding
import com.prirevik.fd.databinding.ItemCartTopTitleTipsBinding
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import java.math.BigDecimal
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.prirevik.fd.extensions.setVisibilityOnce
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.prirevik.fd.databinding.ItemCartProgressCouponLayoutBinding
import com.prirevik.fd.databinding.ItemCartTopTipsDetailBinding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.utils.PictureUtil
import org.jetbrains.anko.textColor
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.widget.FDAlertStyleDialog
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryFragment
import com.prirevik.fd.widget.SmartImageView
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.google.android.material.tabs.TabLayout
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent

class CartFragment : BaseFragment<FragmentCartBinding>() {
    /**
     * Holds the view-type keys, the tips-type codes and static click handlers that take the
     * fragment as a parameter. The tips types 1 to 5 are stored in
     * CartXYActivityTipsWrapper.tipsType by updateCartTopTipsInfo and matched again when the
     * nested tips adapter styles a row and handles its click.
     */
    internal companion object {
        /**
         * Key in mLayoutMap for the gift section header row. It must differ from the other keys of
         * that map (80, 1060, 1155) so that the adapter can pick the right layout.
         */
        private const val VIEW_TYPE_FREE_GIFT_TITLE = 6
        /**
         * 折扣类型XY
         */
        private const val XY_TOP_TYPE = 7
        /**
         * Key in mTopLayoutMap for the coupon row, whose item data is the CouponInfoModel itself.
         * XY_TOP_TYPE rows carry a CartXYActivityTipsWrapper instead.
         */
        private const val USER_COUPON_TOP_TYPE = 8
        /**
         * The nested adapter gives LOGIN and REGISTE rows the same orange look. Only their
         * trackers differ, and both open the login screen when clicked.
         */
        private const val XY_ACTIVITY_TIPS_TYPE_LOGIN = 1
        private const val XY_ACTIVITY_TIPS_TYPE_REGISTE = 2
        /**
         * ACTIVITY rows get an arrow and follow their href when clicked. ACTIVITY_ENJOYED and
         * COUPON rows are styled but have no click action.
         */
        private const val XY_ACTIVITY_TIPS_TYPE_ACTIVITY = 3
        private const val XY_ACTIVITY_TIPS_TYPE_ACTIVITY_ENJOYED = 4
        private const val XY_ACTIVITY_TIPS_TYPE_COUPON = 5
        /**
         * Written to mCartShippingCouponData.refreshType to record which LiveData triggered
         * updateShippingCouponData: 1 for cart extras, 2 for user coupons. updateCartTopTipsInfo
         * sets it back to -1 when it finishes.
         */
        private const val DATA_REFRESH_TYPE_CART_DATA = 1
        private const val DATA_REFRESH_TYPE_USER_COUPON = 2
        /**
         * Default length of one coupon progress animation, in milliseconds. mCurrentPlayTime
         * starts at this value and onAnimationEnd sets it back to 1000L.
         */
        private const val COUPON_PROGRESS_ANIMATION_DEFAULT_TIME = 1000L
        private fun convertCartGoodsInfoLambda48(fragment: CartFragment, view: View) {
            if (!fragment.mContext.isFinishing) {
                val funPolicy = CommonUtil.getText(R.string.cart_factory_shipping_coupon)
                val shipLongTip = CommonUtil.getText(R.string.cart_factory_shipping_coupon_alert)
                val longTip = String.format(shipLongTip, funPolicy)
                FDAlertStyleDialog.Builder()
                    .setContentMessage(
                        CommonUtil.getCommonColorHtmlStr(
                            funPolicy,
                            longTip,
                            CommonUtil.getColor(R.color.color_00aa5b)
                        ), true
                    )
                    .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                    .show(fragment.childFragmentManager, "delivery time long tips")
            }
        }
        /**
         * Handler for the minus/delete button. The parameter named adapterPositionSup receives the
         * row's parsed goods_number from the call site, not a position.
         */
        private fun convertCartGoodsInfoLambda51(
            fragment: CartFragment,
            adapterPositionSup: Int,
            item: KCartGoodsInfo,
            adapterPosition: Int,
            it: View
        ) {
            // The action object is passed as the callback of checkItemStatus. It runs only when no
            // swiped row had to be closed by this tap.
            fragment.checkItemStatus(
                CartGoodsReduceCountAction(
                    adapterPositionSup,
                    item,
                    fragment,
                    adapterPosition
                )
            )
        }
        /**
         * Handler for the plus button of a goods row.
         */
        private fun convertCartGoodsInfoLambda52(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            it: View
        ) {
            // Runs CartGoodsAddAction through checkItemStatus, so a tap that only closes an open
            // row does not change the quantity.
            fragment.checkItemStatus(CartGoodsAddAction(fragment, item))
        }
        /**
         * Handler for ivBtnSave. Gift rows hide that button, so they never reach this handler.
         */
        private fun convertCartGoodsInfoLambda53(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            adapterPosition: Int,
            it: View
        ) {
            // Builds CartGoodsFunctionAction with the adapter position of this bind and defers it
            // to checkItemStatus.
            fragment.checkItemStatus(CartGoodsFunctionAction(fragment, item, adapterPosition))
        }
        /**
         * Handler for the selection area of a goods row.
         */
        private fun convertCartGoodsInfoLambda54(
            item: KCartGoodsInfo,
            fragment: CartFragment,
            adapterPosition: Int,
            it: View
        ) {
            // A row that cannot be selected ignores the tap completely, so checkItemStatus is not
            // called and a swiped-open row stays open.
            if (item.canSelect) {
                fragment.checkItemStatus(CartGoodsSelectAction(fragment, item, adapterPosition))
            }
        }
        /**
         * Handler for the size/colour area, which rows missing a size or colour hide.
         */
        private fun convertCartGoodsInfoLambda55(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            it: View
        ) {
            // The size-change action runs only after checkItemStatus finds no open row to close.
            fragment.checkItemStatus(CartGoodsUpdateSizeAction(fragment, item))
        }
        /**
         * Handler for the goods info area. It also receives the row binding so that the action can
         * read views of this row.
         */
        private fun convertCartGoodsInfoLambda56(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            convertCartGoodsInfoTag: ItemCartGoodsV2Binding,
            it: View
        ) {
            // Goes through checkItemStatus like the other row controls, so the first tap on a
            // screen with an open row only closes that row.
            fragment.checkItemStatus(
                CartGoodsItemClickAction(
                    fragment,
                    item,
                    convertCartGoodsInfoTag
                )
            )
        }
        /**
         * Handler for the button revealed by swiping a row open.
         */
        private fun convertCartGoodsInfoLambda57(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            adapterPosition: Int,
            it: View
        ) {
            // Calls the helper directly rather than through checkItemStatus, so the open row is
            // not reset before the action runs. The tracking call comes after the action.
            fragment.mClickEventHelper?.onItemFunction(item, adapterPosition)
            fragment.trackEventUseScreenReferrer(CartGoodsSaveTracker)
        }
        /**
         * Handler for the delete button revealed by swiping.
         */
        private fun convertCartGoodsInfoLambda58(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            adapterPosition: Int, it: View
        ) {
            // Unlike the save handler, this one tracks before handing the item and position to the
            // helper, and it also skips checkItemStatus.
            fragment.trackEventUseScreenReferrer(CartGoodsDeleteTracker)
            fragment.mClickEventHelper?.onItemDelete(item, adapterPosition)
        }
    }
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so a new fragment instance gets
     * a new view model. It is first touched in initView when the click helper is built.
     */
    private val mCartVm by lazy {
        ViewModelProviders.of(this).get(CartViewModel::class.java)
    }
    /**
     * Recomputed by refreshSummary from mCartGoodsInfoList each time cart extras are present.
     * goCheckout reads rec_ids from it, so checkout uses the rows selected at the last refresh.
     */
    private val mSummaryInfo by lazy {
        SummaryInfo()
    }
    //logicInfo
    private val mCartGoodsInfoList = arrayListOf<KCartGoodsInfo>()
    /**
     * Replaced from UserCoupons.user_coupons whenever a coupon response carries a non-null list.
     * Each wrapper is reset with refresh(0f, 0, 0f) before it is stored.
     */
    private val mUserCouponWrapperList = arrayListOf<UserCouponWrapper>()
    /**
     * Buy-X-get-Y activities from the coupon response. They are replaced only when getxYCoupons()
     * returns non-null, so a response without them keeps the old list, and updateCartTopTipsInfo
     * turns each entry into zero, one or two tip rows.
     */
    private val mXYActivityInfoList = arrayListOf<XYActivityData>()
    /**
     * Rebuilt by updateCartTopTipsInfo and read only when the tips row binds in
     * convertCartTopActivityInfo. Changes become visible through the notifyItemChanged(0) at the
     * end of that rebuild.
     */
    private val mCartXYActivityTipsList = arrayListOf<CartXYActivityTipsWrapper>()
    /**
     * Rows for the nested tips adapter, rebuilt on every bind of the tips row: tips first, then at
     * most one coupon row.
     */
    private val mCartTopInfoList = arrayListOf<MultiTypeRecyclerItemData>()
    /**
     * Server goods count. It sets the title suffix and chooses between the logged-out tips: the
     * register tip when above 0, the empty-cart login tip when 0. The buy-X-get-Y tips need it
     * above 0.
     */
    private var mCartCount = 0
    /**
     * Taken from mSummaryInfo.count in refreshSummary. It drives the checkout button label and
     * colour, and onCheckoutButtonClick uses it to choose between gift toast, checkout and the
     * empty-selection toast.
     */
    private var mSelectedCartCount = 0
    /**
     * Main list adapter, created in initView only when the RecyclerView has none yet.
     */
    private var mAdapter: BaseMultiTypeAdp? = null            //ui适配器
    /**
     * Last coupon progress in percent (0 to 100) drawn on the bar. Every animation frame updates
     * it, the next animation starts from it, and it is reset to 0 when no progress is shown, so
     * the bar then animates from empty.
     */
    private var mPreCouponProgress = 0
    /**
     * Copied from each cart response. The scroll listener does nothing while it is exactly 0.0,
     * which is also the value before the first response. The free-shipping line is shown for any
     * value of 0 or more.
     */
    private var mFreeShippingBasePrice = 0.0
    /**
     * Amount still missing for free shipping. When it is 0 or less the line shows the eligible
     * message; above 0 it shows a clickable prompt with this amount, for example 5.5 formatted by
     * formatDollarRule.
     */
    private var mFreeShippingExtraPrice = 0.0
    /**
     * Maps the view types given to MultiTypeRecyclerItemData in updateCartGoodsInfo and
     * initCartGoodsList to layouts. convertRecyclerItemView switches on the same four keys, so a
     * new row type needs an entry here and a branch there.
     */
    private val mLayoutMap = mapOf(
        80 to R.layout.item_cart_top_activity_tips,
        1060 to R.layout.item_cart_top_title_tips,
        1155 to R.layout.item_cart_goods_v2,
        VIEW_TYPE_FREE_GIFT_TITLE to R.layout.item_cart_free_gift_title
    )
    // view type 7: XY activity tips, view type 8: coupon progress
    private val mTopLayoutMap = mapOf(
        XY_TOP_TYPE to R.layout.item_cart_top_tips_detail,
        USER_COUPON_TOP_TYPE to R.layout.item_cart_progress_coupon_layout
    )
    /**
     * Used for the title and the checkout label. For example, a cart text of "Cart" with count 3
     * gives "Cart (3)".
     */
    private val mTitleFormat = "%s (%s)"
    /**
     * Created by the first updateShippingCouponData call and then kept. Its couponList is cleared
     * on each call, while cartExtraData survives a coupon-only refresh.
     */
    private var mCartShippingCouponData: CartShippingCouponData? = null
    /**
     * Assigned in initView before any cart data arrives. initCartGoodsList places this same
     * instance at the head of the normal section on every response.
     */
    private lateinit var mTopItemData : MultiTypeRecyclerItemData
    /**
     * Swipe callback created in initView with functionBtnWid. Its currentTouchedTargetViewHolder
     * is also the row that the swipe hint animation moves.
     */
    private var mCartHelperCallback : FDCommonItemTouchHelperCallback? = null
    /**
     * Starts as true and is updated by the address LiveData and by hasAddressOrNot events.
     * goCheckout uses it for already logged-in users to choose the add-address screen over
     * checkout.
     */
    private var isUserEmptyAddress = true
    /**
     * Points value from the address response, passed to the add-address screen. "20" is used when
     * it is null.
     */
    private var mGetPoints: String? = null
    /**
     * Most recent progress animator. While its isRunning is true, new targets are queued instead
     * of started.
     */
    private var mCouponProgressAnimator : ObjectAnimator? = null
    private var mPageCode = "cart"
    /**
     * Copied from the host in doTransaction and used in the AppCommon objects built for tracking.
     * trackEventUseScreenReferrer reads the referrer from the activity instead.
     */
    private var screenReferrer = ""
    private var uri = "cart"
    /**
     * Its getExtraHeight() moves the scroll threshold that triggers the recommendation load
     * earlier.
     */
    private val mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
    private var mCouponInfoModel: CouponInfoModel? = null //优惠券的信息
    /**
     * Play time handed to couponProgressAnimation, so a restarted animation can pick up at that
     * point.
     */
    //优惠券进度条动画时长以及动画
    private var mCurrentPlayTime = COUPON_PROGRESS_ANIMATION_DEFAULT_TIME
    /**
     * FIFO of target percentages that arrived while an animation was running. onAnimationEnd
     * drains it, skips targets equal to the current progress and starts at most one, so later
     * entries wait for that animation to end.
     */
    private var mProgressAnimatorPending = ArrayDeque<Int>()
    /**
     * Timer observer whose counter module is set later. Until setTimerModule is called, each tick
     * does nothing.
     */
    private val mNewRegisterTimeObserver = object : Observer<Long> {
        private var timeCounterModule: FDTimeCounterModule? = null
        // The emitted value is ignored. Each tick is handed to onTikTok, whose callback redraws
        // every row of the main list.
        override fun onChanged(t: Long?) {
            timeCounterModule?.onTikTok {
                mAdapter?.notifyDataSetChanged()
            }
        }

        // Called by updateNewRegisterCountDownText before the observer is attached to
        // TimerManager's time LiveData.
        fun setTimerModule(timeCounterModule: FDTimeCounterModule) {
            this.timeCounterModule = timeCounterModule
        }
    }
    /**
     * Created first in initView. Every use goes through ?., so calls made before initView are
     * silently skipped.
     */
    internal var mClickEventHelper: CartClickEventHelper? = null
    /**
     * Server text shown as the toast when checkout is tapped with nothing selected. The generic
     * select-an-item message is used when it is empty or null.
     */
    private var mHotClearanceOutOfStockTips: String? = null  //缺货提示
    /**
     * Click listener of the recommendation grid. It records a GoodsClick built from the goods'
     * analysisExt fields and then delegates to the base listener.
     */
    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods) {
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
            // Tracking happens only when the host is MainActivity or a BaseMvvmActivity.
            // super.goodsClick runs for every host.
            if (mContext is MainActivity || mContext is BaseMvvmActivity<*, *>) {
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
    //推荐YML页
    internal val mRecommendModuleGoodsList = arrayListOf<Goods>()
    /**
     * Created on the first non-empty recommendation list. Later lists update it through
     * updateDataByCalculate.
     */
    private var mRecommendModuleAdapter : QuickAdp<Goods, ItemCartRecommendWishListBinding>? = null
    /**
     * Read from stored preferences, so the swipe hint plays once for as long as the stored flag is
     * kept. noticeUserScrollEnable saves true when it plays.
     */
    private var isNoticeScrollShowed = KSPUtils.getData("address_scroll_notice_anim", false) ?: false
    /**
     * 75dp converted to pixels on first use, for example about 225px at a density of 3. It is both
     * the swipe-open width given to the touch callback and the distance the hint scrolls a row.
     */
    internal val functionBtnWid by lazy {
        CommonUtil.dip2px(context, 75F)
    }
    /**
     * Set to true when the near-bottom scroll starts a recommendation load. requestData clears it
     * when reportShow is true. While it is true, more than six recommendations are shown in full
     * without the view-more button.
     */
    private var isShowedMoreRecommendYMLData = false
    /**
     * The hint step currently running. checkItemStatus and onDestroy cancel it, and the cancel
     * keeps its end callback from starting the next step.
     */
    private var noticeAnim: ValueAnimator? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_cart
    }
    /**
     * Builds the list, registers every LiveData observer and wires the bottom and header buttons.
     * requestData, called later from doTransaction, only shows results once these observers exist.
     */
    override fun initView() {
        // The helper must exist before the adapter is wired, because setAdatper and all row
        // actions go through it.
        mClickEventHelper = CartClickEventHelper(this, mCartVm)
        // The select-all row gets a placeholder payload. convertGoodsTopController reads its state
        // from the helper, not from item data.
        mTopItemData = MultiTypeRecyclerItemData(1060, Any())
        val topItemData = listOf(mTopItemData)
        // If the RecyclerView already holds an adapter, only the top row is added to it and
        // mAdapter is not reassigned.
        val recyclerViewAdapter = mBinding.rvNormalCartContainer.adapter
        if (recyclerViewAdapter == null) {
            mAdapter = BaseMultiTypeAdp(
                mContext,
                mLayoutMap,
                BaseAdapter.ClickListener()
            )
            // Every BindingViewHolder is handed to convertRecyclerItemView together with its view
            // type and item. Holders of other kinds are left unbound.
            mAdapter?.setMDecorator { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertRecyclerItemView(holder.binding, position, viewType, data)
                }
            }
            mBinding.rvNormalCartContainer.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
                // With no item animator, the list rebuilds after each response appear without
                // change animations.
                itemAnimator = null
                isFocusable = false
                isFocusableInTouchMode = false
                isNestedScrollingEnabled = false
                // 开始拖动时检查条目状态
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Starting a drag closes any swiped-open row and cancels the hint. No
                        // action callback is passed.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            checkItemStatus()
                        }
                    }
                })
            }

            // Adds the select-all row before any cart data exists.
            mAdapter?.addAll(topItemData)
            mClickEventHelper?.setAdatper(mAdapter)
        } else {
            val adapter = recyclerViewAdapter as? BaseMultiTypeAdp
            adapter?.addAll(topItemData)
        }

        // A cart response hides the spinner, rebuilds the list and then schedules the one-time
        // swipe hint. A null response shows the network error page instead of the list.
        mCartVm.cartGoodsDataLD.observe(this) {
            hideProgress(mContext)
            updateCartGoodsInfo(it)
            noticeUserScrollEnable()
        }

        // Cart extras and user coupons arrive on separate LiveData. Each observer passes its value
        // with null for the other, and the refresh type records which one arrived.
        mCartVm.cartExtraDataLD.observe(this) {
            updateShippingCouponData(it, null, DATA_REFRESH_TYPE_CART_DATA)
        }

        mCartVm.userCouponsLD.observe(this) {
            updateShippingCouponData(null, it, DATA_REFRESH_TYPE_USER_COUPON)
        }

        // A successful move to saved items only closes the open row. No reload is requested here.
        mCartVm.move2SaveSucLD.observe(this) {
            if (it) {
                checkItemStatus()
            }
        }

        // A successful delete closes the open row and reloads the cart with the spinner.
        mCartVm.delCartSucLD.observe(this) {
            if (it) {
                checkItemStatus()
                requestData()
            }
        }

        // Once the goods styles load, the size dialog opens. A null result only hides the spinner.
        mCartVm.currentGoodsStylesLD.observe(this) {
            hideProgress(mContext)
            if (it != null) {
                mClickEventHelper?.showSizeChooseDlg(it)
            }
        }

        // Only an explicit true reloads the cart; false or null just ends the spinner.
        mCartVm.updateGoodsInfoSucLD.observe(this) {
            hideProgress(mContext)
            if (it == true) {
                requestData()
            }
        }

        // A null response counts as an empty address list, and it also clears mGetPoints, so
        // checkout later falls back to "20".
        mCartVm.userEmptyAddressLD.observe(this) {
            isUserEmptyAddress = it?.address_list.isNullOrEmpty()
            mGetPoints = it?.getPoint
        }

        // A selection change reloads the cart when the result reports success. In every case the
        // spinner is hidden first.
        mCartVm.updateGoodsSelectStatusLD.observe(this) {
            onCartResult(this, it)
        }

        mCartVm.recommendGoodsListLD.observe(this) {

        }

        mCartVm.recommendCategoryLD.observe(this) {

        }

        // The swipe callback calls checkItemStatus whenever it reports a touched row, so touching
        // one row closes another row left open.
        mCartHelperCallback = FDCommonItemTouchHelperCallback(functionBtnWid, itemTouchedFunc = {
            checkItemStatus()
        })
        mCartHelperCallback?.run {
            ItemTouchHelper(this).attachToRecyclerView(mBinding.rvNormalCartContainer)
        }
        // On a screen with an open row, the first tap only closes it. The checkout helper and the
        // three tracking calls run only when no row had to be reset.
        mBinding.tvBtnCheckout.setOnClickListener {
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
        // Opens the subscriber home route, then sends two tracking events for the same tap,
        // "Subscription" and "More".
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
        // In the empty-cart header, opens the add-address screen with from=cart and tracks the tap
        // twice.
        mBinding.llEmptyCartHeader.ftvShipping.setOnClickListener {
            Router.go(mContext, "me/addaddress?from=cart")
            TrackerUtils.onTrackCartButtonClick("AddressBtn")
            TrackerUtils.sensorsGoodsClick(
                "Address",
                AppCommon("cart", screenReferrer, uri),
                null

            )
        }
        // Loads recommendations once, when the scroll passes the bottom of the measuring view.
        // Nothing happens until a cart response has set a non-zero free-shipping base price.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mContext == null || mFreeShippingBasePrice == 0.00) {
                return@OnScrollChangeListener
            }
            mBinding.vNestedScrollHeightMeasure.let {
                // Threshold in scroll pixels. For example, with top 1200, height 300 and extra
                // height 200, bottomLine is 1300, so the load starts at scrollY 1300 or more.
                val bottomLine = it.top + it.height - mRecyclerViewItemShowUtils.getExtraHeight()
                if (isShowedMoreRecommendYMLData || scrollY < bottomLine) {
                    return@OnScrollChangeListener
                }
            }

            // 滑动到列表底部附近时才开始加载推荐商品
            if (!isShowedMoreRecommendYMLData) {
                // The flag is set before the request, so further scroll events do nothing. The
                // request asks for page 1 with 10 items of the all_products tab.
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
    /**
     * Hides the spinner in every case. The cart is reloaded only for a non-null result whose
     * isResult is true.
     */
    private fun onCartResult(fragment: CartFragment, bean: ResultBean?) {
        hideProgress(mContext)
        if (bean != null && bean.isResult) {
            fragment.requestData()
        }
    }
    private fun onRecommendDataChanged(fragment: CartFragment, list: List<Goods>) {
        fragment.updateRecommendModuleGoodsData(list)
    }
    private fun onRecommendCategoryChanged(fragment: CartFragment, model: HomeCategoryListModel) {
        fragment.setupRecommendCategory(model.categoryList)
    }
    private fun onCheckoutClick(fragment: CartFragment, view: View) {
        fragment.trackEventUseScreenReferrer(CartInitViewCheckoutClickTrack)
        onCheckoutButtonClick()
    }
    private fun onViewMoreClick(fragment: CartFragment, view: View) {
        fragment.trackEventUseScreenReferrer(CartInitViewMoreClickTrack)
        if (!isShowedMoreRecommendYMLData) {
            isShowedMoreRecommendYMLData = true
            mBinding.groupViewMore.visibility = View.GONE
            trackRecommendAdd2CartImpression((if (mRecommendModuleGoodsList.size > 6) mRecommendModuleGoodsList.subList(6, mRecommendModuleGoodsList.size) else mRecommendModuleGoodsList))
            mRecommendModuleAdapter?.let { it.updateDataByCalculate(mRecommendModuleGoodsList, recommendAdapterUpdater(it, fragment)) }
        }
    }
    private fun onContinueShoppingClick(fragment: CartFragment, view: View) {
        ActivityUtil.toHomeActivity(fragment.mContext, MainActivity.HOME_TAB_HOME)
    }
    private fun onScrollChanged(fragment: CartFragment, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int){
        mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(screenReferrer, uri, mPageCode, "you_may_also_like", mBinding.rvNormalExtraModuleContainer, 1.0f);
    }
    /**
     * Stops checkout of a lone gift, opens checkout when something is selected, and otherwise
     * explains why nothing happened.
     */
    internal fun onCheckoutButtonClick() {
        var isGiftOrder = false
        // The gift check runs only when exactly one item is selected. The first row with
        // isSelectOnService == 1 decides, so a single selected gift gives the toast instead of
        // checkout.
        if (mSelectedCartCount == 1 && mCartGoodsInfoList.isNotEmpty()) {
            kotlin.run {
                mCartGoodsInfoList.forEach { item->
                    if (item.isSelectOnService == 1){
                        isGiftOrder = item.isGift
                        // Leaves the run block, which stops the forEach at the first selected row.
                        return@run
                    }
                }

            }
        }
        if (isGiftOrder) {
            CommonUtil.ToastS(R.string.app_cart_free_gift_request)
        } else
            if (mSelectedCartCount > 0) {
                toNativeCheckout()
            } else {
                // With zero items selected, the server's out-of-stock tip takes priority over the
                // generic select-an-item toast.
                if (TextUtils.isEmpty(mHotClearanceOutOfStockTips)) {
                    CommonUtil.ToastS(R.string.app_cart_select_item_pay)
                } else {
                    CommonUtil.ToastS(mHotClearanceOutOfStockTips)
                }
            }
    }
    /**
     * Becoming visible again reloads quietly without the spinner. The reload is dropped if a cart
     * request is already in flight.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) requestData(false)
    }
    /**
     * Sets up the title bar for this launch and starts the first load, which is the only call that
     * asks for a category refresh.
     */
    override fun doTransaction() {
        if (mContext is BaseUI<*>) {
            // Copied once here. Events tracked before this point, and hosts that are not BaseUI,
            // leave it as the empty string.
            screenReferrer = (mContext as BaseUI<*>).screenReferrer
        }
        trackEventUseScreenReferrer(CartDoTransactionScreenTrack)
        mBinding.titlebar.apply {
            ImmersionBar.setTitleBar(activity, root)
            updateCartTitleCount()
            title.setTypeface(CommonUtil.getText(R.string.text_font_gothicb))
            var ref = false
            // Only launch_flag 2 gives a working back menu that finishes the host activity. Any
            // other value, a missing key or missing arguments hides the menu as INVISIBLE, which
            // keeps its layout space.
            if (arguments != null) {
                val launcherFlag = arguments?.getInt("launch_flag", -1)
                if (launcherFlag != 2) {
                    mBinding.titlebar.uiSearchBar.menuImageView.visibility = View.INVISIBLE
                } else {
                    mBinding.titlebar.uiSearchBar.setMenuClickListener {
                        activity?.finish()
                        trackEventUseScreenReferrer(CartDoTransactionBackClickTrack)
                    }
                    ref = true
                }
            } else {
                mBinding.titlebar.uiSearchBar.menuImageView.visibility = View.INVISIBLE
            }
            mBinding.titlebar.rightImg.visibility = View.VISIBLE
            mBinding.titlebar.rightImg.setImageResource(R.drawable.icon_goods_wishlist_2)
            // The wishlist icon is made a 28dp square and given 5dp by 3dp padding. Tapping it
            // tracks and opens the favourites screen.
            mBinding.titlebar.rightImg.layoutParams.also {
                it.height = CommonUtil.dip2px(this@CartFragment.context, 28F)
                it.width = it.height
            }
            mBinding.titlebar.rightImg.setPadding(CommonUtil.dip2px(this@CartFragment.context, 5F), CommonUtil.dip2px(this@CartFragment.context, 3F), CommonUtil.dip2px(this@CartFragment.context, 5F), CommonUtil.dip2px(this@CartFragment.context, 3F))
            mBinding.titlebar.rightImg.setOnClickListener {
                trackEventUseScreenReferrer(CartDoTransactionNavRightClickTrack)
                KActivityUtils.toFavoriteActivity(activity!!,false)
            }
            // Passes the tracker whether the back menu was enabled, wrapped in a BooleanRef.
            trackEventUseScreenReferrer(CartDoTransactionNavImpressionTrack(kotlin.jvm.internal.Ref.BooleanRef().also { it.element = ref }))
        }

        // Loads without the spinner, since the page is still being laid out, and asks the view
        // model to refresh categories as well.
        requestData(showLoading = false, categoryRefresh = true)

    }
    private fun requestData(showLoading: Boolean? = true, categoryRefresh: Boolean = false, reportShow: Boolean = true, isForce: Boolean = false) {
        // Only one cart request runs at a time; a call made while one is in flight is dropped,
        // including its loading spinner and category refresh.
        // isForce (the retry on the error page) lets a new request start anyway.
        if (mCartVm.isCartRequesting && !isForce){
            return
        }
        // Runs only once the request is accepted. When reportShow is true, the next scroll near
        // the bottom reloads recommendations; events for some goods selling out pass false.
        if (reportShow) isShowedMoreRecommendYMLData = false
        if (showLoading == true){
            showProgress(mContext)
        }
        // The result returns through cartGoodsDataLD, which hides any spinner shown here.
        mCartVm.getCartInfoV3(categoryRefresh)
    }
    /**
     * A logged-in user goes straight to goCheckout. Otherwise the login screen opens with request
     * code 4098, and checkout continues if login succeeds or the returned bundle allows checkout
     * without login.
     */
    private fun toNativeCheckout() {
        if (UserInfoManager.get().isLoginIn) {
            goCheckout(loginUser = true)
        } else {
            KActivityUtils.toFdLoginActivity(mContext, 4098, "", false, false, null, true,false,null, object : Login2Activity.OnLoginCallback {
                override fun onLogin(success: Boolean, bundle: Bundle) {
                    if (success) {
                        goCheckout(bundle, false)
                    } else if (bundle.getBoolean("extra_bundle_1")) {
                        //是否免登录结算
                        goCheckout(bundle, false)
                    }
                }
            })
        }
    }
    /**
     * Picks between the add-address screen and checkout, passing source and recommendation ids
     * from the login bundle, which are null when there is none.
     */
    private fun goCheckout(bundle: Bundle?= null, loginUser: Boolean) {
        val source = bundle?.getString("extra_bundle_0", "")
        val recId = bundle?.getString("extra_bundle_2", "")
        val rec_ids = mSummaryInfo.rec_ids
        // Logged-in users are judged by isUserEmptyAddress from the address LiveData. Users who
        // just logged in are judged by UserInfoManager's address count being 0. True sends them to
        // the add-address screen.
        val isLoginUser = if (loginUser) isUserEmptyAddress else UserInfoManager.get().userAddressCount == 0
        if (isLoginUser) {
            // The add-address screen receives the points value, or "20" when none was loaded, and
            // the selected rec_ids from the summary.
            ActivityUtil.toAddressAddAty(mContext, null, true, mGetPoints
                    ?: "20", source, recId, rec_ids, false,false)
        } else {
            ActivityUtil.toCheckoutAty(mContext, null, 0, rec_ids, "", false, source, recId, null)
        }
    }
    /**
     * A count of 0 shows the plain cart text. Any other count uses mTitleFormat, so 3 gives the
     * text followed by " (3)".
     */
    private fun updateCartTitleCount() {
        if (mCartCount == 0) {
            mBinding.titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_cart))
        } else {
            mBinding.titlebar.uiSearchBar.setTitle(String.format(mTitleFormat, CommonUtil.getText(R.string.app_cart), mCartCount.toString()))
        }
    }
    /**
     * With a selection the button shows the count on a green background. With none it shows the
     * plain label on grey, but it stays clickable and onCheckoutButtonClick explains.
     */
    private fun updateCheckoutCount() {
        if (mSelectedCartCount > 0) {
            mBinding.tvBtnCheckout.text = String.format(mTitleFormat, CommonUtil.getText(R.string.cart_module_checkout_securely), mSelectedCartCount.toString())
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_00aa5b_4dp_bg)
        } else {
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.cart_module_checkout_securely)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_cccccc_4dp_bg)
        }
    }
    /**
     * Merges one cart-extras or coupon response into the shared coupon holder and lists, then
     * refreshes the summary and the top tips.
     */
    private fun updateShippingCouponData(cartExtraData: CartExtraData?, userCoupons: UserCoupons?, refreshType: Int) {
        hideProgress(mContext)
        // The first call creates the holder. Later calls keep its cartExtraData and clear only its
        // couponList, so a coupon-only refresh still computes the summary from the last cart
        // extras.
        if (mCartShippingCouponData == null) {
            mCartShippingCouponData = CartShippingCouponData()
        } else {
            val couponList = mCartShippingCouponData?.couponList
            if (couponList != null && couponList.isNotEmpty()) {
                mCartShippingCouponData?.couponList?.clear()
            }
        }
        if (userCoupons != null) {
            val userCouponBeans = userCoupons.user_coupons
            if (userCouponBeans != null) {
                // Each coupon is wrapped with its second argument set to true and reset by
                // refresh(0f, 0, 0f). The old list is then replaced in full.
                val userCouponWrapperList = userCouponBeans.map {
                    val wrapper = UserCouponWrapper(it, true)
                    wrapper.refresh(0f, 0, 0f)
                    wrapper
                }
                if (mUserCouponWrapperList.isNotEmpty()) {
                    mUserCouponWrapperList.clear()
                }
                mUserCouponWrapperList.addAll(userCouponWrapperList)
            }
        }
        // Buy-X-get-Y data comes only from the coupon response. A null list leaves the previous
        // tips data in place.
        if (userCoupons != null) {
            val xYCoupons = userCoupons.getxYCoupons()
            if (xYCoupons != null) {
                if (mXYActivityInfoList.isNotEmpty()) {
                    mXYActivityInfoList.clear()
                }
                mXYActivityInfoList.addAll(xYCoupons)
            }
        }
        // Only cart extras carry the banner, so a coupon-only refresh leaves the banner as it was.
        if (cartExtraData != null) {
            mCartShippingCouponData?.cartExtraData = cartExtraData
            updateCartBannerData(cartExtraData.bannerModel)
        }
        mCartShippingCouponData?.refreshType = refreshType
        // Runs after both kinds of response, so the summary and tips reflect whatever data has
        // arrived so far.
        refreshSummary()

    }
    /**
     * Recomputes selection totals when cart extras are known, then always asks for a tips rebuild,
     * which itself returns early without extras.
     */
    private fun refreshSummary() {
        val cartData = mCartShippingCouponData
        if (cartData ?. cartExtraData != null) {
            // Uses the extras' exchange rate, or 1.0 when missing. The shipping price falls back
            // to -1F when the free-shipping base price is missing.
            mSummaryInfo.initSummaryNew(mCartGoodsInfoList, mCartShippingCouponData?.cartExtraData?.exchangeRate ?: 1.0, true)
            mSummaryInfo.setShipping_price(mCartShippingCouponData?.cartExtraData?.freeShippingBasePrice?.toFloat() ?: -1F)
            // The selected count comes from the summary, not from the server's goods count, and
            // feeds the checkout button and onCheckoutButtonClick.
            mSelectedCartCount = mSummaryInfo.count
            updateCheckoutCount()
        }
        updateCartTopTipsInfo(mCartShippingCouponData)
    }
    // Rows are compared by index against mRecommendModuleGoodsList: id, thumbnail and prices.
    internal fun recommendAdapterUpdater(adapter: QuickAdp<Goods, ItemCartRecommendWishListBinding>, fragment: CartFragment) =
            CartInitViewRecommendItemsSame(adapter, fragment)
    /**
     * Turns one cart response into list rows, the title count, totals and bag-count sync. A null
     * response shows the network error page instead.
     */
    private fun updateCartGoodsInfo(cartGoodsData: CartGoodsData?) {
        cartGoodsData?.let {
            mHotClearanceOutOfStockTips = cartGoodsData.hotClearanceOutOfStockTips
            // These fields are stored before refreshSummary and updateCartTopTipsInfo run further
            // down, because both read them.
            mFreeShippingBasePrice = cartGoodsData.freeShippingBasePrice
            mFreeShippingExtraPrice = cartGoodsData.freeShippingExtraPrice
            mCouponInfoModel = cartGoodsData.couponInfo

            mBinding.sscPlaceholderContainer.hide()
            mBinding.tvBtnCheckout.isVisible = true
            NODataUtil.dismiss(mBinding.flEmptyFragmentContainer)
            // The goods list is emptied here and refilled section by section by initCartGoodsList.
            if (mCartGoodsInfoList.isNotEmpty()) {
                mCartGoodsInfoList.clear()
            }
            // Every non-null response starts the row list with the activity-tips row, which is why
            // that row sits at position 0 for notifyItemChanged(0).
            val itemDataList = ArrayList<MultiTypeRecyclerItemData>()
            //80: 顶部活动信息
            itemDataList.add(MultiTypeRecyclerItemData(80, Any()))

            // With goods, the normal section is built first and the gift section appended when
            // hasGiftSection is true (null counts as false). A null gift list still adds the gift
            // title row.
            if (!cartGoodsData.goodsList.isNullOrEmpty()) {
                //有商品
                showNormalCartView()
                initCartGoodsList(cartGoodsData.goodsList, itemDataList)
                //专享商品
                if (cartGoodsData.hasGiftSection == true) {
                    initCartGoodsList(cartGoodsData.giftList ?: arrayListOf(), itemDataList, true)
                }
                // Only this branch hands rows to the adapter. The empty branch leaves the
                // adapter's rows in place behind the hidden RecyclerView.
                updateAllCartGoodsData(itemDataList)
            } else {
                //无商品，加载无数据界面
                showEmptyCartView()
                cartEmptyShowTip()
            }

            // When the server count differs from BagManager's cached count, the cache is
            // invalidated so that the badge is read again.
            val cartNum = cartGoodsData.goodsCount
            if (cartNum != BagManager.get().loadBagCount().value) {
                BagManager.get().invalidate()
            }
            mCartCount = cartGoodsData.goodsCount
            updateCartTitleCount()
            // Runs after mCartCount is set, because the tips rebuild chooses its login tip by that
            // count.
            refreshSummary()

            mBinding.tvTotalPrice.text = CommonUtil.getCurrencyValueWithDollar(cartGoodsData.goodsAmountSelected ?: "0")
            // The struck-through market total appears only when the selected amount is strictly
            // below the market amount, compared as BigDecimal. For example, 19.99 against 29.99
            // gives -1 and shows it; equal amounts hide it.
            if (BigDecimal(CommonUtil.getSafetyPrice(cartGoodsData.goodsAmountSelected)).compareTo(BigDecimal(CommonUtil.getSafetyPrice(cartGoodsData.goodsMarketAmountSelected))) == -1) {
                mBinding.tvTotalMarketPrice.isVisible = true
                mBinding.tvTotalMarketPrice.text = CommonUtil.getCurrencyValueWithDollar(cartGoodsData.goodsMarketAmountSelected ?: "0")
                // ORs in the strike-through flag so that the paint's other flags stay.
                mBinding.tvTotalMarketPrice.paint.flags = mBinding.tvTotalMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.tvTotalMarketPrice.isVisible = false
            }
        } ?: run {
            // The retry on the error page forces a new request even if one is marked in flight.
            NODataUtil.show(
                mBinding.flEmptyFragmentContainer,
                R.layout.activity_neterror_layout,
                object : ClickEvent() {
                    override fun onNetClick() {
                        requestData(isForce = true)
                    }
                },
            )
        }
    }
    //初始化UI
    private fun initCartGoodsList(cartGoodsInfoList: List<KCartGoodsInfo>, cartList: ArrayList<MultiTypeRecyclerItemData>, isGiftArea: Boolean = false) {
        // The normal section starts with the shared select-all row. The gift section starts with a
        // gift title row instead.
        if (!isGiftArea) {
            cartList.add(mTopItemData)
        } else {
            //6: 赠品标题
            cartList.add(MultiTypeRecyclerItemData(VIEW_TYPE_FREE_GIFT_TITLE, Any()))
        }
        for (cartGoodsinfo in cartGoodsInfoList) {
            // The local selected flag mirrors the server's isSelectOnService for every row on each
            // response.
            cartGoodsinfo.isSelected = cartGoodsinfo.isSelectOnService == 1
            if (isGiftArea) {
                // Gift rows are marked here. onCheckoutButtonClick and convertCartGoodsInfo both
                // branch on this flag.
                cartGoodsinfo.isGift = true
            }
            //1155: 购物车商品
            val data = MultiTypeRecyclerItemData(1155, cartGoodsinfo)
            cartList.add(data)
            // Appended in display order, so mCartGoodsInfoList holds normal goods first and then
            // gifts.
            mCartGoodsInfoList.add(cartGoodsinfo)
        }
        // The helper is given the list again after each section, so after a gift section it holds
        // both sections.
        mClickEventHelper?.setCartGoodsInfoList(mCartGoodsInfoList)
    }
    private fun updateAllCartGoodsData(list: ArrayList<MultiTypeRecyclerItemData>) {
        mAdapter?.addAll(list)
    }
    //显示空购物车界面
    private fun showEmptyCartView() {
        mBinding.groupNormalContainer.isVisible = false
        mBinding.rvNormalCartContainer.isVisible = false
        mBinding.llEmptyCartHeader.root.isVisible = true
        // The impression is tracked each time an empty response arrives, not once per visit.
        trackEventUseScreenReferrer(CartEmptyCartImpressionTrack)
    }
    //显示有商品的购物车界面
    private fun showNormalCartView() {
        mBinding.groupNormalContainer.isVisible = true
        mBinding.rvNormalCartContainer.isVisible = true
        mBinding.llEmptyCartHeader.root.isVisible = false
        trackEventUseScreenReferrer(CartNormalCartImpressionTrack)
    }
    /**
     * Dispatches a bound row by view type. Each branch also checks the binding class, so a binding
     * that does not match its type is left unbound.
     */
    private fun convertRecyclerItemView(binding: ViewDataBinding, position: Int, viewType: Int, data: Any?) {
        if (data is MultiTypeRecyclerItemData) {
            val modeData = data.mData
            when (viewType) {
                //赠品标题
                VIEW_TYPE_FREE_GIFT_TITLE -> if (binding is ItemCartFreeGiftTitleBinding) {
                    // The gift title row opens the free-gift screen only while the fragment has a
                    // context.
                    binding.root.setOnClickListener {
                        context?.let { KActivityUtils.toFreeGuessActivity(it) }
                    }
                }
                //购物车商品
                1155 -> if (binding is ItemCartGoodsV2Binding && modeData is KCartGoodsInfo) {
                    convertCartGoodsInfo(binding, modeData, position)
                }
                //顶部控制栏
                1060 -> if (binding is ItemCartTopTitleTipsBinding) {
                    convertGoodsTopController(binding)
                }
                //顶部活动信息
                80 -> if (binding is ItemCartTopActivityTipsBinding) {
                    // The tips row renders mCartXYActivityTipsList and mCouponInfoModel as they
                    // were last rebuilt.
                    convertCartTopActivityInfo(binding)
                }
                else -> {
                }
            }
        }
    }
    /**
     * Tracks the empty-cart tip only once cart extras have arrived. If the goods response comes
     * first, this impression is skipped for that response.
     */
    private fun cartEmptyShowTip() {
        if (mCartShippingCouponData?.cartExtraData == null) {
            return
        }
        trackEventUseScreenReferrer(CartEmptyShowTipTracker)
    }
    // Rebuilds the login tips, the buy-X-get-Y activity tips and the free-shipping line at the top of the cart
    private fun updateCartTopTipsInfo(baseData: CartShippingCouponData?) {
        // A passed holder's extras are copied into the stored holder. With null, the stored extras
        // are kept.
        baseData?.cartExtraData?.let { mCartShippingCouponData?.cartExtraData = it }
        // Without cart extras the tips are not rebuilt, so earlier tips stay as they were.
        mCartShippingCouponData?.cartExtraData ?: return

        if (mCartTopInfoList.isNotEmpty()) {
            mCartTopInfoList.clear()
        }
        if (mCartXYActivityTipsList.isNotEmpty()) {
            mCartXYActivityTipsList.clear()
        }
        // The standalone tips view is hidden by default and made visible only for the empty-cart
        // login tip below.
        mBinding.itemCartTopTipsDetail.root.visibility = View.GONE
        // For logged-out users, a login tip is added only when loginTip is non-empty and no coupon
        // progress is showing. The branch after that depends on mCartCount.
        if (!UserInfoManager.get().isLoginIn) {
            val loginTip = mCartShippingCouponData?.cartExtraData?.loginTip
            if (!TextUtils.isEmpty(loginTip) && mCouponInfoModel?.showCouponProgress() != true) {
                // A cart with items gets the register tip as a list row. With a count of 0, the
                // empty-cart tip is used instead, if loginTipEmpty is non-empty.
                if (!TextUtils.isEmpty(loginTip) && mCartCount > 0) {
                    trackEventUseScreenReferrer(CartTopSignUpNoticeImpressionTracker)
                    val spannableStringBuilder = SpannableString(loginTip.orEmpty())
                    spannableStringBuilder.let {
                        mCartXYActivityTipsList.add(
                            CartXYActivityTipsWrapper(
                                href = null, tipsContentSpan = it,
                                tipsType = XY_ACTIVITY_TIPS_TYPE_REGISTE
                            )
                        )
                    }
                } else {
                    // The empty-cart tip goes both into the list and into the standalone tips
                    // view, which is styled orange and shown without an arrow.
                    val loginTipEmpty = mCartShippingCouponData?.cartExtraData?.loginTipEmpty
                    if (!TextUtils.isEmpty(loginTipEmpty) && mCartCount == 0) {
                        trackEventUseScreenReferrer(CartTopTipsSignUpImpressionTrack)
                        SpannableString(loginTipEmpty.orEmpty()).let { spannableString ->
                            mCartXYActivityTipsList.add(
                                CartXYActivityTipsWrapper(
                                    href = null, tipsContentSpan = spannableString,
                                    tipsType = XY_ACTIVITY_TIPS_TYPE_LOGIN
                                )
                            )
                        }
                        mBinding.itemCartTopTipsDetail.root.visibility = View.VISIBLE
                        mBinding.itemCartTopTipsDetail.root.setBackgroundColor(CommonUtil.getColor(R.color.color_FFEDD2))
                        mBinding.itemCartTopTipsDetail.ivTipsIcon.setImageResource(R.drawable.icon_cart_login_tips)
                        mBinding.itemCartTopTipsDetail.tvTips.setTextColor(CommonUtil.getColor(R.color.color_FF9432))
                        mBinding.itemCartTopTipsDetail.ivArrow.setVisibilityOnce(View.GONE)
                        mBinding.itemCartTopTipsDetail.tvTips.text =
                            SpannableString(loginTipEmpty.orEmpty())
                    }
                }
            }
        }

        // Buy-X-get-Y tips are built only when the cart has goods. Each activity can add an
        // add-more tip, an enjoyed tip, both or neither.
        if (mXYActivityInfoList.isNotEmpty() && mCartCount > 0) {
            mXYActivityInfoList.forEach {
                if (it.remainderNum > 0) {
                    val targetNum = it.remainderNum.toString()
                    val targetPrice =
                        CommonUtil.formatDollarRule(it.discountAmountNotSymbol ?: "0")
                    // The singular or plural text is chosen by remainderNum and filled with
                    // remaining count, goods number and price. For example, remainderNum 2,
                    // discountGoodsNumber 3 and price $9.99 fill the plural text with "2", "3" and
                    // "$9.99".
                    val mCartTipString =
                        if (it.remainderNum == 1) {
                            CommonUtil.getText(R.string.cart_add_more_item_to_enjoy_for_item)
                        } else {
                            CommonUtil.getText(R.string.cart_add_more_items_to_enjoy_for_items)
                        }.format(
                            targetNum,
                            it.discountGoodsNumber.toString(),
                            targetPrice
                        )
                    val spannableString = SpannableString(mCartTipString)
                    try {
                        // Colours and bolds the first occurrence of the remaining count in the
                        // final text. If the count is not found, no span is set for it.
                        var startIndex: Int = mCartTipString.indexOf(targetNum)
                        var endIndex: Int
                        if (startIndex >= 0) {
                            endIndex = startIndex + targetNum.length
                            val span =
                                ForegroundColorSpan(CommonUtil.getColor(R.color.color_ce2021))
                            spannableString.setSpan(
                                span,
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The price span works the same way. indexOf returns -1 when the price is
                        // absent, and takeIf then skips both spans.
                        startIndex = mCartTipString.indexOf(targetPrice)
                        endIndex = startIndex + targetPrice.length
                        startIndex.takeIf { it >= 0 }?.let {
                            val span =
                                ForegroundColorSpan(CommonUtil.getColor(R.color.color_ce2021))
                            spannableString.setSpan(
                                span,
                                it,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                it,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: Exception) {
                        // A span error is only logged. The tip is still added with whatever spans
                        // were set before the error.
                        e.printStackTrace()
                    }
                    // The add-more tip keeps the activity's href, so a click can route there.
                    mCartXYActivityTipsList.add(
                        CartXYActivityTipsWrapper(it.href, XY_ACTIVITY_TIPS_TYPE_ACTIVITY, spannableString)
                    )
                }
                // An activity that is already met adds a green enjoyed tip filled with the
                // formatted price and the goods number.
                if (it.isValid) {
                    val spannableString = SpannableString(
                        if (it.discountGoodsNumber == 1) {
                            CommonUtil.getText(R.string.cart_you_have_enjoyed_only_for_item)
                        } else {
                            CommonUtil.getText(R.string.cart_you_have_enjoyed_only_for_items)
                        }.format(
                            CommonUtil.formatDollarRule(it.discountAmountNotSymbol).orEmpty(),
                            it.discountGoodsNumber.toString()
                        )
                    )
                    mCartXYActivityTipsList.add(
                        CartXYActivityTipsWrapper(
                            href = null, tipsContentSpan = spannableString,
                            tipsType = XY_ACTIVITY_TIPS_TYPE_ACTIVITY_ENJOYED
                        )
                    )
                }

            }
        }

        // A base price of 0 or more shows the free-shipping line, including the initial 0.0. A
        // negative base price hides it.
        if (mFreeShippingBasePrice >= 0) {
            mBinding.tvFreeShippingTips.setVisibilityOnce(View.VISIBLE)
            val freeShippingTips: CharSequence
            // Once eligible, the line loses its arrow, turns green and is marked not clickable,
            // but its click listener is kept.
            if (mFreeShippingExtraPrice <= 0) {
                mBinding.tvFreeShippingTips.setCompoundDrawables(null, null, null, null)
                mBinding.tvFreeShippingTips.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))
                mBinding.tvFreeShippingTips.isClickable = false
                freeShippingTips = CommonUtil.getText(R.string.cart_eligible_free_shipping)
            } else {
                // The prompt gets a trailing arrow, placed by the layout direction, and colours
                // both the strong free-shipping text and the formatted missing amount green.
                CartTrackManager.trackFreeShippingImpression()
                mBinding.tvFreeShippingTips.isClickable = true
                mBinding.tvFreeShippingTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                CommonUtil.addDrawableToTextView(
                    mContext,
                    mBinding.tvFreeShippingTips, R.drawable.menu_arrow_right,
                    if (CommonUtil.isRtl(mContext)) 1 else 3
                )
                val freeShippingExtraPriceTips = CommonUtil.getText(R.string.app_strong_free_shipping)
                val priceTips = CommonUtil.formatDollarRule(mFreeShippingExtraPrice.toString())
                val freeShippingExtraPrice =
                    CommonUtil.getText(R.string.cart_free_shipping_extra_price).format(
                        freeShippingExtraPriceTips, priceTips
                    )
                freeShippingTips =
                    CommonUtil.getCommonColorSpannableStrList(
                        arrayListOf(freeShippingExtraPriceTips, priceTips),
                        freeShippingExtraPrice,
                        CommonUtil.getColor(R.color.color_00aa5b)
                    )
            }
            // The listener that opens the recommend screen is attached only the first time, so
            // later refreshes do not add or replace it.
            if (!mBinding.tvFreeShippingTips.hasOnClickListeners()) {
                mBinding.tvFreeShippingTips.setOnClickListener {
                    KActivityUtils.toCartRecommendActivity(mContext)
                    CartTrackManager.trackFreeShippingClick()
                }
            }
            mBinding.tvFreeShippingTips.text = freeShippingTips
            // The free-shipping notice impression is tracked on every tips rebuild while the line
            // is shown.
            trackEventUseScreenReferrer { CartTrackManager.trackFreeShippingNoticeImpressionEvent(it) }
        } else {
            mBinding.tvFreeShippingTips.setVisibilityOnce(View.GONE)
        }

        // Rebinds position 0, which holds the activity-tips row after a goods response, so
        // convertCartTopActivityInfo renders the lists rebuilt above.
        mAdapter?.notifyItemChanged(0)
        // Resets the passed holder's refresh type to -1. A null argument leaves it unchanged.
        baseData?.refreshType = -1
    }
    /**
     * Fills the nested tips list from the rebuilt tips and the coupon model. The nested adapter is
     * created on the first bind and only refilled after that.
     */
    private fun convertCartTopActivityInfo(binding: ItemCartTopActivityTipsBinding) {
        val currentAdapter = binding.rvCartTopTips.adapter
        mCartTopInfoList.clear()
        //XY Activity Tips
        mCartXYActivityTipsList.forEach {
            mCartTopInfoList.add(MultiTypeRecyclerItemData(XY_TOP_TYPE, it))
        }

        mCouponInfoModel?.let {
            // A coupon row is added when another coupon is applied or progress should show.
            // Otherwise, or with no coupon model, the progress baseline returns to 0 so the next
            // bar animates from empty.
            if (it.isOtherCoupon() || it.showCouponProgress()) {
                mCartTopInfoList.add(MultiTypeRecyclerItemData(USER_COUPON_TOP_TYPE, it))
            } else {
                //no coupon row to show
                mPreCouponProgress = 0
            }
        } ?: run {
            mPreCouponProgress = 0
        }


        //first time: create the adapter
        if (currentAdapter == null) {
            // Created once per tips-row binding and configured with a decorator that styles each
            // tips row by tipsType and binds the coupon row.
            val adp = BaseMultiTypeAdp(
                mContext,
                mTopLayoutMap,
                BaseAdapter.ClickListener()
            )
            adp.setMDecorator { holder, pos, itemViewType, item ->
                if (holder is BindingViewHolder<*>) {
                    val mData = item.mData
                    when (itemViewType) {
                        XY_TOP_TYPE -> {
                            if (holder.binding is ItemCartTopTipsDetailBinding && mData is CartXYActivityTipsWrapper) {
                                val binding = holder.binding
                                val tipsType = mData.tipsType
                                // Each tips type sets background, icon, text colour and arrow.
                                // Every branch sets all four so that a recycled row keeps no
                                // earlier style.
                                when (tipsType) {
                                    XY_ACTIVITY_TIPS_TYPE_ACTIVITY -> {
                                        //add more
                                        CartTrackManager.trackXYActivityAddMoreImpression()
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.white
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_xy_activity_stick_black)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_666666
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.VISIBLE)
                                    }
                                    XY_ACTIVITY_TIPS_TYPE_ACTIVITY_ENJOYED -> {
                                        //satisfied
                                        CartTrackManager.trackXYActivitySatisfyImpressionEvent()
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.white
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_xy_activity_stick_green)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_10af65
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.GONE)
                                    }
                                    XY_ACTIVITY_TIPS_TYPE_LOGIN, XY_ACTIVITY_TIPS_TYPE_REGISTE -> {
                                        //login tips
                                        if (mData.tipsType == XY_ACTIVITY_TIPS_TYPE_REGISTE) {
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginAndSeeTipsImpression(it) }
                                        } else {
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginTipsImpression(it) }
                                        }
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.color_FFEDD2
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_login_tips)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_FF9432
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.GONE)
                                    }
                                    XY_ACTIVITY_TIPS_TYPE_COUPON -> {
                                        //coupon
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.white
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_coupon_logo)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_666666
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.GONE)
                                    }
                                }
                                binding.tvTips.text = mData.tipsContentSpan
                                // The click is chosen by tipsType: LOGIN and REGISTE open login,
                                // and ACTIVITY follows its href. ENJOYED and COUPON rows do
                                // nothing.
                                binding.root.setOnClickListener {
                                    when (mData.tipsType) {
                                        XY_ACTIVITY_TIPS_TYPE_LOGIN -> {
                                            //login
                                            KActivityUtils.toFdLoginActivity(mContext)
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginTipsClick(it) }
                                        }
                                        XY_ACTIVITY_TIPS_TYPE_ACTIVITY -> {
                                            //jump to xy activity page
                                            CartTrackManager.trackXYActivityAddMoreClick()
                                            // An add-more row without an href still tracks the
                                            // click but routes nowhere.
                                            mData.href?.let {
                                                RouteManager.parseHref(
                                                    mContext,
                                                    it
                                                )
                                            }
                                        }
                                        XY_ACTIVITY_TIPS_TYPE_REGISTE -> {
                                            //login and see
                                            KActivityUtils.toFdLoginActivity(mContext)
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginAndSeeTipsClick(it) }
                                        }
                                    }
                                }
                            }
                        }
                        USER_COUPON_TOP_TYPE -> {
                            // The coupon row binds in one of two modes: a congratulation for an
                            // applied other coupon, or the progress bar with up to three levels.
                            if (holder.binding is ItemCartProgressCouponLayoutBinding && mData is CouponInfoModel) {
                                val binding =
                                    holder.binding
                                binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_coupon_logo)
                                val couponInfo = mData
                                // For an applied other coupon, couponType 0 shows savedOff as
                                // given, and any other type shows it dollar-formatted with an
                                // uppercase "off" text. Both values are bolded green and the bar
                                // is hidden.
                                if (couponInfo.isOtherCoupon()) {
                                    //other coupon applied
                                    val couponMsg = CommonUtil.formatDollarRule(
                                        couponInfo.savedPrice
                                    )
                                    val allCoupon = if (couponInfo.couponType == 0) {
                                        couponInfo.savedOff
                                    } else {
                                        CommonUtil.formatDollarRule(
                                            couponInfo.savedOff
                                        ) + " " + CommonUtil.getText(
                                            R.string.app_off
                                        ).toUpperCase()
                                    }
                                    val tips = String.format(
                                        CommonUtil.getText(
                                            R.string.app_congratulations_you_enjoy_coupon
                                        ), allCoupon, couponMsg
                                    )
                                    val spannableMsgList = arrayListOf(
                                        allCoupon,
                                        couponMsg
                                    )
                                    val spannableColorStr =
                                        CommonUtil.getBoldCommonColorSpannableStrList(
                                            spannableMsgList,
                                            tips,
                                            CommonUtil.getColor(R.color.color_00aa5b)
                                        )
                                    binding.tvTips.text = spannableColorStr
                                    binding.progressCouponLayout.visible(false)
                                    mPreCouponProgress = 0
                                } else {
                                    // This branch depends on groupCoupon being non-null whenever
                                    // showCouponProgress() is true, because !! throws otherwise.
                                    if (couponInfo.showCouponProgress()) {
                                        val singleCoupon = couponInfo.groupCoupon!!
                                        // The headline value is offValue as given for couponType
                                        // 0, and otherwise dollar-formatted with an uppercase
                                        // "off" text. Either way it ends with "!".
                                        val groupCouponText =
                                            if (singleCoupon.couponType == 0) {
                                                singleCoupon.offValue
                                            } else {
                                                CommonUtil.formatDollarRule(
                                                    singleCoupon.offValue
                                                ) + CommonUtil.getText(R.string.app_off)
                                                    .toUpperCase()
                                            } + "!"
                                        // Progress is a fraction here, so 1 or more means the
                                        // coupon is reached. The whole message then turns green
                                        // and the icon switches to the highlighted logo.
                                        if (singleCoupon.progress >= 1) {
                                            binding.ivTipsIcon.setImageResource(
                                                R.drawable.icon_cart_coupon_logo_highlight
                                            )
                                            val gotCouponTips = String.format(
                                                CommonUtil.getText(R.string.app_congratulations_you_got_coupon),
                                                groupCouponText
                                            )
                                            val spannableColorStr =
                                                CommonUtil.getBoldCommonColorSpannableStrList(
                                                    arrayListOf(
                                                        groupCouponText
                                                    ),
                                                    gotCouponTips,
                                                    CommonUtil.getColor(R.color.color_00aa5b)
                                                )
                                            spannableColorStr.setSpan(
                                                ForegroundColorSpan(
                                                    CommonUtil.getColor(R.color.color_00aa5b)
                                                ),
                                                0,
                                                gotCouponTips.length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            binding.tvTips.text = spannableColorStr
                                        } else {
                                            // Below the goal, a shop-now link ending in " >>"
                                            // follows the headline, and the text asks for more
                                            // items (couponType 0) or more money (any other type).
                                            val moreLogoText = "${
                                                CommonUtil.getText(
                                                    R.string.app_acc_favo_shop_now
                                                )
                                            } >>"
                                            val itemMessage = if (singleCoupon.couponType == 0) {
                                                singleCoupon.moreItem.toString()
                                            } else {
                                                CommonUtil.formatDollarRule(singleCoupon.morePrice)
                                            }
                                            val moreItemMsg =
                                                if (singleCoupon.couponType == 0) {
                                                    String.format(
                                                        CommonUtil.getText(R.string.app_more_item_from_coupon),
                                                        itemMessage,
                                                        "$groupCouponText $moreLogoText"
                                                    )
                                                } else {
                                                    String.format(
                                                        CommonUtil.getText(R.string.app_price_from_coupon),
                                                        itemMessage,
                                                        "$groupCouponText $moreLogoText"
                                                    )
                                                }
                                            val spannableColorStr =
                                                CommonUtil.getBoldCommonColorSpannableStrList(
                                                    arrayListOf(
                                                        itemMessage,
                                                        groupCouponText
                                                    ),
                                                    moreItemMsg,
                                                    CommonUtil.getColor(R.color.color_00aa5b)
                                                )
                                            // Underlines the last moreLogoText.length characters.
                                            // These are the link text when the resource string
                                            // ends with the second placeholder.
                                            spannableColorStr.setSpan(
                                                UnderlineSpan(),
                                                moreItemMsg.length - moreLogoText.length,
                                                moreItemMsg.length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            binding.tvTips.text = spannableColorStr
                                            // The jump to the recommend screen is wired only in
                                            // this below-goal branch.
                                            binding.topCouponLayout.setOnClickListener {
                                                //jump
                                                KActivityUtils.toCartRecommendActivity(mContext)
                                            }
                                        }
                                        binding.progressCouponLayout.visible(true)
                                        // Without a coupon list, neither the bar animation nor the
                                        // level texts change.
                                        singleCoupon.couponList?.let {
                                            //animate the progress, or queue it while an animation is running
                                            if (mCouponProgressAnimator?.isRunning == true) {
                                                // Progress is turned into a percentage, so 0.5
                                                // queues 50. onAnimationEnd starts it later unless
                                                // the bar already shows that value.
                                                mProgressAnimatorPending.offer((singleCoupon.progress * 100).toInt())
                                            } else {
                                                // Animates from the last drawn value with the
                                                // current play time. A target equal to the drawn
                                                // value starts nothing.
                                                if (mPreCouponProgress != ((singleCoupon.progress * 100).toInt())) {
                                                    couponProgressAnimation(
                                                        binding,
                                                        mPreCouponProgress,
                                                        (singleCoupon.progress * 100).toInt(),
                                                        mCurrentPlayTime,
                                                        it.size
                                                    )
                                                }
                                            }
                                            //no progress yet: lock all three levels
                                            if (mPreCouponProgress == 0) {
                                                //left active disable
                                                binding.leftDot.isSelected = false
                                                binding.leftTopCouponValue.isEnabled = false
                                                binding.leftBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )
                                                binding.leftBottomCouponValue.visible(true)
                                                binding.leftTopCouponValueStatus.setImageResource(
                                                    R.drawable.cart_coupon_progress_lock
                                                )
                                                // The tag records the locked state, so
                                                // couponProgressLockAnimation called with true
                                                // returns at once and a later unlock animates.
                                                binding.leftTopCouponValueStatus.tag = true
                                                //middle active disable
                                                binding.middleDot.isSelected = false
                                                binding.middleTopCouponValue.isEnabled = false
                                                binding.middleBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )
                                                binding.middleTopCouponValueStatus.setImageResource(
                                                    R.drawable.cart_coupon_progress_lock
                                                )
                                                binding.middleTopCouponValueStatus.tag = true
                                                //right active disable
                                                binding.rightDot.isSelected = false
                                                binding.rightTopCouponValue.isEnabled = false
                                                binding.rightBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )
                                                binding.rightTopCouponValueStatus.tag = true
                                                binding.rightTopCouponValueStatus.setImageResource(
                                                    R.drawable.cart_coupon_progress_lock
                                                )
                                            }
                                            val couponType = singleCoupon.couponType
                                            val totalPrice = singleCoupon.savedPrice
                                            val couponList = it
                                            //the levels are laid out by the number of coupons:
                                            //three coupons fill left, middle and right, two leave the middle out
                                            if (couponList.size > 2) {
                                                // With more than two coupons, couponList[0] fills
                                                // the left level, [1] the middle and [2] the right,
                                                // whatever the local names say. Type 0 shows raw
                                                // values; other types show "-" plus the formatted
                                                // off value and a formatted condition.
                                                binding.middleGroup.visible(true)
                                                val leftOffValueOri = couponList[2].offValue
                                                val leftConditionValueOri =
                                                    couponList[2].condition
                                                binding.rightTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                leftOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.rightBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            leftConditionValueOri
                                                        )
                                                    }
                                                // Every highlighted level shows the same savedPrice
                                                // total. onAnimationEnd decides which of these
                                                // highlights is visible.
                                                binding.rightBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )

                                                val centerOffValueOri = couponList[1].offValue
                                                val centerConditionValueOri =
                                                    couponList[1].condition
                                                binding.middleTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        centerOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                centerOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.middleBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        centerConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            centerConditionValueOri
                                                        )
                                                    }
                                                binding.middleBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                                val rightOffValueOri = couponList[0].offValue
                                                val rightConditionValueOri =
                                                    couponList[0].condition
                                                binding.leftTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                rightOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.leftBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            rightConditionValueOri
                                                        )
                                                    }
                                                binding.leftBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                            } else if (couponList.size == 2) {
                                                // With exactly two coupons, the middle level is
                                                // hidden, couponList[0] fills the left and [1] the
                                                // right. With fewer than two, no level text changes.
                                                binding.middleGroup.visible(false)
                                                binding.middleBottomCouponValue.visible(false)
                                                binding.middleBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )

                                                val rightConditionValueOri =
                                                    couponList[1].condition
                                                val rightOffValueOri = couponList[1].offValue
                                                binding.rightTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                rightOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.rightBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            rightConditionValueOri
                                                        )
                                                    }
                                                binding.rightBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                                val leftOffValueOri = couponList[0].offValue
                                                val leftConditionValueOri =
                                                    couponList[0].condition
                                                binding.leftTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                leftOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.leftBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            leftConditionValueOri
                                                        )
                                                    }
                                                binding.leftBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            adp.addAll(mCartTopInfoList)
            binding.rvCartTopTips.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = adp
            }
        } else {
            //局部更新后，数据有变化就一并更新了
            (currentAdapter as? BaseMultiTypeAdp)?.addAll(
                mCartTopInfoList
            )
        }
    }
    /**
     * Animates the coupon bar from start to end percent and locks or unlocks the level icons as
     * thresholds are crossed. When it ends, it shows the highlight of the highest reached level
     * and starts the next queued target.
     */
    private fun couponProgressAnimation(
        binding: ItemCartProgressCouponLayoutBinding,
        start: Int,
        end: Int,
        duration: Long = 1000,
        couponSize: Int,
    ) {
        // The direction decides which checks run: rising progress unlocks levels, falling progress
        // locks them. Callers never pass equal start and end.
        val isAdd = end - start > 0
        val animation = ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            start,
            end
        )
        animation.duration = duration
        animation.addUpdateListener {
            // Remaining time of this run, for example 700 when 300ms of 1000 have played.
            // onAnimationEnd sets it back to 1000 before any queued run starts.
            mCurrentPlayTime = duration - it.currentPlayTime
            val curProgress = it.animatedValue as Int
            // Updated on every frame, so the baseline is correct even when the queue chains a new
            // run from where this one stopped.
            mPreCouponProgress = curProgress
            if (isAdd) {
                // With more than two coupons the thresholds are 33, 67 (66.666664f rounded) and
                // 100; otherwise 50 and 100. Only the first matching branch runs per frame, so
                // each frame updates the highest level reached.
                if (couponSize > 2) {
                    when {
                        curProgress >= 100 -> {
                            binding.rightDot.isSelected = true
                            binding.rightTopCouponValue.isEnabled = true
                            binding.rightBottomCouponValue.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                false
                            )
                        }
                        curProgress >= 66.666664f.roundToInt() -> {
                            binding.middleDot.isSelected = true
                            binding.middleTopCouponValue.isEnabled = true
                            binding.middleBottomCouponValue.visible(false)
                            couponProgressLockAnimation(
                                binding.middleTopCouponValueStatus,
                                false
                            )
                        }
                        // mPreCouponProgress was just set to curProgress, so this compares the
                        // current frame value like the branches above it.
                        mPreCouponProgress >= 33 -> {
                            binding.leftDot.isSelected = true
                            binding.leftTopCouponValue.isEnabled = true
                            binding.leftBottomCouponValue.visible(false)
                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                false
                            )
                        }
                    }
                } else {
                    when {
                        curProgress >= 100 -> {
                            binding.rightDot.isSelected = true
                            binding.rightTopCouponValue.isEnabled = true
                            binding.rightBottomCouponValue.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                false
                            )
                        }
                        curProgress >= 50 -> {
                            binding.leftDot.isSelected = true
                            binding.leftTopCouponValue.isEnabled = true
                            binding.leftBottomCouponValue.visible(false)

                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                false
                            )
                        }
                    }
                }
            } else {
                // Falling progress locks, per frame, the lowest level not yet reached: below 33
                // the left, below 67 the middle, below 100 the right. The two-coupon case uses 50
                // and 100.
                if (couponSize > 2) {
                    when {
                        curProgress < 33 -> {
                            binding.leftDot.isSelected = false
                            binding.leftTopCouponValue.isEnabled = false
                            binding.leftBottomCouponValue.visible(true)
                            binding.leftBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                true
                            )
                        }
                        curProgress < 66.666664f.roundToInt() -> {
                            binding.middleDot.isSelected = false
                            binding.middleTopCouponValue.isEnabled = false
                            binding.middleBottomCouponValue.visible(true)
                            binding.middleBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.middleTopCouponValueStatus,
                                true
                            )
                        }
                        mPreCouponProgress < 100 -> {
                            binding.rightDot.isSelected = false
                            binding.rightTopCouponValue.isEnabled = false
                            binding.rightBottomCouponValue.visible(true)
                            binding.rightBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                true
                            )
                        }
                    }
                } else {
                    when {
                        curProgress < 50 -> {
                            binding.leftDot.isSelected = false
                            binding.leftTopCouponValue.isEnabled = false
                            binding.leftBottomCouponValue.visible(true)
                            binding.leftBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                true
                            )
                        }
                        curProgress < 100 -> {
                            binding.rightDot.isSelected = false
                            binding.rightTopCouponValue.isEnabled = false
                            binding.rightBottomCouponValue.visible(true)
                            binding.rightBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                true
                            )
                        }
                    }
                }
            }
        }

        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Resets the play time before the queue is drained, so a chained run gets the full
                // default duration.
                mCurrentPlayTime = 1000L
                // All highlights are hidden first, then only the highest reached level shows its
                // highlight. For example, 70 with three coupons shows the middle one.
                binding.leftBottomHighlightCouponValueGroup.visible(false)
                binding.middleBottomHighlightCouponValueGroup.visible(false)
                binding.rightBottomHighlightCouponValueGroup.visible(false)
                if (couponSize > 2) {
                    when {
                        mPreCouponProgress >= 100 -> {
                            binding.rightBottomHighlightCouponValueGroup.visible(true)
                        }
                        mPreCouponProgress >= 66.666664f.roundToInt() -> {
                            binding.middleBottomHighlightCouponValueGroup.visible(true)
                        }
                        mPreCouponProgress >= 33 -> {
                            binding.leftBottomHighlightCouponValueGroup.visible(true)
                        }
                    }

                    // The bump animation plays when progress stops between levels. For example, 70
                    // and 0 play it, while 33, 67 and 100 do not; the two-coupon case skips it at
                    // 50 and 100.
                    if (mPreCouponProgress < 100
                        && mPreCouponProgress != 33
                        && mPreCouponProgress != 66.666664f.roundToInt()
                    ) {
                        couponProgressTipsAnimation(binding.topCouponLayout)
                    }
                } else {
                    when {
                        mPreCouponProgress >= 100 -> {
                            binding.rightBottomHighlightCouponValueGroup.visible(true)
                        }
                        mPreCouponProgress >= 50 -> {
                            binding.leftBottomHighlightCouponValueGroup.visible(true)
                        }
                    }

                    if (mPreCouponProgress < 100
                        && mPreCouponProgress != 50
                    ) {
                        couponProgressTipsAnimation(binding.topCouponLayout)
                    }
                }

                //继续播放队列中与当前进度不同的下一个目标进度
                while (mProgressAnimatorPending.isNotEmpty()) {
                    // Entries equal to the current progress are dropped. The first different one
                    // starts a new run, and break leaves the rest for that run's end.
                    val end = mProgressAnimatorPending.poll()
                    if (end != null && end != mPreCouponProgress) {
                        this@CartFragment.couponProgressAnimation(
                            binding,
                            mPreCouponProgress,
                            end,
                            mCurrentPlayTime,
                            couponSize
                        )
                        break
                    }

                }
            }
        })
        // Stored before start(), so a bind that happens during this run sees isRunning and queues
        // its target.
        mCouponProgressAnimator = animation
        animation.start()
    }
    /**
     * Pulses the coupon header by scaling to 0.9 and back. The outer set's 200ms duration is
     * applied to each part, replacing their 4ms, so the pulse lasts about 400ms.
     */
    private fun couponProgressTipsAnimation(view: View) {
        val animationSX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
        val animationSY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
        val animatorSetPart1 = AnimatorSet().apply {
            duration = 4
            playTogether(animationSX, animationSY)
        }
        val animationSX2 = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f)
        val animationSY2 = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f)
        val animatorSetPart2 = AnimatorSet().apply {
            duration = 4
            playTogether(animationSX2, animationSY2)
        }
        val animatorSet = AnimatorSet().apply {
            duration = 200
            playSequentially(animatorSetPart1, animatorSetPart2)
        }
        animatorSet.start()
    }
    /**
     * Shrinks the padlock icon, swaps its image, then grows it back with a tint change. Calls for
     * the state already recorded in the tag do nothing.
     */
    private fun couponProgressLockAnimation(view: ImageView, lock: Boolean) {
        // A Boolean tag compared with lock. A view with no tag yet always animates, and the new
        // state is recorded before the animation starts.
        if (view.tag == lock) {
            return
        } else {
            view.tag = lock
        }
        // The first part shrinks the icon to zero and swaps the image as it starts, and the second
        // part grows it back and sets the tint. The outer 500ms duration applies to each part,
        // about one second in all.
        val animationSX1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f)
        val animationSY1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        val animatorSetPart1 = AnimatorSet().apply {
            duration = 10
            addListener(
                CouponProgressLockOutSetListener(
                    view,
                    lock
                )
            )
            playTogether(animationSX1, animationSY1)
        }
        val animationSX2 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val animationSY2 = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        val animatorSetPart2 = AnimatorSet().apply {
            duration = 10
            addListener(
                CouponProgressLockInSetListener(
                    view,
                    lock
                )
            )
            playTogether(animationSX2, animationSY2)
        }
        val animatorSet = AnimatorSet().apply {
            duration = 500
            playSequentially(animatorSetPart1, animatorSetPart2)
        }
        animatorSet.start()
    }
    /**
     * Swaps the padlock image as the shrink starts: closed for lock, open for unlock.
     */
    private class CouponProgressLockOutSetListener(
        private val view: ImageView,
        private val lock: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            view.setImageResource(if (lock) R.drawable.padlock_close else R.drawable.padlock_open)
        }
    }
    /**
     * As the grow starts, tints an unlocked icon and clears the tint from a locked one.
     */
    private class CouponProgressLockInSetListener(
        private val view: ImageView,
        private val lock: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (lock) {
                view.clearColorFilter()
            } else {
                view.setColorFilter(ContextCompat.getColor(view.context, R.color.color_FE4C75))
            }
        }
    }
    /**
     * Binds the select-all flag and the delete-all button from the helper's state. With no helper,
     * the flag shows as selected.
     */
    private fun convertGoodsTopController(binding: ItemCartTopTitleTipsBinding) {
        val isAllSelected = mClickEventHelper?.isAllSelected() ?: true
        trackEventUseScreenReferrer {
            CartGoodsTopControllerImpressionTracker(it)
        }
        binding.ivAllSelectedFlag.isSelected = isAllSelected
        // The click asks for the opposite of the state read at bind time. The row then shows the
        // new state only after a reload rebinds it.
        binding.ivAllSelectedFlag.setOnClickListener {
            trackEventUseScreenReferrer {
                CartGoodsTopSelectAllTrack(it)
            }
            mClickEventHelper?.doAllGoodsSelectedChanged(!isAllSelected) {}
        }
        binding.ivBtnDelAll.setOnClickListener {
            trackEventUseScreenReferrer {
                CartGoodsTopDeleteAllTrack(it)
            }
            mClickEventHelper?.delGoodsList()
        }
    }
    // Binds one cart goods row: status, prices, stock tips, gift states, selection and click listeners.
    private fun convertCartGoodsInfo(
        binding: ItemCartGoodsV2Binding,
        cartGoodsInfo: KCartGoodsInfo,
        position: Int
    ) {
        // The row's derived status is refreshed before the binding receives the model and the
        // fields are read below.
        cartGoodsInfo.refreshStatus()

        // Clearance and dull-sale rows get a red price. No branch here sets the price colour back
        // for other rows.
        if(cartGoodsInfo.isClearanceSale||cartGoodsInfo.isDullOfSale){
            binding.shopPrice.textColor = CommonUtil.getColor(R.color.color_red)
        }

        binding.module = cartGoodsInfo

        // Falls back to an empty string when the shared copy-writing data has no shipping text.
        binding.shippingTips = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
        binding.ftvShippingLongTime.text = String.format(CommonUtil.getText(R.string.cart_factory_shipping_days),cartGoodsInfo.factoryShippingDays)

        binding.ftvExtraCouponTips.text = String.format(CommonUtil.getText(R.string.order_comment_success_get_append),
            CommonUtil.getText(R.string.cart_factory_shipping_coupon)+" >")
        // Each bind replaces the listener that opens the coupon code dialog in the child fragment
        // manager.
        binding.ftvExtraCouponTips.setOnClickListener {
            CouponCodeFragment().show(childFragmentManager, "CouponDialog")
        }

        // Shoe rows get a background and a square image (height equal to width). Other rows get a
        // fixed 110dp height. The visibility checks skip needless updates.
        val lp = binding.goodsImg.layoutParams
        if(cartGoodsInfo.isShoe){
            if(binding.vBg.visibility!=View.VISIBLE){
                binding.vBg.visibility = View.VISIBLE
            }

            lp.height = lp.width
        }else{
            if(binding.vBg.visibility!=View.GONE){
                binding.vBg.visibility = View.GONE
            }

            lp.height = CommonUtil.dip2px(context, 110f)
        }
        binding.goodsImg.layoutParams = lp


        PictureUtil.loadImageWithoutCircle(
            mContext, cartGoodsInfo.goods_thumb,
            R.drawable.flash_sale_default,
            binding.goodsImg
        )

        if(isADAppStation() && cartGoodsInfo.isEditorial){
            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        }else {
            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }


        // Builds the discount label. For example, kOff 30 gives "-30%", and a kOff of 0 is shown
        // as "-100%".
        binding.tvFlashsale.text =
            StringBuilder().append('-').append(cartGoodsInfo.kOff.get().takeIf { it != 0 } ?: 100).append('%')
                .toString()
        binding.tvQtyValue.text = cartGoodsInfo.goods_number

        // Stock tips need a low-stock limit and us24h. With limit 10, a count of 0 or less shows
        // low stock, 5 shows only-5-left, 50 shows 50-left in dark text and 150 hides the tip. A
        // null parsed limit falls back to 20.
        if(!TextUtils.isEmpty(cartGoodsInfo.lowSkuAmount) && cartGoodsInfo.us24h){
            val lowSkuNum = cartGoodsInfo.lowSkuAmount?.parse2Int(0)

            if (TextUtils.isEmpty(cartGoodsInfo.skuAmount)) {
                binding.tvStockTips.visibility = View.GONE
            } else {
                cartGoodsInfo.skuAmount?.parse2Int(0)?.let { num ->
                    var tipsStr = ""
                    var tipsColor = R.color.color_theme

                    binding.tvStockTips.visibility = View.VISIBLE


                    if (num <= 0) {
                        //售馨了， 直接显示不填货
                        tipsStr = CommonUtil.getString(R.string.app_detail_low_stock)
                        tipsColor = R.color.color_theme

                    } else if (num > 0 && num <=  (lowSkuNum?:20)) {
                        //显示有限数量的库存
                        tipsStr =
                            String.format(
                                CommonUtil.getString(R.string.app_detail_only_left),
                                num.toString()
                            )
                        tipsColor = R.color.color_theme
                    } else if (num > (lowSkuNum?:20) && num <= 100) {
                        //显示一般库存
                        tipsStr =
                            String.format(
                                CommonUtil.getString(R.string.app_detail_left),
                                num.toString()
                            )
                        tipsColor = R.color.color_111111
                    } else {//num > 100
                        // Above 100 the tip is hidden. The colour and the empty text below are
                        // still applied.
                        binding.tvStockTips.visibility = View.GONE
                    }

                    binding.tvStockTips.textColor = CommonUtil.getColor(tipsColor)
                    binding.tvStockTips.text = tipsStr
                }
            }
        }else{
            binding.tvStockTips.visibility = View.GONE
        }


        // A size or colour id of "0" means the row still needs a choice. Gift and surprise-gift
        // rows are checked before this flag.
        var needReselect = "0" == cartGoodsInfo.size_id || "0" == cartGoodsInfo.color_id

        // Row states in priority order: gift, surprise gift, needs size or colour, normal. Each
        // branch sets every control it shows or hides, so a recycled row keeps no state.
        if (cartGoodsInfo.isGift) {
            //赠品
            if(cartGoodsInfo.isFreeGiftOutOfStock && cartGoodsInfo.us24h){
                // A gift shows the sold-out label instead of the gift flag only when it is out of
                // stock and us24h is true.
                binding.tvFreeGiftSoldOut.setVisibilityOnce(View.VISIBLE)
                binding.tvFreeGiftSoldOut.text = CommonUtil.getText(R.string.app_common_sold_out)

                binding.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            }else{
                binding.tvSpecialGoodsFlag.text = CommonUtil.getText(R.string.app_free_gift)
                binding.tvSpecialGoodsFlag.setVisibilityOnce(View.VISIBLE)

                binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            }

            //规格
            binding.ivBtnSave.setVisibilityOnce(View.INVISIBLE)
            binding.clSizeContainer.setVisibilityOnce(View.VISIBLE)


            //按钮隐藏
            binding.ivBtnDel.setVisibilityOnce(View.INVISIBLE)
            // Gift quantity cannot change here, so the minus button, count and plus button are
            // hidden while still taking up space.
            binding.tvQtyValue.setVisibilityOnce(View.INVISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.INVISIBLE)


            //滿減描述
            val ruleDesc: String = cartGoodsInfo.ruleDesc ?: ""
            // The gift's rule description is shown only when it is non-empty.
            binding.tvFreeGiftTips.setVisibilityOnce(if (ruleDesc.isEmpty()) View.GONE else View.VISIBLE)
            binding.tvFreeGiftTips.text = ruleDesc //刷新滿減信息


        } else if(cartGoodsInfo.is_surprise_gift){
            //惊喜赠品

            binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)

            binding.tvSpecialGoodsFlag.text = CommonUtil.getText(R.string.app_surprisegift_title)
            binding.tvSpecialGoodsFlag.setVisibilityOnce(View.VISIBLE)

            //规格
            binding.clSizeContainer.setVisibilityOnce(View.VISIBLE)

            //按钮隐藏
            binding.ivBtnDel.setVisibilityOnce(View.INVISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.INVISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.INVISIBLE)

            //滿減描述
            binding.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        } else if (needReselect) {
            //还未选择尺寸或颜色
            binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            binding.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            // A row missing its size or colour hides the size area but keeps its space, while the
            // quantity controls stay visible.
            binding.clSizeContainer.setVisibilityOnce(View.INVISIBLE)
            binding.ivBtnDel.setVisibilityOnce(View.VISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.VISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.VISIBLE)

            binding.tvFreeGiftTips.setVisibilityOnce(View.GONE)

        } else {
            binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            binding.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            binding.clSizeContainer.setVisibilityOnce(View.VISIBLE)
            binding.ivBtnDel.setVisibilityOnce(View.VISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.VISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.VISIBLE)

            binding.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        }

        // When us24h is false, the count and plus button are hidden whatever the branch above
        // chose.
        if(!cartGoodsInfo.us24h){
            binding.tvQtyValue.visible(false)
            binding.ivBtnAdd.visible(false)
        }

        // A row that cannot be selected shows the disabled radio image, unless the server already
        // marks it selected. The view is disabled either way; selectable rows get the normal
        // selector.
        if(!cartGoodsInfo.canSelect){
            if(cartGoodsInfo.isSelectOnService != 1){
                binding.ivGoodsSelectedFlag.setImageResource(R.drawable.icon_radiobutton_disable)
            }

            binding.ivGoodsSelectedFlag.isEnabled = false
        }else {
            binding.ivGoodsSelectedFlag.setImageResource(R.drawable.selector_checkout_radiobutton_status_bg_b)
            binding.ivGoodsSelectedFlag.isEnabled = true
        }

        binding.ivGoodsSelectedFlag.isSelected = cartGoodsInfo.isSelectOnService == 1 //选中状态


        // A quantity above 1 with us24h gets the minus icon. Otherwise the row shows the trash
        // icon and tracks a delete impression.
        val intCartGoodsNum = cartGoodsInfo.goods_number.parse2Int()
        //刷新删除按钮的状态
        if(intCartGoodsNum > 1 && cartGoodsInfo.us24h){
            binding.ivBtnDel.setImageResource(R.drawable.icon_cart_del_minus)
        }else{
            binding.ivBtnDel.setImageResource(R.drawable.icon_cart_delete)
            trackEventUseScreenReferrer(CartGoodsDeleteImpressionTracker)
        }

        // 预估价 提示
        if(!TextUtils.isEmpty(cartGoodsInfo.estimatedPrice) && cartGoodsInfo.us24h){
            // The estimated price layout shows only when the row has an estimated price and us24h.
            binding.estimatedPriceLayout.setVisibilityOnce(View.VISIBLE)
        }else{
            binding.estimatedPriceLayout.setVisibilityOnce(View.GONE)
        }


        //XY 满减
        if(cartGoodsInfo.isXY && cartGoodsInfo.us24h){
            // The buy-X-get-Y label uses the singular text only when discountGoodsNumber is 1. A
            // missing xyItemInfo counts as 0 and uses the plural.
            binding.groupGoodsXyActivityFlag.setVisibilityOnce(View.VISIBLE)

            binding.tvXyActivityDetailTips.text =
                String.format(
                    CommonUtil.getText(if((cartGoodsInfo.xyItemInfo?.discountGoodsNumber?:0) == 1) R.string.common_module_item else R.string.common_module_items),
                    CommonUtil.formatDollarRule(cartGoodsInfo.xyItemInfo?.discountAmountNotSymbol),
                    "${cartGoodsInfo.xyItemInfo?.discountGoodsNumber?:0}")
        }else{
            binding.groupGoodsXyActivityFlag.setVisibilityOnce(View.GONE)
        }


        // Each control hands its action to checkItemStatus, which first closes any row left open by
        // a swipe; the actions and their trackers are the CartGoods*Action classes.
        binding.ivBtnDel.setOnClickListener { convertCartGoodsInfoLambda51(this, intCartGoodsNum, cartGoodsInfo, position, it) }
        // Each bind replaces the listeners, so they carry this bind's item and position.
        binding.ivBtnAdd.setOnClickListener { convertCartGoodsInfoLambda52(this, cartGoodsInfo, it) }
        binding.ivBtnSave.setOnClickListener { convertCartGoodsInfoLambda53(this, cartGoodsInfo, position, it) }
        binding.flSelectFlagContainer.setOnClickListener { convertCartGoodsInfoLambda54(cartGoodsInfo, this, position, it) }
        binding.clSizeContainer.setOnClickListener { convertCartGoodsInfoLambda55(this, cartGoodsInfo, it) }
        binding.clGoodsInfoContainer.setOnClickListener { convertCartGoodsInfoLambda56(this, cartGoodsInfo, binding, it) }
        binding.clFunctionContainer.setOnClickListener { convertCartGoodsInfoLambda57(this, cartGoodsInfo, position, it) }
        binding.clDeleteContainer.setOnClickListener { convertCartGoodsInfoLambda58(this, cartGoodsInfo, position, it) }

        // A layout tracker runs on every bind of a goods row, including rebinds.
        trackEventUseScreenReferrer(CartGoodsLayoutTracker)
    }
    /**
     * Attaches the shared timer observer with the given counter module. Each tick then redraws the
     * whole list.
     */
    private fun updateNewRegisterCountDownText(timeModule: FDTimeCounterModule) {
        mNewRegisterTimeObserver.setTimerModule(timeModule)
        TimerManager.get().timeLD.observe(this, mNewRegisterTimeObserver)
    }
    /**
     * Reloads with the spinner and detaches the timer observer, so later ticks stop redrawing.
     */
    internal fun newRegisterTimeOut() {
        requestData(true)
        TimerManager.get().timeLD.removeObserver(mNewRegisterTimeObserver)
    }
    /**
     * Shows the "you may also like" grid: at most six items until expanded, or all of them, and
     * nothing when the list is empty.
     */
    private fun updateRecommendModuleGoodsData(goods: List<Goods>?) {
        mBinding.recommendCategoryGroup.visible(false)
        mBinding.tvRecommendModuleTitle.text = CommonUtil.getText(R.string.detail_you_may_also_like)
        // Assigns each item tracking data with page 1, a 1-based position and the list size. For
        // example, the third of eight items gets 3 and 8.
        goods?.withIndex()?.map {
            it.value.convertTrackData(
                1,
                it.index + 1,
                goods.size,
                "$mPageCode/you_may_also_like",
                "you_may_also_like",
                it.value.virtual_goods_id.toString(),
                ""
            )
        }
        if (mRecommendModuleGoodsList.isNotEmpty()) {
            mRecommendModuleGoodsList.clear()
        }
        // An empty or null list hides the grid, its title and the view-more button.
        if (goods.isNullOrEmpty()) {
            mBinding.rvNormalExtraModuleContainer.visibility = View.GONE
            mBinding.tvRecommendModuleTitle.visibility = View.GONE
            mBinding.groupViewMore.visibility = View.GONE
        } else {
            mRecommendModuleGoodsList.addAll(goods)
            var hideLoadMoreButton = false
            // With more than six items, the grid shows the first six and a view-more button until
            // recommendations are expanded. With six or fewer, all are shown.
            val goodsList = if (goods.size > 6) {
                if (!isShowedMoreRecommendYMLData) {
                    mBinding.groupViewMore.visibility = View.VISIBLE
                    hideLoadMoreButton = false
                    goods.take(6)
                } else {
                    mBinding.groupViewMore.visibility = View.GONE
                    hideLoadMoreButton = true
                    goods
                }
            } else {
                mBinding.groupViewMore.visibility = View.GONE
                hideLoadMoreButton = true
                goods
            }
            // The view-more tracker runs only when the button is shown.
            if (!hideLoadMoreButton) {
                trackEventUseScreenReferrer {
                    CartTrackManager.trackViewMoreYMALClickEvent(it)
                }
            }
            trackRecommendAdd2CartImpression(goodsList)
            mBinding.rvNormalExtraModuleContainer.visibility = View.VISIBLE
            mBinding.tvRecommendModuleTitle.visibility = View.VISIBLE

            // The grid adapter is created once with three columns, with item bindings that set the
            // ad mark, market price, image, add-to-cart tap and impression tags.
            if (mRecommendModuleAdapter == null) {
                mRecommendModuleAdapter = QuickAdp(
                    mContext,
                    R.layout.item_cart_recommend_wish_list,
                    goodsList,
                    mClickEvent
                ) { binding: ItemCartRecommendWishListBinding,
                    position: Int,
                    goodsInfo: Goods?,
                    payload: Boolean ->
                    goodsInfo?.let {
                        goodsInfo.refreshStatus()
                        binding.goods = goodsInfo
                        if (isADAppStation() && goodsInfo.isEditorial) {
                            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
                        } else {
                            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
                        }
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketPrice, goodsInfo)
                        PictureUtil.loadImageWithoutCircle(
                            mContext,
                            goodsInfo.goods_thumb,
                            0,
                            binding.goodsImg
                        )
                        binding.ivBtnAdd.setOnClickListener {
                            trackEventUseScreenReferrer {
                                CartTrackManager.trackYMALAddClickEvent(
                                    it,
                                    position
                                )
                            }
                            mClickEventHelper?.onRecommendModuleAdd2CartClick(goodsInfo)
                        }
                        // The goods and its list URI are stored as view tags, where impression
                        // reporting can read them from the row.
                        binding.root.setTag(
                            R.id.tag_impression_goods,
                            goodsInfo
                        )
                        binding.root.setTag(
                            R.id.tag_impression_goods_type_uri,
                            "$mPageCode/${goodsInfo.analysisExt["list_type"]}"
                        )
                    }
                }
                mBinding.rvNormalExtraModuleContainer.apply {
                    layoutManager = GridLayoutManager(mContext, 3)
                    adapter = mRecommendModuleAdapter
                    itemAnimator = null
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isNestedScrollingEnabled = false
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                }
            }
            // Every later list replaces the grid's data, with a comparison callback that returns
            // false for each pair.
            mRecommendModuleAdapter?.updateDataByCalculate(goodsList) { _, _ ->
                false
            }
        }
    }
    /**
     * Replaces the recommendation grid with one pager page per category and a custom tab for each.
     * An empty list hides the category area.
     */
    private fun setupRecommendCategory(list: List<HomeCategoryModel>?) {
        mBinding.rvNormalExtraModuleContainer.visible(false)
        mBinding.tvRecommendModuleTitle.visible(false)
        mBinding.groupViewMore.visible(false)
        if (list.isNullOrEmpty()) {
            mBinding.recommendCategoryGroup.visible(false)
            return
        } else {
            CartTrackManager.trackRecommendCategoryImpression()
        }
        mBinding.recommendCategoryGroup.visible(true)
        mBinding.tvRecommendModuleTitle.visible(true)
        // One CartRecommendCategoryFragment per category; its add-to-cart taps reach mClickEventHelper.
        mPagerAdapter = CartSetupRecommendCategoryAdapter(list, this, childFragmentManager)
        // A new pager adapter is built on every call, so earlier pages and tab listeners belong to
        // the replaced adapter.
        mPagerAdapter?.addAll(list)
        mBinding.viewPager.apply {
            adapter = mPagerAdapter
        }
        mBinding.tabLayout.apply {
            setupWithViewPager(mBinding.viewPager)
            // The tab strip is shown only when there is more than one category.
            isVisible = list.size > 1
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting restyles and tracks like a selection but does not scroll the page to
                // the top.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    handleTabSelected(tab)
                }

                // The tag set on each custom view holds its binding. Views without one are
                // ignored.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val binding = tab?.customView?.tag
                    if (binding !is ItemCommonProductsTabLayoutAdapterBinding) return
                    binding.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                    binding.vIndicate.isVisible = false
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (mPagerAdapter?.getCurrentFragment() as? CartRecommendCategoryFragment)?.scrollToTop()
                    handleTabSelected(tab)
                }


            })
            // Each tab gets an inflated custom view whose font, selected state and indicator
            // follow the tab's current selection.
            for (i in 0 until tabCount) {
                getTabAt(i)?.let { tab ->
                    val binding =
                        DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                            mContext.layoutInflater,
                            R.layout.item_common_products_tab_layout_adapter,
                            null,
                            false
                        )
                    binding.tvTitle.text = list[i].title ?: ""
                    binding.tvTitle.setTypeface(
                        CommonUtil.getText(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial)
                    )
                    binding.tvTitle.isSelected = tab.isSelected
                    binding.vIndicate.isVisible = tab.isSelected
                    // Tapping the custom view switches the pager to that tab's index.
                    binding.root.setOnClickListener {
                        mBinding.viewPager.currentItem = i
                    }
                    tab.customView = binding.root
                    tab.customView?.let { customView ->
                        (customView.parent as View).setPadding(0, 0, 0, 0)
                        // The parent's padding is cleared so the custom view fills the tab, and
                        // the binding is kept as the tag for the select handlers.
                        customView.tag = binding
                    }
                }
            }
            // Selects the first tab once all custom views exist.
            getTabAt(0)?.select()
            if (CommonUtil.isRtl(Utils.getApp())) {
                // In right-to-left layouts, after layout the strip jumps to its right end without
                // smooth scrolling, so the first tab is in view.
                post {
                    isSmoothScrollingEnabled = false
                    fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                    isSmoothScrollingEnabled = true
                }
            }
        }
    }
    /**
     * Shows a tab as selected with a bold font and its indicator, then tracks the click with a
     * 1-based position.
     */
    private fun handleTabSelected(tab: TabLayout.Tab?) {
        val binding = tab?.customView?.tag
        if (binding !is ItemCommonProductsTabLayoutAdapterBinding) return
        binding.tvTitle.setTypeface(
            CommonUtil.getText(
                R.string.text_font_din_bold
            )
        )
        binding.vIndicate.isVisible = true
        CartTrackManager.trackRecommendCategoryTabClick(
            binding.tvTitle.text.toString(),
            (tab!!.position) + 1
        )
        CartTrackManager.trackRecommendCategoryTabImpression(binding.tvTitle.text.toString())
    }
    /**
     * An empty list sends no impression.
     */
    private fun trackRecommendAdd2CartImpression(goodsList: List<Goods>) {
        if (goodsList.isEmpty()) return
        trackEventUseScreenReferrer {
            CartTrackManager.trackRecommendAdd2CartImpression(goodsList, it)
        }
    }
    /**
     * Shows the extras banner sized by its aspect ratio. It is hidden when there are no images, no
     * size or a width of 0 or less.
     */
    private fun updateCartBannerData(bannerData: BannerModuleData?) {
        val bannerList = bannerData?.banner
        val ratio = bannerData?.size
        if (bannerList.isNullOrEmpty() || ratio == null || ratio.width <= 0) {
            mBinding.rvBannerContainer.setVisibilityOnce(View.GONE)
            return
        }
        mBinding.rvBannerContainer.setVisibilityOnce(View.VISIBLE)
        try {
            bannerList.let {
                mBinding.rvBannerContainer.apply {
                    // Pages change every 3000ms. Each page is a SmartImageView that fills its slot
                    // and is bound to the image URL.
                    setDelayTime(3000)
                    setImageLoader(object : ImageLoaderInterface<SmartImageView> {

                        override fun displayImage(context: Context?, path: Any?, imageView: SmartImageView?) {
                            imageView ?: return
                            imageView.bindUrl(path as? String)
                        }

                        override fun createImageView(context: Context?): SmartImageView {
                            return SmartImageView(context ?: this@apply.context).apply {
                                scaleType = ImageView.ScaleType.FIT_XY
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            }
                        }
                    })
                    setOnBannerListener {
                        // A click routes only when its index is within the current list.
                        if (it < bannerList.size) {
                            RouteManager.parseIntentHref(mContext, bannerList[it])
                        }
                    }
                    // Height is scaled by height divided by width. For example, a 750 by 300
                    // banner gives 0.4.
                    resize(1.0f * ratio.height / ratio.width)
                    // The page indicator shows only for more than one image.
                    setIndicatorVisibility(if (bannerList.size <= 1) View.GONE else View.VISIBLE)
                    update(bannerList.map { it.url })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Plays the swipe hint once on the first visible cart item that supports it
    private fun noticeUserScrollEnable() {
        // The flag is persisted as well as held in memory, so the hint plays once.
        if (isNoticeScrollShowed) return
        // Delayed by 500ms so that the rows from the just-applied response are laid out. It gives
        // up if none are laid out by then.
        DispatcherManager.get().postToMainThread({
            with(mBinding.rvNormalCartContainer) {
                if (childCount <= 0) return@postToMainThread
                children.forEach {
                    val vh =
                        getChildViewHolder(it)

                    // The first laid-out goods row (view type 1155) becomes the touched row, and
                    // the hint plays on it.
                    if (vh is BindingViewHolder<*>
                        && vh.itemViewType == 1155
                    ) {
                        isNoticeScrollShowed = true
                        KSPUtils.saveData("address_scroll_notice_anim", true)
                        mCartHelperCallback?.currentTouchedTargetViewHolder = vh
                        noticeItemAnim()
                        return@postToMainThread
                    }
                }
            }
        }, 500L)
    }
    /**
     * Toggles the row's selection on the server; the list is refreshed from the response.
     */
    private fun updateGoodsOrder(cartGoodsInfo: KCartGoodsInfo) {
        mCartVm.updateGoodsSelectStatus(cartGoodsInfo)
    }

    private fun goToGoodsDetailFromBean(goodsId: Int) {
        KActivityUtils.toGoodsDetailAty(activity ?: return, goodsId)
    }

    /**
     * Puts a row that was scrolled open by a swipe or the hint back to its closed position.
     */
    private fun recoverDownSlide(itemView: View) {
        itemView.scrollTo(0, 0)
    }

    private fun noticeItemAnim() {
        // Needs a target row. checkItemStatus may have reset the callback before this runs.
        mCartHelperCallback?.currentTouchedTargetViewHolder ?: return
        // Opens the row by functionBtnWid right away, then closes it after a 1000ms delay. The
        // final step sets translation and scroll back to 0.
        startScrollValueAnimator(0, functionBtnWid, 0) {
            startScrollValueAnimator(functionBtnWid, 0, 1000) {
                mCartHelperCallback?.currentTouchedTargetViewHolder?.apply {
                    itemView.translationX = 0f
                    recoverDownSlide(itemView)
                }
            }
        }
    }
    /**
     * Scrolls the touched row horizontally from start to end over 500ms, after the given delay.
     * animationEndFunc runs only when the run finishes without being cancelled.
     */
    internal fun startScrollValueAnimator(
        start: Int,
        end: Int,
        startDelay: Long,
        animationEndFunc: (() -> Unit)? = null
    ) {
        // Replaces noticeAnim, so checkItemStatus and onDestroy always cancel the step currently
        // running.
        noticeAnim = ValueAnimator.ofInt(start, end)
        noticeAnim?.addUpdateListener { value ->
            val viewValue = value.getAnimatedValue() as? Int ?: return@addUpdateListener
            mCartHelperCallback?.currentTouchedTargetViewHolder?.itemView?.scrollTo(
                viewValue,
                0
            )
        }
        noticeAnim?.addListener(object : Animator.AnimatorListener {
            private var isCanceled = false

            override fun onAnimationRepeat(animation: Animator) {
            }

            // Cancelling also ends an Animator; a cancelled run skips animationEndFunc, so the
            // next step of the chain does not start.
            override fun onAnimationEnd(animation: Animator) {
                if (!isCanceled) {
                    animationEndFunc?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isCanceled = true
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Every hint step lasts 500ms; only the start delay differs between steps.
        noticeAnim?.duration = 500
        noticeAnim?.startDelay = startDelay
        noticeAnim?.start()
    }
    /**
     * Cancels the hint, then runs func only when resetLastItemStatus does not return true. A tap
     * that closes an open row therefore does nothing more.
     */
    private fun checkItemStatus(func: (() -> Unit)? = null) {
        noticeAnim?.cancel()
        noticeAnim = null
        if (mCartHelperCallback?.resetLastItemStatus() != true) {
            func?.invoke()
        }
    }
    /**
     * Runs the tracker with the host activity's current referrer. Hosts that are not BaseUI skip
     * it silently.
     */
    internal fun trackEventUseScreenReferrer(trackFunc: (String) -> Unit) {
        (activity as? BaseUI<*>)?.let { trackFunc.invoke(it.screenReferrer) }
    }
    /**
     * Cart, currency, login, logout, sold-out and country events reload the cart, subject to the
     * in-flight check in requestData.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.cartRefresh, EventType.switchCurrency, EventType.FdLoginIn, EventType.FdLoingOut, EventType.someGoodsSoldOutEvent,
            EventType.allGoodsSoldOutEvent, EventType.switchCountry -> {
                // A some-goods-sold-out event keeps the recommendation flag, so recommendations
                // are not loaded again after it.
                requestData(reportShow = event.eventType != EventType.someGoodsSoldOutEvent)
            }
            // Only the exact strings "true" and "false" change the address flag. Any other data
            // leaves it unchanged.
            EventType.hasAddressOrNot -> {
                if (event.data == "true") {
                    isUserEmptyAddress = false
                } else if (event.data == "false") {
                    isUserEmptyAddress = true
                }
            }
            else -> {}
        }
    }
    /**
     * Cancelling the hint marks it cancelled, so its end callback does not start another step
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        noticeAnim?.cancel()
        noticeAnim = null
        super.onDestroy()
    }
}
