/*
 * Hosts a two-tab pager of pull-to-load lists, with the cart at index 0 and the wish list at index
 * 1. It also manages tab labels with counts, a checkout footer, rotating tips and a delayed
 * countdown banner. Public methods feed it counts, cart data and tip data, and onItemDelete and
 * onItemFunction handle a row action for a given list index. Those actions remove the row locally,
 * adjust mCartCount, mWishListCount and mTotalPrice, send network calls whose results are ignored,
 * and set flags so the other tab reloads when it is next selected. mTouchTargetViewHolder is
 * shared by the swipe hint, the inner touch callback and checkItemStatus, so touching a new row
 * first closes the row that was previously opened.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCartWishlistBinding
import com.prirevik.fd.databinding.ItemCartGoodsBinding
import com.prirevik.fd.databinding.ItemWishlistGoodsBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.FragmentEvent
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import okhttp3.MediaType
import okhttp3.RequestBody

class CartWishListFragment : BaseFragment<ActivityCartWishlistBinding>() {

    /**
     * Last cart payload stored by setCartGoodsData. goCheckout reads its goodsList for rec ids,
     * updateCartItem removes entries at the same index as adapter rows, and the countdown block
     * reads its time fields. While it is null, checkout does nothing and no countdown is
     * scheduled.
     */
    private var mCartGoodsData: CartGoodsData? = null
    /**
     * Assigned only in updateTipsViewByExtraData. The tips loop checks isInitialized before
     * reading it, so nothing else should read it before the first extra data arrives.
     */
    private lateinit var mExtraData: CartExtraData
    /**
     * Cart unit count used by the footer logic, where 0 hides the checkout footer. Deleting a row
     * subtracts that row's goods_number, plus one if a lone gift row is also dropped. Moving a
     * wish list item into the cart adds one.
     */
    var mCartCount = 0
    /**
     * Parsed cart total. It stays null until updateTipsViewByExtraData gets a price, and the tips
     * loop is skipped while it is null. updateCartItem subtracts a removed row's price times
     * quantity: a 50.0 total minus a row of 2 × 12.5 leaves 25.0.
     */
    var mTotalPrice: Float? = null
    /**
     * Wish list size shown in tab 1. onItemFunction and onItemDelete change it locally, while
     * updateTabTitle overwrites it with any non-null value it receives.
     */
    private var mWishListCount = 0
    /**
     * Value from the address page response, passed to the address-add screen. goCheckout passes
     * "20" while it is still null.
     */
    private var getPoint: String? = null
    /**
     * Row that is currently scrolled open or being swiped. It is set by onSelectedChanged and by
     * the delayed hint, and cleared by checkItemStatus or when animScrollToDistance settles this
     * row at 0. In onChildDraw, only this row follows the finger.
     */
    var mTouchTargetViewHolder: RecyclerView.ViewHolder? = null
    /**
     * The four hint animators below are chained by noticeItemAnim: out to +width, back to 0, out
     * to -width, back to 0. They are kept as fields so checkItemStatus can cancel and drop them
     * when a drag starts.
     */
    private var scrollToDeleteAnim: ValueAnimator? = null
    private var scrollToOriginAnim: ValueAnimator? = null
    private var scrollToDefaultAnim: ValueAnimator? = null
    private var scrollToOriginAnim2: ValueAnimator? = null

    /**
     * Filled once in doTransaction: index 0 is the cart list and index 1 the wish list, matching
     * INDEX_CART and INDEX_WISH_LIST. Other methods check isNotEmpty before indexing.
     */
    private val mFragmentList: ArrayList<QuickPullLoadFrag> by lazy { ArrayList<QuickPullLoadFrag>() }
    private val mTitles: Array<String>
            by lazy { arrayOf(getString(R.string.app_cart), getString(R.string.app_acc_wishlist)) }
    /**
     * Tab label pattern of a title followed by a count in parentheses, e.g. "title (3)" or, above
     * 99, "title (99+)".
     */
    private val mTitleFormat = "%s (%s)"

    /**
     * Starts true, so checkout goes to the address-add screen until the address request or a
     * hasAddressOrNot event reports addresses. Request errors and a logged-out state set it back
     * to true.
     */
    private var isUserEmptyAddress = true
    /**
     * Makes bindTouchHelper attach touch helpers and scroll listeners only once; later calls
     * return at once.
     */
    private var isBound = false
    /**
     * Set when the countdown banner starts animating in. After that, updateTipsViewByExtraData
     * skips the whole countdown block, so the banner is not scheduled again.
     */
    private var isCountDownTimeShowed = false

    /**
     * Tracking context passed to every TrackerUtils call and, as varargs, to both child lists.
     */
    var mPageCode: String = "cart"
    var screenReferrer: String = ""
    var uri: String = "cart"

    //cart count remembered when switching to the wish list tab
    private var mHidingCartTrueCount = 0

    //whether the cart tab is refreshed when returning to it after a wish list item was moved to the cart
    private var needRefreshCart = false
    //whether the wish list tab is refreshed when returning to it after a cart item was moved to the wish list
    private var needRefreshWishList = false

    /**
     * Stored flag read at construction. The swipe hint plays only while it is false, and
     * noticeUserScrollEnable saves true before posting the hint, so the hint does not replay on
     * later visits.
     */
    private var isNoticeScrollShowed: Boolean =
        KSPUtils.getData("cart_scroll_notice_anim", false) ?: false
    /**
     * One listener shared by both lists. When either list starts being dragged, checkItemStatus
     * closes any open row and stops the hint chain.
     */
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    checkItemStatus()
                }
            }
        }
    }

    /**
     * Pager positions, which are also the indices into mFragmentList and the column index given to
     * each touch callback.
     */
    companion object {
        const val INDEX_CART = 0
        const val INDEX_WISH_LIST = 1
    }

    override fun getLayoutResId(): Int = R.layout.activity_cart_wishlist

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each time the fragment becomes visible again, it re-fetches address state and asks both
     * lists to reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestUserAddressInfo()
            if (mFragmentList.isNotEmpty()) {
                for (frag in mFragmentList) {
                    frag.refresh()
                }
            }
        }
    }

    /**
     * Setup runs in this order: tracking context, back button, pager with both child lists, tab
     * labels, impressions, checkout button, then the address request. The pager's adapter is set
     * before setupWithViewPager, so tab 1 exists when its label is written.
     */
    override fun doTransaction() {

        ImmersionBar.with(this)
            .titleBar(mBinding.clTitleContainer)
            .statusBarDarkFont(true, 0.3f).init()

        // The referrer is taken from the host only when it is a BaseUI; otherwise it stays an
        // empty string.
        if (mContext is BaseUI<*>) {
            screenReferrer = (mContext as BaseUI<*>).screenReferrer
        }

        TrackerUtils.screen(AppCommon("cart", screenReferrer, uri), Screen(uri, uri))

        //add goback btn
        val launchFlagIntent = arguments
        if (launchFlagIntent != null) {
            // Only launch_flag 2 wires the back button to finish the host activity and log a
            // click. Any other value, or missing arguments, hides the button.
            when (launchFlagIntent.getInt("launch_flag", -1)) {
                2 -> {
                    mBinding.goBackIv.setOnClickListener{
                        activity?.finish()
                        TrackerUtils.commonClick(
                            AppCommon(mPageCode, screenReferrer, uri),
                            CommonClick(
                                "cart_back",
                                "",
                                "",
                                "cart_navigation",
                                "navigation",
                                "cart_back",
                                "button",
                                null,
                                "1"
                            )
                        )
                    }
                }

                else -> {
                    mBinding.goBackIv.visibility = View.GONE
                }
            }
        } else {
            mBinding.goBackIv.visibility = View.GONE
        }

        //初始化viewpager
        mFragmentList.apply {
            // The two child fragments differ only by their QuickPLType ordinal; both get the same
            // page code, referrer and uri.
            add(
                QuickPullLoadFrag.newInstance(
                    QuickPLType.CART.ordinal,
                    *arrayOf(mPageCode, screenReferrer, uri)
                ) as QuickPullLoadFrag
            )
            add(
                QuickPullLoadFrag.newInstance(
                    QuickPLType.WISH_LIST.ordinal,
                    *arrayOf(mPageCode, screenReferrer, uri)
                ) as QuickPullLoadFrag
            )
        }

        // If fragmentManager is null, the adapter stays null and the pager shows no pages.
        val adp = fragmentManager?.let {
            VpFragStateAdp(
                it,
                mFragmentList,
                mTitles.asList()
            )
        }
        mBinding.contentContainer.apply {
            adapter = adp
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Returning to the cart tab: if a wish list item was moved in meanwhile, the cart
                // list reloads. In that case the footer is forced visible only when the count
                // saved on leaving was above 1; otherwise the footer is re-evaluated against
                // mCartCount.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            if (needRefreshCart) {
                                needRefreshCart = false
                                mFragmentList[INDEX_CART].refresh()
                                if (mHidingCartTrueCount > 1) {
                                    checkBottomLayoutStatus(View.VISIBLE)
                                }
                            } else {
                                checkBottomLayoutStatus(View.VISIBLE)
                            }

                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick(
                                    "cart_cart_tab",
                                    "",
                                    "",
                                    "cart_navigation",
                                    "navigation",
                                    "cart_cart_tab",
                                    "button",
                                    null,
                                    "2"
                                )
                            )
                        }
                        1 -> {
                            // The cart count is saved before the footer is hidden, because the
                            // footer belongs to the cart tab only. Tab 0 uses the saved value if a
                            // reload is pending.
                            mHidingCartTrueCount = mCartCount
                            checkBottomLayoutStatus(View.GONE)

                            if (needRefreshWishList) {
                                needRefreshWishList = false
                                mFragmentList[INDEX_WISH_LIST].refresh()
                            }

                            // Logs the empty-wish-list impression whenever this tab is opened with
                            // a count of 0.
                            checkWishListStatus()
                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick(
                                    "cart_wishlist_tab",
                                    "",
                                    "",
                                    "cart_navigation",
                                    "navigation",
                                    "cart_wishlist_tab",
                                    "button",
                                    null,
                                    "3"
                                )
                            )
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // The cart tab label comes from the bag count LiveData, not from mCartCount. Counts above
        // 99 are shown as "99+", e.g. 120 gives "title (99+)".
        BagManager.get().loadBagCount().observe(this, Observer {
            var tempStr = it.toString()
            if (it > 99) {
                tempStr = "99+"
            }
            mBinding.tabTitleContainer.getTabAt(0)?.text =
                String.format(Locale.US, mTitleFormat, mTitles[0], tempStr)
        })

        mBinding.tabTitleContainer.apply {
            setupWithViewPager(mBinding.contentContainer)
            // The wish list label starts at 0 until updateTabTitle receives a wish list count.
            getTabAt(1)?.text = String.format(Locale.US, mTitleFormat, mTitles[1], "0")
        }

        //tracker
        TrackerUtils.commonImpression(
            AppCommon(mPageCode, screenReferrer, uri), "cart_navigation", "navigation",
            mutableListOf<CommonImpressionItem>(
                CommonImpressionItem(
                    "cart_back",
                    null,
                    "1",
                    "",
                    "button",
                    null
                ),
                CommonImpressionItem(
                    "cart_cart_tab",
                    null,
                    "2",
                    "",
                    "button",
                    null
                ),
                CommonImpressionItem(
                    "cart_wishlist_tab",
                    null,
                    "3",
                    "",
                    "button",
                    null
                )
            )
        )

        //btn listener
        mBinding.tvBtnCheckout.setOnClickListener {
            TrackerUtils.commonClick(
                AppCommon(mPageCode, screenReferrer, uri),
                CommonClick(
                    "cart_checkout",
                    "",
                    "",
                    "cart_checkout",
                    "checkout",
                    "cart_checkout",
                    "button",
                    null,
                    "1"
                )
            )
            // Checkout runs after the click is logged; toNativeCheckout decides between login, the
            // address screen and checkout.
            toNativeCheckout()
        }
        // Fetches isUserEmptyAddress and getPoint before the user can tap checkout.
        requestUserAddressInfo()
    }

    /**
     * For a logged-in user, the address page request is tied to the fragment's DESTROY event. On
     * failure the flag becomes true; on success it becomes true only when address_list is null or
     * empty, and getPoint is stored. Without login the flag is set true at once.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn()) {
            getPoint.parse2Int(0)
            KApi.getInstance().netPageService.getAddressPageInfo(
                LanguageManager.get().selectedLanguageValueForWeb
            )
                .runWithContext(
                    this,
                    FragmentEvent.DESTROY,
                    { _: Int, _: String -> isUserEmptyAddress = true },
                    { addressInfo: AddressListBean ->
                        isUserEmptyAddress = addressInfo.address_list.isNullOrEmpty()
                        getPoint = addressInfo.getPoint
                    }
                )
        } else {
            isUserEmptyAddress = true
        }
    }

    /**
     * A logged-in user goes straight to goCheckout with sureToGoCheckout true, so the
     * isUserEmptyAddress flag picks the screen. Other users get the login screen with a callback.
     * After login, goCheckout receives the returned bundle and false, so UserInfoManager's stored
     * address count picks the screen instead.
     */
    private fun toNativeCheckout() {
        if (UserInfoManager.get().isLoginIn()) {
            goCheckout(null, true)
        } else {
            KActivityUtils.toFdLoginActivity(
                mContext,
                4098,
                "",
                false,
                false,
                null,
                true,
                false,
                null, object : Login2Activity.OnLoginCallback {
                    override fun onLogin(doAfterLogin: Boolean, data: Bundle) {
                        if (doAfterLogin) {
                            goCheckout(data, false)
                        } else {
                            // When the callback says not to continue, checkout still proceeds if
                            // the bundle's "extra_bundle_1" boolean is true; otherwise nothing
                            // happens.
                            if (data.getBoolean("extra_bundle_1")) {
                                goCheckout(data, false)
                            }
                        }
                    }
                }
            )
        }
    }


    /**
     * Plays the swipe hint on the first laid-out cart row, only while the stored flag is false and
     * the cart has items. The flag is saved before the delayed step runs, so if no row exists by
     * then, the hint is not tried again.
     */
    fun noticeUserScrollEnable() {
        if (!isNoticeScrollShowed) {
            if (mCartCount > 0) {
                isNoticeScrollShowed = true
                KSPUtils.saveData("cart_scroll_notice_anim", true)

                // Runs 300 ms later on the main thread. The first visible child becomes
                // mTouchTargetViewHolder, so a drag or checkItemStatus closes it if the hint is
                // interrupted.
                DispatcherManager.get().postToMainThread(Runnable {
                    if (mFragmentList.isNotEmpty()) {
                        mFragmentList[INDEX_CART].mQucikPullLoadManager?.apply {
                            mRecyclerView?.let { recyclerView ->
                                if (recyclerView.childCount > 0) {
                                    mTouchTargetViewHolder =
                                        recyclerView.getChildViewHolder(recyclerView.getChildAt(0))
                                    noticeItemAnim()
                                }
                            }
                        }

                    }
                }, 300)
            }
        }
    }

    /**
     * Does nothing while any of the four hint animators is running. Otherwise it builds a chain on
     * the target row: 0 → +width in 500 ms, then each next step starts from the previous step's
     * onAnimationEnd after a 1000 ms delay. Positive scrollX shows the right-hand side of the row
     * and negative scrollX the left.
     */
    private fun noticeItemAnim() {

        mTouchTargetViewHolder?.itemView?.apply {
            if (!(scrollToDeleteAnim != null && scrollToDeleteAnim!!.isRunning
                        || scrollToOriginAnim != null && scrollToOriginAnim!!.isRunning
                        || scrollToDefaultAnim != null && scrollToDefaultAnim!!.isRunning
                        || scrollToOriginAnim2 != null && scrollToOriginAnim2!!.isRunning)
            ) {
                // The hint distance comes from the px_216 dimension, not from the row's measured
                // button width used by the swipe callback.
                val functionWidth = resources.getDimension(R.dimen.px_216).toInt()

                // One update listener for all four animators applies the animated value as the
                // row's horizontal scroll. Values that are not Int are ignored.
                val listener = ValueAnimator.AnimatorUpdateListener {
                    val animatedValue: Any? = it?.animatedValue
                    if (animatedValue is Int) {
                        scrollTo(animatedValue, 0)
                    }
                }

                // All four animators are rebuilt on every call, so earlier listeners are not
                // carried over.
                scrollToDeleteAnim = ValueAnimator.ofInt(0, functionWidth)
                scrollToOriginAnim = ValueAnimator.ofInt(functionWidth, 0)
                scrollToDefaultAnim = ValueAnimator.ofInt(0, -functionWidth)
                scrollToOriginAnim2 = ValueAnimator.ofInt(-functionWidth, 0)

                scrollToDeleteAnim?.addUpdateListener(listener)
                scrollToOriginAnim?.addUpdateListener(listener)
                scrollToDefaultAnim?.addUpdateListener(listener)
                scrollToOriginAnim2?.addUpdateListener(listener)

                scrollToDeleteAnim?.duration = 500
                scrollToOriginAnim?.duration = 500
                scrollToDefaultAnim?.duration = 500
                scrollToOriginAnim2?.duration = 500

                scrollToOriginAnim?.startDelay = 1000
                scrollToDefaultAnim?.startDelay = 1000
                scrollToOriginAnim2?.startDelay = 1000

                scrollToDeleteAnim?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (null != scrollToOriginAnim) {
                            scrollToOriginAnim?.start()
                        }
                    }

                })

                scrollToOriginAnim?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (null != scrollToDefaultAnim) {
                            scrollToDefaultAnim?.start()
                        }
                    }

                })

                scrollToDefaultAnim?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (null != scrollToOriginAnim2) {
                            scrollToOriginAnim2?.start()
                        }
                    }

                })

                // Only the first step is started here; the end listeners start the rest in order.
                scrollToDeleteAnim?.start()
            }
        }
    }

    /**
     * Gathers every rec_id from mCartGoodsData.goodsList in list order and opens either the
     * address-add screen or checkout with them. It does nothing while the cart data or its list is
     * null. orderSource and orderSourceDetail come from the login bundle and are null on the
     * direct path.
     */
    private fun goCheckout(data: Bundle? = null, sureToGoCheckout: Boolean) {
        val orderSource = data?.getString("extra_bundle_0", "")
        val orderSourceDetail = data?.getString("extra_bundle_2", "")

        mCartGoodsData?.let {
            it.goodsList?.let { goodsList ->

                val checkedRecIds = goodsList.size?.let { ArrayList<Int>(it) }
                goodsList.forEach {
                    checkedRecIds?.add(it.rec_id)
                }

                // The address screen is chosen when the direct path has no known address, or when,
                // after login, the stored address count is 0.
                if (sureToGoCheckout && isUserEmptyAddress
                    || !sureToGoCheckout && UserInfoManager.get().userAddressCount == 0
                ) {
                    ActivityUtil.toAddressAddAty(
                        mContext,
                        null,
                        true,
                        getPoint ?: "20",
                        orderSource,
                        orderSourceDetail,
                        checkedRecIds,
                        false, false
                    )
                } else {
                    ActivityUtil.toCheckoutAty(
                        mContext,
                        null,
                        0,
                        checkedRecIds,
                        "",
                        false,
                        orderSource,
                        orderSourceDetail,
                        null
                    )
                }
            }
        }
    }

    /**
     * A null argument leaves that count as it is. A cart count only updates mCartCount and the
     * footer, because the BagManager observer writes the cart label. A wish list count of 150 is
     * shown as "99+". The footer and the empty-list impression are re-checked only for the tab
     * that is currently shown.
     */
    fun updateTabTitle(cartCount: Int?, wishListCount: Int?) {

        cartCount?.let {
            mCartCount = it
            if (mBinding.contentContainer.currentItem == INDEX_CART) {
                checkBottomLayoutStatus(View.VISIBLE)
            }
        }

        wishListCount?.let {
            mWishListCount = it
            mBinding.tabTitleContainer.getTabAt(1)?.apply {
                var tempStr = it.toString()
                if (it > 99) {
                    tempStr = "99+"
                }
                text = String.format(Locale.US, mTitleFormat, mTitles[1], tempStr)
            }

            if (mBinding.contentContainer.currentItem == INDEX_WISH_LIST) {
                checkWishListStatus()
            }
        }
    }

    /**
     * An empty cart forces the footer hidden and logs the shopping impression on every call,
     * whatever targetVisibility is. With items, visibility changes only when it differs, and the
     * checkout impression is logged only on a change to VISIBLE, so repeated calls do not log it
     * twice.
     */
    private fun checkBottomLayoutStatus(targetVisibility: Int) {
        if (mCartCount == 0) {
            if (mBinding.layoutBottomContainer.visibility != View.GONE) {
                mBinding.layoutBottomContainer.visibility = View.GONE
            }
            //tracker
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "cart_shopping",
                "shopping",
                Collections.singletonList(CommonImpressionItem("cart_shopping", null, "1", "", "button", null))
            )
        } else {
            if (mBinding.layoutBottomContainer.visibility != targetVisibility) {
                if (targetVisibility == View.VISIBLE) {
                    //tracker
                    TrackerUtils.commonImpression(
                        AppCommon(mPageCode, screenReferrer, uri),
                        "cart_checkout",
                        "checkout",
                        Collections.singletonList(
                            CommonImpressionItem("cart_checkout", null, "1", "cart_checkout", "button", null)
                        )
                    )
                }
                mBinding.layoutBottomContainer.visibility = targetVisibility
            }
        }
    }

    /**
     * Only logs an impression for the empty-wish-list shopping button; it changes no views.
     */
    private fun checkWishListStatus() {
        if (mWishListCount == 0) {
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "wishlist_shopping", "shopping",
                Collections.singletonList(
                    CommonImpressionItem(
                        "wishlist_shopping",
                        null,
                        "1",
                        "wishlist_shopping",
                        "button",
                        null
                    )
                )
            )
        }
    }


    /**
     * Attaches a swipe callback to each child list, tagged with that list's index. The children's
     * managers and recycler views must already exist when this runs. If they are null, the attach
     * steps are skipped, and since isBound is already true, later calls return without attaching.
     */
    fun bindTouchHelper() {
        if (isBound) return

        isBound = true
        mFragmentList.forEachWithIndex { i, quickPullLoadFrag ->
            val goodsItemTouchHelperCallback =
                GoodsItemTouchHelperCallback(i)
            val goodsItemTouchHelper =
                ItemTouchHelper(
                    goodsItemTouchHelperCallback
                )

            if (i == INDEX_CART) {
                // Load-more is turned off for the cart list only; the wish list keeps paging.
                quickPullLoadFrag.mQucikPullLoadManager?.setEnableLoadMore(false)
            }

            quickPullLoadFrag.mQucikPullLoadManager?.mRecyclerView?.apply {

                goodsItemTouchHelper.attachToRecyclerView(this)
                addOnScrollListener(scrollListener)
                // With the item animator removed, the notifyItemRemoved and notifyItemRangeChanged
                // calls after a removal run without default change animations, while row offsets
                // are animated by hand here.
                itemAnimator = null
            }

        }

    }

    /**
     * Removes the row at pos from the given list and from the server. Cart: mCartCount drops by
     * the units removed before deleteCart is called; for example, 5 minus a row of 2 gives 3. Wish
     * list: the count is decremented and the favorite deleted only when the removed row held a
     * Goods.
     */
    fun onItemDelete(
        recyclerView: RecyclerView,
        pos: Int,
        targetColumnIndex: Int
    ) {
        when (targetColumnIndex) {
            INDEX_CART -> {
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick(
                        "cart_remove",
                        "",
                        "",
                        "cart_goods",
                        "cart_goods",
                        "cart_remove",
                        "button",
                        null,
                        "4"
                    )
                )
                updateCartItem(recyclerView, pos) { num, cartGoodsInfo ->
                    mCartCount -= num
                    updateTabTitle(mCartCount, null)
                    deleteCart(cartGoodsInfo)
                }
            }
            INDEX_WISH_LIST -> {
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick(
                        "wishlist_remove",
                        "",
                        "",
                        "wishlist_goods",
                        "wishlist_goods",
                        "wishlist_remove",
                        "button",
                        null,
                        "2"
                    )
                )
                updateWishListItem(recyclerView, pos)?.apply {
                    // The prefix decrement changes the field before updateTabTitle receives it, so
                    // the label shows the new value, e.g. 4 becomes 3.
                    updateTabTitle(null, --mWishListCount)
                    deleteFavorites(this)
                }
            }
        }
    }

    /**
     * Moves an item across lists. Cart to wish list: removed units are subtracted, the wish list
     * gains one only if the item was not already a favorite, then the item is favorited and
     * deleted from the cart. Wish list to cart: exactly one unit is added to the cart count, the
     * item is added to the cart with quantity 1, and then removed from favorites.
     */
    fun onItemFunction(recyclerView: RecyclerView, pos: Int, targetColumnIndex: Int) {
        when (targetColumnIndex) {
            INDEX_CART -> {
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick(
                        "cart_add_to_wishlist",
                        "",
                        "",
                        "cart_goods",
                        "cart_goods",
                        "cart_add_to_wishlist",
                        "button",
                        null,
                        "3"
                    )
                )
                updateCartItem(recyclerView, pos) { num, cartGoodsInfo ->

                    //update data source and ui
                    mCartCount -= num
                    if (!cartGoodsInfo.isFavorite) {
                        mWishListCount++
                    }
                    updateTabTitle(mCartCount, mWishListCount)

                    move2Save(cartGoodsInfo)
                    deleteCart(cartGoodsInfo)
                }
            }
            INDEX_WISH_LIST -> {
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick(
                        "wishlist_add_to_cart",
                        "",
                        "",
                        "wishlist_goods",
                        "wishlist_goods",
                        "wishlist_add_to_cart",
                        "button",
                        null,
                        "1"
                    )
                )
                updateWishListItem(recyclerView, pos)?.apply {

                    //update data source and ui
                    mWishListCount--
                    mCartCount++
                    updateTabTitle(mCartCount, mWishListCount)

                    move2Bag(this)
                    deleteFavorites(this)
                }
            }
        }
    }

    /**
     * Cancels and drops the hint animators, then animates the open row back to scrollX 0 over 200
     * ms and clears the target. func runs only when there is no target row to close; when a row
     * was closed, func is not called.
     */
    fun checkItemStatus(func: (() -> Unit)? = null) {

        scrollToDeleteAnim?.cancel()
        scrollToDeleteAnim = null
        scrollToOriginAnim?.cancel()
        scrollToOriginAnim = null
        scrollToDefaultAnim?.cancel()
        scrollToDefaultAnim = null
        scrollToOriginAnim2?.cancel()
        scrollToOriginAnim2 = null

        mTouchTargetViewHolder?.itemView?.apply {
            // The animation starts from the row's current offset, so a row left at 120 px animates
            // 120 → 0 even if the hint was mid-way.
            ValueAnimator.ofInt(scrollX, 0).apply {
                addUpdateListener {
                    val animatedValue: Any? = it?.animatedValue
                    if (animatedValue is Int) {
                        scrollTo(animatedValue, 0)
                    }
                }
                duration = 200
                start()
            }
        }?.let {
            mTouchTargetViewHolder = null
        } ?: let {
            func?.invoke()
        }
    }

    /**
     * Removes the cart row at pos from the adapter and from mCartGoodsData.goodsList at the same
     * index, and lowers the total by price × quantity. A lone gift left over is dropped too. The
     * callback receives the units removed and the row's KCartGoodsInfo. Nothing happens for a
     * different adapter type or an out-of-range pos; a row with other data is removed without a
     * callback.
     */
    private fun updateCartItem(
        recyclerView: RecyclerView,
        pos: Int,
        updateFun: (Int, KCartGoodsInfo) -> Unit
    ) {
        recyclerView.adapter?.let { rvAdp ->
            if (rvAdp is BaseMultiTypeAdp && pos in rvAdp.mDataList.indices) {
                val adapter = rvAdp

                val itemData = adapter.mDataList[pos]
                var removeCartGoodsCount = 0
                val beforeTotalPrice: Float =
                    if (itemData.mData is KCartGoodsInfo) {
                        val cartGoodsInfo = (itemData.mData as KCartGoodsInfo)
                        // A quantity or price that cannot be parsed counts as 0. shop_price "12.5"
                        // with goods_number "2" gives 25.0 off the total and 2 units removed.
                        val beforeGoodsCount = cartGoodsInfo.goods_number?.toIntOrNull() ?: 0
                        val getBeforePriceSum =
                            (cartGoodsInfo.shop_price?.toFloatOrNull() ?: 0.0F) *
                                    beforeGoodsCount

                        //update total count
                        removeCartGoodsCount += beforeGoodsCount
                        getBeforePriceSum
                    } else {
                        0.0F
                    }

                adapter.apply {
                    //update data source by rv
                    mDataList.removeAt(pos)
                    notifyItemRemoved(pos)

                    // Rebinds the rows after pos so their position-based views refresh; this is
                    // skipped when the last row was removed.
                    if (pos < mDataList.size) {
                        notifyItemRangeChanged(pos, mDataList.size - pos)
                    }
                    // Relies on goodsList indexes matching adapter positions, and on the list
                    // being an ArrayList at run time for the cast.
                    mCartGoodsData?.goodsList?.let {
                        (it as ArrayList<KCartGoodsInfo>).removeAt(pos)
                    }
                    // Sends the reduced total as text with no extra data, which re-runs the tips
                    // and hides the footer when the new total is 0 or less. For example, 40.0 −
                    // 25.0 sends "15.0".
                    updateTipsViewByExtraData(
                        ((mTotalPrice ?: 0.0F) - beforeTotalPrice).toString(), null
                    )

                    //如果cart只有赠品了，也要删除
                    if (mDataList.size == 1 && mDataList[0].mData.let { it is KCartGoodsInfo && it.isGift }) {
                        mDataList.removeAt(0)
                        notifyItemRemoved(0)
                        if (mDataList.isNotEmpty()) {
                            notifyItemRangeChanged(0, mDataList.size)
                        }
                        removeCartGoodsCount += 1
                    }

                    // Runs after the removals, so the rules in checkCheckoutButtonEnable see the
                    // shortened goodsList.
                    checkCheckoutButtonEnable(mCartGoodsData)
                }

                if (itemData.mData is KCartGoodsInfo) {
                    updateFun.invoke(removeCartGoodsCount, itemData.mData as KCartGoodsInfo)
                }
            }
        }
    }

    /**
     * Removes the row like updateCartItem does, without touching totals. It returns the removed
     * Goods, or null when nothing was removed or the row held other data. Callers then skip the
     * count and network updates.
     */
    private fun updateWishListItem(recyclerView: RecyclerView, pos: Int): Goods? {
        recyclerView.adapter?.let { rvAdp ->
            if (rvAdp is BaseMultiTypeAdp && pos in rvAdp.mDataList.indices) {
                val adapter = rvAdp

                val itemData = adapter.mDataList[pos]
                adapter.apply {
                    mDataList.removeAt(pos)
                    notifyItemRemoved(pos)

                    if (pos < mDataList.size) {
                        notifyItemRangeChanged(pos, mDataList.size - pos)
                    }
                }

                if (itemData.mData is Goods) {
                    return itemData.mData as Goods
                }
            }
        }

        return null
    }

    /**
     * Favorites the cart item with its colour and size ids, using empty strings when they are
     * null, and marks the wish list tab for reload on next selection. Both the error and success
     * handlers are empty.
     */
    private fun move2Save(cartGoodsInfo: KCartGoodsInfo) {
        // refresh wishlist
        needRefreshWishList = true

        KApi.getInstance().netPageService.add2FavV3(
            cartGoodsInfo.virtual_goods_id.toString(),
            cartGoodsInfo.color_id ?: "",
            cartGoodsInfo.size_id ?: ""
        )
            .runWithContext(
                this,
                FragmentEvent.DESTROY, { _, _ -> },
                { }
            )
    }

    /**
     * Builds a form body such as rec_ids[]=123 from the row's rec_id and sends the delete. On
     * success, it broadcasts a cart count refresh carrying mCartCount as it stands when the
     * response arrives.
     */
    private fun deleteCart(cartGoodsInfo: KCartGoodsInfo) {
        try {
            val deleteArgs =
                String.format(Locale.US, "%s[]=%d", "rec_ids", cartGoodsInfo.rec_id)
            if (!TextUtils.isEmpty(deleteArgs)) {
                val requestDelBody: RequestBody = RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    URLDecoder.decode(deleteArgs, "UTF-8")
                )

                KApi.getInstance().netPageService.delCartV3(requestDelBody).runWithContext(
                    this,
                    FragmentEvent.DESTROY,
                    { _, _ -> },
                    {
                        //刷新购物车数量
                        CommonUtil.notifyEvent(
                            EventType.cartGoodsCountRefresh, mCartCount.toString(),
                            ""
                        )
                    }
                )
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one unit to the cart with a JSON extra naming the chosen colour and size, e.g. colorId
     * 7 and sizeId 3 give "color" : "7" and "size" : "3". It marks the cart tab for reload on next
     * selection, and the response is ignored.
     */
    private fun move2Bag(goods: Goods) {
        val extraArgs = String.format(
            Locale.US,
            "{\n" +
                    "  \"select\" : {\n" +
                    "    \"color\" : \"%d\",\n" +
                    "    \"size\" : \"%d\"\n" +
                    "  }\n" +
                    "}",
            goods.colorId,
            goods.sizeId
        )
        //转入购物车，购物车刷新
        needRefreshCart = true

        KApi.getInstance().netPageService
            .add2CartV3(goods.virtual_goods_id, "", 1, extraArgs).runWithContext(
                this, FragmentEvent.DESTROY, { _, _ -> }, { }
            )
    }

    /**
     * Shows the points dialog only when the host is a BaseUI that is not finishing. The amount
     * line is the points number, a space and a localized suffix, e.g. 50 gives "50 " plus that
     * suffix. It also logs a task_completed impression whose last field carries event.
     */
    internal fun showAddCartTaskSuccessDialog(points: Int, pointsTaskPopup: PointsTaskPopup,event:String) {
        if (!mContext.isFinishing() && mContext is BaseUI<*>) {
            val fragment = DialogFactory.createLuckyDrawPointOrCouponDialog(LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                pointsTaskPopup.title,
                pointsTaskPopup.content ?: "",
                points.toString() + " " + CommonUtil.getText(R.string.app_activity_lucky_draw_points),
                CommonUtil.getText(R.string.app_common_get_it_strong), "",
                R.drawable.lucky_draw_points_dialog, object : BaseDialogVM.DialogCallback {}
            )
            fragment.show(
                (mContext as BaseUI<*>).supportFragmentManager,
                "SaveAddressSuccessDialog"
            )

            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "task_completed",
                "task_completed",
                Collections.singletonList(
                    CommonImpressionItem(
                        "task_completed",
                        "",
                        "",
                        "task_completed",
                        "button",
                        event
                    )
                )
            )
        }
    }

    /**
     * Sends a form body such as virtual_goods_id[]=456 to remove the favorite; both the error and
     * success handlers are empty.
     */
    private fun deleteFavorites(goods: Goods) {
        try {
            val requestBody: RequestBody = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"),
                URLDecoder.decode(
                    String.format(
                        Locale.US,
                        "virtual_goods_id[]=%s",
                        goods.virtual_goods_id.toString()
                    ),
                    "UTF-8"
                )
            )
            KApi.getInstance().netPageService.delFavV3(requestBody)
                .runWithContext(
                    this,
                    FragmentEvent.DESTROY, { _, _ -> }, { }
                )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the cart payload for checkout and row removal, and re-evaluates the checkout button
     * right away.
     */
    fun setCartGoodsData(cartGoodsData: CartGoodsData) {
        mCartGoodsData = cartGoodsData
        checkCheckoutButtonEnable(cartGoodsData)
    }

    /**
     * Checkout is disabled when the cart holds only a surprise gift, or exactly a gift followed by
     * a surprise gift. Any other non-empty list enables it: [regular, surprise] is enabled, [gift,
     * surprise] is disabled. A null or empty list leaves the button as it was.
     */
    private fun checkCheckoutButtonEnable(cartGoodsData: CartGoodsData?) {
        cartGoodsData?.goodsList?.let {
            if (it.isNotEmpty()) {
                val checkoutButtonEnable = when (it.size) {
                    1 -> !it[0].is_surprise_gift
                    2 -> !(it[0].isGift && it[1].is_surprise_gift)
                    else -> true
                }

                mBinding.tvBtnCheckout.isEnabled = checkoutButtonEnable
            }
        }
    }

    /**
     * Either argument may be null to keep the stored value. The displayed price comes from the raw
     * string, while mTotalPrice holds its parsed value. Once both a total and extra data are
     * known, the tip list is rebuilt and the countdown banner may be scheduled.
     */
    @Synchronized
    fun updateTipsViewByExtraData(totalPrice: String? = null, extraData: CartExtraData?) {

        totalPrice?.run {
            // Text that cannot be parsed becomes 0.0, which then hides the footer below.
            mTotalPrice = parse2Float(0.0f)
            mBinding.tvTotalPrice.text =
                CommonUtil.formatDollarRule(
                    CommonUtil.getDirectoryPrice(this).toString()
                )

            // A null total counts as 0, so any total of 0.0 or below hides the footer through
            // checkBottomLayoutStatus.
            if (mTotalPrice ?: 0.0f <= 0.0f) {
                checkBottomLayoutStatus(View.GONE)
            }
        }

        extraData?.run {
            mExtraData = extraData
        }

        // Runs at most once per call, since every path either returns or reaches the break. Until
        // both values exist, calls only update the price text or store the extra data.
        while (mTotalPrice != null && ::mExtraData.isInitialized) {
            val cartTipList = ArrayList<String>()
            mExtraData.tips?.run {
                cartTipList.addAll(this)
            }

            //添加免邮策略
            if (mExtraData.freeShippingBasePrice > 0.0) {
                if ((mTotalPrice ?: 0.0f) >= mExtraData.freeShippingBasePrice) {
                    cartTipList.add(mExtraData.freeShippingTip ?: "")
                } else {
                    cartTipList.add(mExtraData.noFreeShippingTip ?: "")
                }
            }

            // The tips view shows the server tips followed by the shipping line, and is hidden
            // when neither exists.
            if (cartTipList.isNotEmpty()) {
                mBinding.tvTips.visibility = View.VISIBLE
                mBinding.tvTips.setTextList(cartTipList)
            } else {
                mBinding.tvTips.visibility = View.GONE
            }

            //tipsV2
            if (mExtraData.tipsV2 == null) return

            //skip while the countdown tip is already shown
            if (mExtraData.tipsV2!!.duration > 0 && !isCountDownTimeShowed) {
                // Reached only when tipsV2 has a positive duration and the banner has not yet
                // animated in. The binding's timer module is created on first use and reused after
                // that.
                if (mBinding.timer == null) {
                    mBinding.timer = TimerModule()
                }
                // Sources are checked in order: coupon, then flash sale, then common countdown. A
                // source counts only if both now_time and end_time are non-zero. With none, the
                // banner is hidden and nothing is scheduled; with no cart data, the block is
                // skipped.
                mCartGoodsData?.run {
                    val needShowCommonCountDown: Boolean
                    if (couponTime != null
                        && couponTime.now_time != 0L
                        && couponTime.end_time != 0L
                    ) {
                        needShowCommonCountDown = false
                        mBinding.tvCountDownTips.text = mExtraData.tipsV2!!.couponTips ?: ""
                        updateCountDownText(mBinding.timer, couponTime)
                    } else if (flashSaleTime != null
                        && flashSaleTime.now_time != 0L
                        && flashSaleTime.end_time != 0L
                    ) {
                        needShowCommonCountDown = false
                        mBinding.tvCountDownTips.text = mExtraData.tipsV2!!.flashSaleTips ?: ""
                        updateCountDownText(mBinding.timer, flashSaleTime)
                    } else if (commonTime != null
                        && commonTime.now_time != 0L
                        && commonTime.end_time != 0L
                    ) {
                        needShowCommonCountDown = true
                        mBinding.tvCountDownTips.text = mExtraData.tipsV2!!.commonTips ?: ""
                        updateCountDownText(mBinding.timer, commonTime)
                    } else {
                        mBinding.clCountDownTipsContainer.visibility = View.GONE
                        return@run
                    }

                    // Coupon and flash-sale banners are always scheduled. The common banner is
                    // scheduled only while the app-wide cartCommonCountDownCount is at most
                    // showTime, and it increments that count when it fires. With showTime 2,
                    // counts 0, 1 and 2 pass, so it can show three times.
                    if (!needShowCommonCountDown || FDApplication.getInstance().cartCommonCountDownCount <= mExtraData.tipsV2!!.showTime) {
                        // The delay is duration in seconds, so a duration of 3 posts the slide-in
                        // after 3000 ms.
                        DispatcherManager.get().postToMainThread({
                            if (needShowCommonCountDown) {
                                FDApplication.getInstance().apply {
                                    cartCommonCountDownCount += 1
                                }
                            }
                            countDownTimeAnim()
                        }, mExtraData.tipsV2!!.duration * 1000L)
                    }
                }
            }
            break
        }
    }

    /**
     * Slides the banner from px_114 below its resting place up to 0 over 500 ms. The banner
     * becomes visible and isCountDownTimeShowed is set when the animation starts.
     */
    private fun countDownTimeAnim() {
        //show coupon or salePrice tip animation
        val offset = CommonUtil.getDimension(R.dimen.px_114).toFloat()
        val objectAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mBinding.clCountDownTipsContainer,
                "translationY",
                offset,
                0f
            )
        objectAnimator.duration = 500
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                mBinding.clCountDownTipsContainer.visibility = View.VISIBLE
                isCountDownTimeShowed = true
            }

            override fun onAnimationEnd(animation: Animator?) {
            }
        })
        objectAnimator.start()
    }

    /**
     * One observer instance serves every countdown update. On each tick of the shared timer it
     * asks the stored TimerModule to refresh from the countdown's remaining time, passing a
     * callback that hides the banner container.
     */
    private val mCountDownTimeObs = object : Observer<Long> {

        private var time: Countdown? = null
        private var timerModule: TimerModule? = null

        override fun onChanged(t: Long?) {
            timerModule?.onTimeChanged(time?.getRemainTime(), {
                mBinding.clCountDownTipsContainer.visibility = View.GONE
            })
        }

        // Swaps the countdown this observer reads; later ticks use the new values at once.
        fun setData(timerModule: TimerModule?, time: Countdown) {
            this.time = time
            this.timerModule = timerModule
        }
    }

    /**
     * LiveData ignores a second observe call with the same observer and owner, so repeat calls
     * here only change the data the existing observer reads.
     */
    private fun updateCountDownText(timerModule: TimerModule?, time: Countdown) {
        mCountDownTimeObs.setData(timerModule, time)
        TimerManager.get().timeLD.observe(this, mCountDownTimeObs)
    }

    /**
     * cartRefresh reloads only the cart list. Country, currency, login and logout events re-fetch
     * address state and reload both lists. hasAddressOrNot sets the address flag only for the
     * exact strings "true" or "false"; any other data leaves it unchanged.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.cartRefresh -> {
                if (mFragmentList.isNotEmpty()) {
                    mFragmentList[0].refresh()
                }
            }
            EventType.switchCountry, EventType.switchCurrency, EventType.FdLoginIn, EventType.FdLoingOut -> {
                requestUserAddressInfo()
                if (mFragmentList.isNotEmpty()) {
                    mFragmentList[0].refresh()

                    if (mFragmentList.size > 1) {
                        mFragmentList[1].refresh()
                    }
                }
                return
            }
            EventType.hasAddressOrNot -> {
                val data: String? = event.data
                if (data == "true") {
                    isUserEmptyAddress = false
                } else if (data == "false") {
                    isUserEmptyAddress = true
                }
            }
        }
    }


    /**
     * Turns item swipes into a horizontal scroll of the row's itemView, limited to the action
     * button width. A completed swipe needs 1.5 times the row width or 100 times the default fling
     * speed, and onSwiped does nothing. When the row is released, it either snaps open to
     * ±functionBtnWid or back to 0.
     */
    inner class GoodsItemTouchHelperCallback(var targetColumnIndex: Int) :
        ItemTouchHelper.Callback() {

        /**
         * The row's scrollX when the drag began. dX is measured from the touch start, so the new
         * offset is this value minus dX.
         */
        private var currentScrollOffset = 0
        /**
         * Offset reached by the current drag after clamping. On release it is compared with two
         * thirds of the button width, and while a release flag is set, onChildDraw holds the row
         * here.
         */
        private var scrollDistance = 0
        /**
         * Release decision flags, set in onSelectedChanged when the state becomes idle and cleared
         * when the settle animation starts.
         */
        private var isNeedScrollToFunction = false
        private var isNeedScrollToOrigin = false

        private val screenWidth: Int by lazy {
            Resources.getSystem().displayMetrics.widthPixels
        }

        private val limitScrollWidth: Int by lazy {
            CommonUtil.getDimension(R.dimen.px_230).toInt()
        }

        /**
         * Width from the delete container's layout params, read once from the first swiped row
         * with a cart or wish list binding. While it is 0, every drag is clamped to offset 0.
         */
        private var functionBtnWid = 0
        /**
         * Settle animation of this callback; a new one cancels any running one.
         */
        private var animator: ValueAnimator? = null

        /**
         * Allows swipes in both horizontal directions and no drag, so rows are never reordered.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        /**
         * A value above 1 means even a swipe across the full width does not count as completed.
         */
        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
            return 1.5f
        }

        /**
         * Makes a fast fling unlikely to trigger a swipe, so release always goes through
         * clearView's snapping.
         */
        override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
            return 100 * defaultValue
        }

        /**
         * On grab, per-drag state is reset, the current scrollX becomes the baseline, and
         * checkItemStatus closes the open row and clears the target before this row takes its
         * place. On release, with a 180 px button the threshold is 180*2/3 = 120: a drag of 100
         * snaps back and 150 opens.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                isNeedScrollToOrigin = false
                isNeedScrollToFunction = false
                currentScrollOffset = viewHolder?.itemView?.scrollX ?: 0
                scrollDistance = 0

                checkItemStatus()

                if (mTouchTargetViewHolder != viewHolder) {
                    mTouchTargetViewHolder = viewHolder
                }
            } else {
                if (abs(scrollDistance) < functionBtnWid * 2 / 3) {
                    isNeedScrollToOrigin = true
                    isNeedScrollToFunction = false
                } else {
                    isNeedScrollToOrigin = false
                    isNeedScrollToFunction = true
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Other action states keep the default drawing. For swipes, super is not called, so
            // the row is never translated, only scrolled.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                if (viewHolder !is BindingViewHolder<*>) return
                val layoutParams = when (viewHolder.binding) {
                    is ItemCartGoodsBinding -> {
                        viewHolder.binding.clDeleteContainer.layoutParams
                    }
                    is ItemWishlistGoodsBinding -> {
                        viewHolder.binding.clDeleteContainer.layoutParams
                    }
                    else -> {
                        null
                    }
                }

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // Taken from the first matching row and never updated afterwards.
                    if (functionBtnWid == 0) functionBtnWid = layoutParams.width
                }

                val oldScrollOffset = viewHolder.itemView.scrollX

                // A row at 0 dragged 90 px left (dX −90) gives 90. A row open at 180 dragged 50 px
                // right gives 130.
                var adjustScrollOffset = currentScrollOffset - dX.toInt()

                // Rows other than the target are drawn without moving.
                if (mTouchTargetViewHolder == viewHolder) {
                    // After release, ItemTouchHelper keeps drawing while its recover animation
                    // brings dX back to 0. Once a release flag is set, the row is held at
                    // scrollDistance instead of following dX.
                    if (isNeedScrollToOrigin || isNeedScrollToFunction) {
                        viewHolder.itemView.scrollTo(scrollDistance, 0)
                    } else {
                        // Clamps to the button width either way: with 180, 250 becomes 180 and
                        // −250 becomes −180.
                        if (adjustScrollOffset >= 0 && adjustScrollOffset > functionBtnWid) {
                            adjustScrollOffset = functionBtnWid
                        }
                        if (adjustScrollOffset < 0 && adjustScrollOffset < -functionBtnWid) {
                            adjustScrollOffset = -functionBtnWid
                        }

                        viewHolder.itemView.scrollTo(adjustScrollOffset, 0)
                        scrollDistance = adjustScrollOffset
                    }
                }

            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        /**
         * Picks where the row rests and animates it there. The snap-back flag wins. Otherwise the
         * target row opens toward the side it is scrolled to (scrollX 60 gives +functionBtnWid,
         * −60 gives −functionBtnWid), and any other row returns to 0.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            if (viewHolder !is BindingViewHolder<*>) return

            val scrollOffset = viewHolder.itemView.scrollX

            var direction = 0
            if (scrollOffset > 0) {
                direction = -1
            } else if (scrollOffset < 0) {
                direction = 1
            }

            val targetOffset: Int =
                if (isNeedScrollToOrigin) {
                    0
                } else {
                    if (mTouchTargetViewHolder == viewHolder) {
                        when {
                            direction > 0 -> -functionBtnWid
                            direction < 0 -> functionBtnWid
                            else -> 0
                        }
                    } else {
                        0
                    }
                }

            // No animation runs when the row already rests at the chosen offset.
            if (scrollOffset != targetOffset) {
                animScrollToDistance(recyclerView, viewHolder, scrollOffset, targetOffset)
            }
        }

        /**
         * When the animation starts, it clears the release flags so onChildDraw stops holding the
         * row. When it ends, it resets the baseline and releases the row as the shared target if
         * it settled at 0, leaving checkItemStatus nothing to close.
         */
        private fun animScrollToDistance(recyclerView: RecyclerView, targetView: RecyclerView.ViewHolder, startOffset: Int, targetOffset: Int) {
            animator?.cancel()
            animator = ValueAnimator.ofInt(startOffset, targetOffset)
            animator?.addUpdateListener {
                val animatedValue: Any? = it.animatedValue
                if (animatedValue is Int) {
                    targetView.itemView.scrollTo(animatedValue, 0)
                }
            }
            animator?.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    isNeedScrollToOrigin = false
                    isNeedScrollToFunction = false
                    scrollDistance = 0
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentScrollOffset = 0
                    scrollDistance = 0
                    if (targetView == this@CartWishListFragment.mTouchTargetViewHolder && targetOffset == 0) {
                        this@CartWishListFragment.mTouchTargetViewHolder = null
                    }
                    animator = null
                }
            })
            // 200 ms, the same duration checkItemStatus uses to close a row.
            animator?.duration = 200
            animator?.start()
        }
    }
}
