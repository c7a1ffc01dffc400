package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartShippingCouponData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.XYActivityData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartRecommendWishListBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.gyf.immersionbar.ImmersionBar

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private val mTitleFormat: String
    private var mCartCount = 0
    private var mSelectedCartCount = 0
    private var mCartShippingCouponData: CartShippingCouponData? = null
    private var mHotClearanceOutOfStockTips: String? = null
    private var isShowedMoreRecommendYMLData = false
    //推荐YML页
    private val mRecommendModuleGoodsList = arrayListOf<Goods>()
    private var mRecommendModuleAdapter: QuickAdp<Goods, ItemCartRecommendWishListBinding>? = null

    private val mCartGoodsInfoList = ArrayList<KCartGoodsInfo>()

    private val mUserCouponWrapperList = ArrayList<UserCouponWrapper>()
    private val mXYActivityInfoList = ArrayList<XYActivityData>()

    private var mGetPoints: String? = null
    private var isUserEmptyAddress = false
    private var mPageCode : String? = null
    private var screenReferrer : String? = null
    private var uri : String? = null
    private val mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils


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
        fragment.setupRecommendCategory(model.getCategoryList())
    }

    private fun onCheckoutClick(fragment: CartFragment, view: View) {
        fragment.trackEventUseScreenReferrer { trackCart2Checkout(it) }
        onCheckoutButtonClick()
    }

    private fun onViewMoreClick(fragment: CartFragment, view: View) {
        fragment.trackEventUseScreenReferrer { trackViewMoreRef(it) }
        // The flag makes "view more" one-shot: after the first tap the button group is hidden and
        // later taps only send the tracking event.
        if (!isShowedMoreRecommendYMLData) {
            isShowedMoreRecommendYMLData = true
            mBinding.groupViewMore.visibility = View.GONE
            // The first six recommended goods are taken as already shown, so only the items from
            // index 6 on are reported as new impressions; with 4 goods the whole list is reported.
            trackRecommendAdd2CartImpression((if (mRecommendModuleGoodsList.size > 6) mRecommendModuleGoodsList.subList(6, mRecommendModuleGoodsList.size) else mRecommendModuleGoodsList))
            mRecommendModuleAdapter?.let { it.updateDataByCalculate(mRecommendModuleGoodsList, recommendAdapterUpdater(it, fragment)) }
        }
    }

    private fun onContinueShoppingClick(fragment: CartFragment, view: View) {
        ActivityUtil.toHomeActivity(fragment.mContext, 0)
    }

    private fun onScrollChanged(fragment: CartFragment, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int){
        mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(screenReferrer, uri, mPageCode, "you_may_also_like", mBinding.rvNormalExtraModuleContainer, 1.0f);
    }

    private fun onCheckoutButtonClick() {
        var isGiftOrder = false
        // A lone selected item that is a gift blocks checkout; with more than one selected item
        // the gift check is skipped entirely.
        if (mSelectedCartCount == 1 && mCartGoodsInfoList.isNotEmpty()) {
            // The labelled return leaves run at the first item the service marks as selected, so
            // only that item's gift flag is used.
            kotlin.run {
                mCartGoodsInfoList.forEach { item->
                    if (item.isSelectOnService == 1){
                        isGiftOrder = item.isGift
                        return@run
                    }
                }

            }
        }
        // The gift check runs before the selected count check, so a gift-only selection shows the
        // gift toast instead of starting checkout.
        if (isGiftOrder) {
            CommonUtil.ToastS(R.string.app_cart_free_gift_request)
        } else
            if (mSelectedCartCount > 0) {
                toNativeCheckout()
            } else {
                // With nothing selected, the hot clearance out-of-stock tip from the server takes
                // priority over the generic "select an item" toast.
                if (TextUtils.isEmpty(mHotClearanceOutOfStockTips)) {
                    CommonUtil.ToastS(R.string.app_cart_select_item_pay)
                } else {
                    CommonUtil.ToastS(mHotClearanceOutOfStockTips)
                }
            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-fetches the cart each time the fragment becomes visible again, without a spinner, so
        // counts and totals reflect changes made elsewhere.
        if (!hidden) requestData(false)
    }

    override fun doTransaction() {
        if (mContext is BaseUI) {
            screenReferrer = (mContext as BaseUI).screenReferrer
        }
        trackEventUseScreenReferrer { trackPageCart(it) }
        mBinding.titlebar.apply {
            ImmersionBar.setTitleBar(activity, root)
            updateCartTitleCount()
            title.setTypeface(CommonUtil.getText(R.string.text_font_gothicb))
            var ref = false
            if (arguments != null) {
                val launcherFlag = arguments?.getInt("launch_flag", -1)
                // A missing launch flag reads as -1 and hides the back menu like any value other
                // than 2; only launch flag 2 gets a back button that closes the host activity.
                if (launcherFlag != 2) {
                    mBinding.titlebar.uiSearchBar.menuImageView.visibility = View.INVISIBLE
                } else {
                    mBinding.titlebar.uiSearchBar.setMenuClickListener {
                        activity?.finish()
                        trackEventUseScreenReferrer { trackTapBackFromCart(it) }
                    }
                    // The ref flag records that the cart was opened with launch flag 2 and is
                    // passed to the referrer tracker below.
                    ref = true
                }
            } else {
                mBinding.titlebar.uiSearchBar.menuImageView.visibility = View.INVISIBLE
            }
            mBinding.titlebar.rightImg.visibility = View.VISIBLE
            mBinding.titlebar.rightImg.setImageResource(R.drawable.icon_goods_wishlist_2)
            mBinding.titlebar.rightImg.layoutParams.also {
                it.height = CommonUtil.dip2px(this@CartFragment.context, 28F)
                it.width = it.height
            }
            mBinding.titlebar.rightImg.setPadding(CommonUtil.dip2px(this@CartFragment.context, 5F), CommonUtil.dip2px(this@CartFragment.context, 3F), CommonUtil.dip2px(this@CartFragment.context, 5F), CommonUtil.dip2px(this@CartFragment.context, 3F))
            mBinding.titlebar.rightImg.setOnClickListener {
                trackEventUseScreenReferrer { trackTapFavoriteFromCart(it) }
                KActivityUtils.toFavoriteActivity(activity!!,false)
            }
            trackEventUseScreenReferrer { referrerRefTracker(ref)(it) }
        }

        // The first load also refreshes the recommend categories; later reloads leave them alone.
        requestData(showLoading = false, categoryRefresh = true)

    }

    private fun requestData(showLoading: Boolean? = true, categoryRefresh: Boolean = false) {
        // Only one cart request runs at a time; a call made while one is in flight is dropped,
        // including its loading spinner and category refresh.
        if (mCartVm.isCartRequesting){
            return
        }
        if (showLoading == true){
            showProgress(mContext)
        }
        mCartVm.getCartInfoV3(categoryRefresh)
    }

    private fun toNativeCheckout() {
        if (UserInfoManager.get().isLoginIn) {
            goCheckout(loginUser = true)
        } else {
            // If the login is not completed, checkout still goes ahead when the callback bundle
            // allows checkout without logging in.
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

    private fun goCheckout(bundle: Bundle?= null, loginUser: Boolean) {
        val source = bundle?.getString("extra_bundle_0", "")
        val recId = bundle?.getString("extra_bundle_2", "")
        val rec_ids = mSummaryInfo.rec_ids
        // A logged-in user is checked against the cached empty address flag, while a user who just
        // logged in is checked with the live address count, since the cached flag predates the
        // login.
        val isLoginUser = if (loginUser) isUserEmptyAddress else UserInfoManager.get().userAddressCount == 0
        if (isLoginUser) {
            ActivityUtil.toAddressAddAty(mContext, null, true, mGetPoints
                    ?: "20", source, recId, rec_ids, false,false)
        } else {
            ActivityUtil.toCheckoutAty(mContext, null, 0, rec_ids, "", false, source, recId, null)
        }
    }

    private fun updateCartTitleCount() {
        // A zero count shows the plain title; otherwise the count is put into the title through
        // mTitleFormat.
        if (mCartCount == 0) {
            mBinding.titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_cart))
        } else {
            mBinding.titlebar.uiSearchBar.setTitle(String.format(mTitleFormat, CommonUtil.getText(R.string.app_cart), mCartCount.toString()))
        }
    }

    private fun updateCheckoutCount() {
        // The button is shown in grey when nothing is selected, but it stays clickable and the
        // click handler shows a toast instead.
        if (mSelectedCartCount > 0) {
            mBinding.tvBtnCheckout.text = String.format(mTitleFormat, CommonUtil.getText(R.string.cart_module_checkout_securely), mSelectedCartCount.toString())
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_00aa5b_4dp_bg)
        } else {
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.cart_module_checkout_securely)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_cccccc_4dp_bg)
        }
    }

    private fun updateShippingCouponData(cartExtraData: CartExtraData?, userCoupons: UserCoupons?, refreshType: Int) {
        hideProgress(mContext)
        // The shipping coupon holder is created once and reused; its coupon list is cleared on
        // each update so stale coupons are not kept.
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
            // The cached coupon lists are replaced only when the response has them; a null list
            // keeps the previous contents.
            if (userCouponBeans != null) {
                val userCouponWrapperList = userCouponBeans.map {
                    val wrapper = UserCouponWrapper(it, true)
                    // Each wrapper starts with zero values, since no cart amount is applied yet at
                    // this point.
                    wrapper.refresh(0f, 0, 0f)
                    wrapper
                }
                if (mUserCouponWrapperList.isNotEmpty()) {
                    mUserCouponWrapperList.clear()
                }
                mUserCouponWrapperList.addAll(userCouponWrapperList)
            }
        }
        if (userCoupons != null) {
            val xYCoupons = userCoupons.getxYCoupons()
            if (xYCoupons != null) {
                if (mXYActivityInfoList.isNotEmpty()) {
                    mXYActivityInfoList.clear()
                }
                mXYActivityInfoList.addAll(xYCoupons)
            }
        }
        if (cartExtraData != null) {
            mCartShippingCouponData?.cartExtraData = cartExtraData
            updateCartBannerData(cartExtraData.bannerModel)
        }
        mCartShippingCouponData?.refreshType = refreshType
        refreshSummary()

    }

    private fun refreshSummary() {
        val cartData = mCartShippingCouponData
        // Totals and the selected count are recomputed only after extra cart data has arrived at
        // least once; the top tips are always updated.
        if (cartData ?. cartExtraData != null) {
            // An exchange rate of 1.0 is used when none is given, so amounts stay in the base
            // currency.
            mSummaryInfo.initSummaryNew(mCartGoodsInfoList, mCartShippingCouponData?.cartExtraData?.exchangeRate ?: 1.0, true)
            // A free-shipping threshold of -1 is set when the server gives none.
            mSummaryInfo.setShipping_price(mCartShippingCouponData?.cartExtraData?.freeShippingBasePrice?.toFloat() ?: -1F)
            // The selected count comes from the summary, so the checkout rules above follow the
            // latest recomputed totals.
            mSelectedCartCount = mSummaryInfo.count
            updateCheckoutCount()
        }
        updateCartTopTipsInfo(mCartShippingCouponData)
    }

    internal fun recommendAdapterUpdater(adapter: QuickAdp<Goods, ItemCartRecommendWishListBinding>, fragment: BaseFragment<*>) = adapterItemUpdaterWithImpression(fragment,
            adapter = adapter,
            adapterClassifier = recommendAdapterClassifier,
            adapterLoader = recommendAdapterLoader,
            exposureTracker = ::trackRecommendGoodsItemImpressionNormal,
            dtManager = null,
            mRecommendTracker = ::trackRecommendGoodsExposureNormal
    )
}
