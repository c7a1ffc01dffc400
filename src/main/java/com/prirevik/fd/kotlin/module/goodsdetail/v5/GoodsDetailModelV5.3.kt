package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

class GoodsDetailModelV5 : BaseDecorator() {
    internal var mProduct: Goods? = null

    private lateinit var mContext: BaseUI<*>
    private lateinit var mPresenter: GoodsDetailPresenterV5

    private fun onFinishClick(model: GoodsDetailModelV5, view: View) {
        model.mContext.finish()
    }

    /**
     * 各个模块底部留白处理
     */
    private fun convertBreathView(binding: ViewDataBinding) {
        // Only these three module bindings get bottom spacing; any other binding is left as is.
        when (binding) {
            is ItemGoodsDetailOutfitLayoutV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertOutfitBreathView(binding)
            }
            //you might like底部留白
            is ItemGoodsMightLikeTitleV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertYouMightLikeBreathView(binding)
            }
            //review底部留白
            is ItemGoodsReviewV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertReviewBreathView(binding)
            }
        }
    }

    /**
     * 商品详情 banner
     */
    private fun convertDetailsBanner(binding: ItemHomeBannerV4Binding, baseData: BannerModuleData) {
        try {
            // A null or empty banner list leaves the view unconfigured; any exception while
            // binding is printed and swallowed so the detail page still renders.
            baseData.banner?.takeIf { it.isNotEmpty() }?.let { data ->
                val vpHomeBannerGuide = binding.vpHomeBannerGuide
                vpHomeBannerGuide.setDelayTime(3000)
                vpHomeBannerGuide.setImageLoader(DetailsBannerImageLoader(vpHomeBannerGuide))
                when {
                    // A single banner is reported as one impression at position "1"; with several,
                    // the collector appends one item per banner into the list before it is sent.
                    data.size == 1 -> {
                        TrackerUtils.commonImpression(AppCommon("product",
                                (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri() ),"detail_banner",
                            "detail_banner", listOf(CommonImpressionItem(position = "1",
                                title = "banner", type = "picture", value = data.first().url )))
                    }
                    data.size > 1 -> {
                        val commonImpressionList = arrayListOf<CommonImpressionItem>()
                        data.forEachWithIndex(DetailsBannerImpressionCollector(commonImpressionList))
                        TrackerUtils.commonImpression(AppCommon("product",
                                (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri() ),"detail_banner",
                            "detail_banner", commonImpressionList)
                    }
                }
                vpHomeBannerGuide.setOnBannerListener { position ->
                    if (position < data.size) {
                        val extraData = data[position]
                        RouteManager.parseIntentHref(mContext as Context, extraData)
                        TrackerUtils.commonClick(AppCommon("product",
                                (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri() ),CommonClick("banner",
                                "", null,"detail_banner", "detail_banner", "",
                            "button", null, "1"))
                    }
                }
                // Aspect ratio is height over width, e.g. 750 wide by 1000 high gives 1.333; with
                // no size the pager keeps its current dimensions and the indicator visibility is
                // left unchanged.
                baseData.size?.let {
                    vpHomeBannerGuide.resize(it.height.toFloat() / it.width)
                    // The indicator is hidden when there is only one image.
                    vpHomeBannerGuide.setIndicatorVisibility(if (data.size <=1) View.GONE else View.VISIBLE)
                }
                vpHomeBannerGuide.update(data.map { it.url })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun convertPointAndExtra(binding: ItemGoodsDetailCouponModuleLayoutBinding, baseData: Any?) {
        TrackerUtils.commonImpression(AppCommon("product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
            (mContext as GoodsDetailActivityV5).uri() ), "goods_benefits",
            "goods_benefits", listOf(CommonImpressionItem(null, null, "1", "benefits", "button", null)))
        // 是否显示留白模块
        if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true) {
            // When the page asks for breathing space, the placeholder module is bound and none of
            // the coupon groups below are touched or given click listeners, though the benefits
            // impression above has already been sent.
            binding.setVariable(BR.breathModule, placeholderModel)
            return
        }
        // A non-empty xyContent takes priority over the coupon tips: both tip groups and both
        // coupon values are hidden, and the root click listener set in the else branch is not
        // installed here.
        if (!TextUtils.isEmpty(mProduct?.xyContent)) {
            // The new-user coupon row is offered only to logged-out users; logged-in users see
            // just the content line.
            binding.xyNewUserCouponGroup.setVisibilityOnce(if (UserInfoManager.get().isLoginIn) View.GONE else View.VISIBLE)
            binding.xyContentGroup.setVisibilityOnce(View.VISIBLE)
            binding.groupLoginCouponTips.setVisibilityOnce(View.GONE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(View.GONE)
            binding.tvCouponValue1.setVisibilityOnce(View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(View.GONE)
            binding.xyNewUserCoupon.text = mPresenter.mGoodsDetailPageInfo?.registerCouponTips ?: ""
            binding.xyContent.text = mProduct?.xyContent
            binding.xyContent.setOnClickListener {
                if (!UserInfoManager.get().isLoginIn) {
                    // A null href falls back to an empty string rather than skipping the route
                    // call.
                    RouteManager.parseHref(mContext as Context?, mProduct?.xYItemInfo?.href
                            ?: "")
                } else {
                    // currentProduct is read here but its value is not used before the
                    // unused-coupon dialog opens.
                    currentProduct
                    showUnUsedCoupon()
                }
            }
            binding.xyNewUserCoupon.setOnClickListener {
                // 强制登录
                KActivityUtils.toFdLoginActivity(mContext as Context, onLoginCallback = object : Login2Activity.OnLoginCallback {
                    // The login result is ignored; the view is not refreshed here after a
                    // successful login.
                    override fun onLogin(isLogin: Boolean, args: Bundle) {

                    }
                })
            }
        } else {
            // Each branch sets every group's visibility explicitly, because a recycled binding may
            // still carry the state of the other branch.
            if (!UserInfoManager.get().isLoginIn) {
                binding.groupUnLoginCouponTips.setVisibilityOnce(View.VISIBLE)
                binding.tvCouponValue1.setVisibilityOnce(View.GONE)
                binding.tvCouponValue2.setVisibilityOnce(View.GONE)
                binding.groupLoginCouponTips.setVisibilityOnce(View.GONE)
                binding.xyNewUserCouponGroup.setVisibilityOnce(View.GONE)
                binding.xyContentGroup.setVisibilityOnce(View.GONE)
                binding.tvCouponTips.text = mPresenter.mGoodsDetailPageInfo?.registerCouponTips
                        ?: ""
                TrackerUtils.commonImpression(AppCommon("product",
                    (mContext as GoodsDetailActivityV5).screenReferrer,
                    (mContext as GoodsDetailActivityV5).uri() ), "detail_coupon",
                    "detail_coupon", listOf(CommonImpressionItem(null, null, "1", "new_coupon", "button", null)))
            } else {
                binding.groupLoginCouponTips.setVisibilityOnce(View.VISIBLE)
                binding.groupUnLoginCouponTips.setVisibilityOnce(View.GONE)
                binding.xyNewUserCouponGroup.setVisibilityOnce(View.GONE)
                binding.xyContentGroup.setVisibilityOnce(View.GONE)
                TrackerUtils.commonImpression(AppCommon("product",
                    (mContext as GoodsDetailActivityV5).screenReferrer,
                    (mContext as GoodsDetailActivityV5).uri() ), "detail_coupon",
                    "detail_coupon", listOf(CommonImpressionItem(null, null, "1", "account_coupon", "button", null)))
                // Coupon values are filled only when baseData is a UserCoupons; otherwise the
                // logged-in tips group shows without values, and the value views keep whatever
                // state they already had.
                if (baseData is UserCoupons) {
                    (baseData).user_coupons?.takeIf { it.isNotEmpty() }?.let { datas ->
                        // 只展示详情页开关打开的优惠券
                        val validUserCoupons = datas.filter { it.isDetailSwitch }
                        if (validUserCoupons.isNotEmpty()) {
                            binding.tvCouponValue1.setVisibilityOnce(View.VISIBLE)
                            val userCouponBean = validUserCoupons[0]
                            // A "percent" coupon value is a fraction scaled by 100 and truncated,
                            // so "0.15" shows as "15%" followed by the off text; any other type is
                            // formatted as a dollar amount.
                            binding.tvCouponValue1.text = if ("percent" == userCouponBean.coupon_config_coupon_type) (userCouponBean.coupon_config_value.toFloat() * 100).toInt().toString() + "%" + CommonUtil.getText(R.string.app_off) else
                                CommonUtil.formatDollarRule(userCouponBean.coupon_config_value)
                            if (validUserCoupons.size > 1) {
                                binding.tvCouponValue2.setVisibilityOnce(View.VISIBLE)
                                val userCouponBean1 = validUserCoupons[1]
                                binding.tvCouponValue2.text = if ("percent" == userCouponBean1.coupon_config_coupon_type) (userCouponBean1.coupon_config_value.toFloat() * 100).toInt().toString() + "%" + CommonUtil.getText(R.string.app_off) else
                                    CommonUtil.formatDollarRule(userCouponBean1.coupon_config_value)
                            } else {
                                // Hidden explicitly so a single coupon does not leave a stale
                                // second value from an earlier bind.
                                binding.tvCouponValue2.setVisibilityOnce(View.GONE)
                            }
                        }
                    }
                }
            }
            // The click target is the whole module; the tracked event name follows the login state
            // at click time, not at bind time.
            binding.root.setOnClickListener {
                if (!UserInfoManager.get().isLoginIn) {
                    // 强制登录
                    KActivityUtils.toFdLoginActivity(mContext as Context, onLoginCallback = object : Login2Activity.OnLoginCallback {
                        override fun onLogin(isLogin: Boolean, args: Bundle) {

                        }
                    })
                    TrackerUtils.commonClick(AppCommon("product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri() ),CommonClick("new_coupon", "", null, "detail_coupon", "detail_coupon", "", "button", null, "1"))
                } else {
                    showUnUsedCoupon()
                    TrackerUtils.commonClick(AppCommon("product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri() ),CommonClick("account_coupon", "", null, "detail_coupon", "detail_coupon", "", "button", null, "1"))
                }
            }
        }
    }
}
