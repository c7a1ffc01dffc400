package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.CartShippingCouponData
import com.prirevik.fd.bean.CartXYActivityTipsWrapper
import com.prirevik.fd.bean.CouponInfoModel
import com.prirevik.fd.bean.XYActivityData
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private var mAdapter: BaseMultiTypeAdp? = null

    private val mCartTopInfoList = ArrayList<MultiTypeRecyclerItemData>()
    private val mCartXYActivityTipsList = ArrayList<CartXYActivityTipsWrapper>()
    private val mXYActivityInfoList: ArrayList<XYActivityData> = ArrayList()
    private var mCartCount = 0
    private var mCartShippingCouponData: CartShippingCouponData? = null
    private var mFreeShippingBasePrice = 0.0
    private var mFreeShippingExtraPrice = 0.0
    private var mCouponInfoModel: CouponInfoModel? = null

    // Rebuilds the login tips, the buy-X-get-Y activity tips and the free-shipping line at the top of the cart
    private fun updateCartTopTipsInfo(baseData: CartShippingCouponData?) {
        // Only cartExtraData is copied from the incoming data; if no cached
        // mCartShippingCouponData exists yet, the assignment is skipped and the early return below
        // fires.
        baseData?.cartExtraData?.let { mCartShippingCouponData?.cartExtraData = it }
        // Without cached extra data nothing is rebuilt, so the old tips, banner and free-shipping
        // line stay as they were.
        mCartShippingCouponData?.cartExtraData ?: return

        // Both tip lists are rebuilt from scratch on every call, so entries from the previous cart
        // state never linger.
        if (mCartTopInfoList.isNotEmpty()) {
            mCartTopInfoList.clear()
        }
        if (mCartXYActivityTipsList.isNotEmpty()) {
            mCartXYActivityTipsList.clear()
        }
        // The detail banner is hidden first and only turned back on by the empty-cart login branch
        // below.
        mBinding.itemCartTopTipsDetail.root.visibility = View.GONE
        if (!UserInfoManager.get().isLoginIn) {
            val loginTip = mCartShippingCouponData?.cartExtraData?.loginTip
            // The login tip is suppressed whenever the coupon progress is showing; a null coupon
            // model counts as not showing.
            if (!TextUtils.isEmpty(loginTip) && mCouponInfoModel?.showCouponProgress() != true) {
                // A non-empty cart shows loginTip as a list entry of type 2; otherwise the flow
                // falls through to the empty-cart variant.
                if (!TextUtils.isEmpty(loginTip) && mCartCount > 0) {
                    trackEventUseScreenReferrer(ScreenReferrerRule.ButtonPos7)
                    val spannableStringBuilder = SpannableString(loginTip.orEmpty())
                    spannableStringBuilder.let {
                        mCartXYActivityTipsList.add(
                            CartXYActivityTipsWrapper(
                                desTip = it,
                                tipsType = 2
                            )
                        )
                    }
                } else {
                    val loginTipEmpty = mCartShippingCouponData?.cartExtraData?.loginTipEmpty
                    // Reached also when loginTip is set but the cart has items without matching
                    // this branch, so the count is checked again here.
                    if (!TextUtils.isEmpty(loginTipEmpty) && mCartCount == 0) {
                        trackEventUseScreenReferrer(ScreenReferrerRule.ButtonPos8)
                        SpannableString(loginTipEmpty.orEmpty()).let { spannableString ->
                            mCartXYActivityTipsList.add(
                                CartXYActivityTipsWrapper(
                                    desTip = spannableString,
                                    tipsType = 1
                                )
                            )
                        }
                        // The empty-cart login tip is shown twice: as a type 1 list entry and in
                        // the standalone detail banner styled here.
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

        // Buy-X-get-Y tips appear only when the cart holds items; each activity can add a "add
        // more" entry, an "enjoyed" entry, or both.
        if (mXYActivityInfoList.isNotEmpty() && mCartCount > 0) {
            mXYActivityInfoList.forEach {
                // remainderNum is how many more items are still needed; at zero or below no "add
                // more" tip is added for this activity.
                if (it.remainderNum > 0) {
                    val targetNum = it.remainderNum.toString()
                    val targetPrice =
                        CommonUtil.formatDollarRule(it.discountAmountNotSymbol ?: "0")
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
                        // indexOf finds the first occurrence, so if the formatted text contains
                        // the same digits earlier, that earlier spot gets highlighted.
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
                        // The price highlight is applied independently; if the price text is not
                        // found, endIndex is ignored because of the takeIf check.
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
                        e.printStackTrace()
                    }
                    mCartXYActivityTipsList.add(
                        CartXYActivityTipsWrapper(it.href, 3, spannableString)
                    )
                }
                if (it.isValid) {
                    val spannableString = SpannableString(
                        if (it.discountGoodsNumber == 0) {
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
                            desTip = spannableString,
                            tipsType = 4
                        )
                    )
                }

            }
        }

        // A negative base price hides the free-shipping line; zero or more shows it.
        if (mFreeShippingBasePrice >= 0) {
            mBinding.tvFreeShippingTips.setVisibilityOnce(View.VISIBLE)
            val freeShippingTips: CharSequence
            // An extra price of zero or below means the threshold is met, so the line turns green,
            // loses its arrow and stops being clickable.
            if (mFreeShippingExtraPrice <= 0) {
                mBinding.tvFreeShippingTips.setCompoundDrawables(null, null, null, null)
                mBinding.tvFreeShippingTips.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))
                mBinding.tvFreeShippingTips.isClickable = false
                freeShippingTips = CommonUtil.getText(R.string.cart_eligible_free_shipping)
            } else {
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
                // Both the label and the formatted price are coloured green inside the combined
                // sentence.
                freeShippingTips =
                    CommonUtil.getCommonColorSpannableStrList(
                        arrayListOf(freeShippingExtraPriceTips, priceTips),
                        freeShippingExtraPrice,
                        CommonUtil.getColor(R.color.color_00aa5b)
                    )
            }
            // The listener is attached once and kept; when the line is not clickable, clicks do
            // not reach it.
            if (!mBinding.tvFreeShippingTips.hasOnClickListeners()) {
                mBinding.tvFreeShippingTips.setOnClickListener {
                    KActivityUtils.toCartRecommendActivity(mContext)
                    CartTrackManager.trackFreeShippingClick()
                }
            }
            mBinding.tvFreeShippingTips.text = freeShippingTips
            trackEventUseScreenReferrer(ScreenReferrerRule.ButtonPos5)
        } else {
            mBinding.tvFreeShippingTips.setVisibilityOnce(View.GONE)
        }

        // Only the first adapter item, which shows the top tips, is refreshed.
        mAdapter?.notifyItemChanged(0)
        // refreshType is reset to -1 once the incoming data has been applied.
        baseData?.refreshType = -1
    }
}
