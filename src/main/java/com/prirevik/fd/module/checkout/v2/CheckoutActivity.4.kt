package com.prirevik.fd.module.checkout.v2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import java.math.BigDecimal
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    @JvmField
    var mEditCheckoutPageOrderSn: String? = null
    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null
    private var mSummaryInfo: KSummaryInfo? = null
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null
    private var couponDialogFragment: CheckoutMyCouponsFragment? = null
    private var mEditCheckoutCurrency: String? = null
    private var isInitData = false
    private var mCurCouponPos = -1
    private var mLastCouponPos = -1
    private val judgeEnd: Int

    private fun refreshSummaryInfo(summaryInfo: KSummaryInfo) {
        mSummaryInfo = summaryInfo
        // The shipping module is updated before any totals are formatted, so it works from the
        // same summary and coupon shown below.
        shippingModuleHelper?.updateUIDue2RefreshSummaryInfo(mCheckoutVM.selectedCoupon, summaryInfo)
        val deliveryFee = CommonUtil.caclulateBigDecimalValue(summaryInfo.shippingPrice,
                summaryInfo.shippingCodFee) //配送费
        if (mEditCheckoutPageOrderSn != null) {
            val delivery = CommonUtil.formatDollarRule(deliveryFee.toString(), mEditCheckoutCurrency)

            mCheckoutVM.getMDeliveryExchange().set(delivery)
            mCheckoutVM.getMShippingExchange().set(delivery)
        } else {
            mCheckoutVM.getMDeliveryExchange().set(CommonUtil.getCurrencyValueWithDollar(deliveryFee))
            mCheckoutVM.getMShippingExchange().set(CommonUtil.getCurrencyValueWithDollar(deliveryFee))
        }

        mCheckoutVM.isShippingExchangeTextViewVisible().set(summaryInfo.shippingPrice >= 0f)

        // Which discount counts depends on the coupon type: a shipping coupon uses the shipping
        // bonus, any other uses the module bonus.
        var bonus = if (mCheckoutVM.isUseShippingCoupon) summaryInfo.shippingBonus
        else summaryInfo.checkoutCalculateModule.bonus  //获取coupon抵扣额

        var subTotal = summaryInfo.checkoutCalculateModule.subtotal//获取subtotal
        // An order coupon may also cover shipping, so its cap is subtotal plus shipping price;
        // other coupons are capped at the subtotal alone. E.g. subtotal 20, shipping 5 and bonus
        // 30 gives 25 with an order coupon and 20 without.
        if (mCheckoutVM.isUseOrderCoupon) {
            var totalNoBonus = subTotal + summaryInfo.shippingPrice
            //抵扣额不超过小计加运费
            if (bonus > totalNoBonus) {
                bonus = totalNoBonus
            }
        } else {//抵扣额不超过小计
            if (bonus > subTotal) {
                bonus = subTotal
            }
        }
        // After capping, a negative subtotal or shipping price could still push the bonus below
        // zero, so it is floored at zero.
        if (bonus < 0) {
                bonus = 0f
            }
        // Edit mode keeps its own order currency; otherwise the user's selected currency is used,
        // falling back to USD when neither is set.
        var priceCurrency = mEditCheckoutCurrency ?: CurrencyManager.get().selectedCurrencyValue
                                                  ?: "USD"
        if (CommonUtil.isSpecialCurrency(priceCurrency)) {
                bonus = CheckoutCalculateHelper.getCorrectPriceValue(bonus, priceCurrency)
            }
            // With no usable coupons the coupon field shows the disabled look instead of the
            // coupon count.
            initBonus(bonus, mCheckoutVM.getEnableCouponCount() <= 0)
        var checkoutPagePoint = (summaryInfo.isUsePointsEnable && summaryInfo.isUsePoints &&
                summaryInfo.checkoutCalculateModule.points > 0) //获取point抵扣额

        var point = if (checkoutPagePoint) summaryInfo.checkoutCalculateModule.points else 0f
        // The minus sign is only prefixed when a discount is really applied, so a zero bonus is
        // not shown as "-0".
        var tempAfterpayPriceBeforeBalance = if (bonus > 0) "-" else ""
        if (mEditCheckoutPageOrderSn != null) {
                var total = summaryInfo.total//总计
                if (CommonUtil.isSpecialCurrency(mEditCheckoutCurrency)) {
                    // Special currencies show no fractional part, so the total is truncated toward
                    // zero rather than rounded, e.g. 1234.9 becomes 1234.0.
                    total = total.toInt().toFloat()
                }
                mCheckoutVM.getMBonus_exchange().set(tempAfterpayPriceBeforeBalance + CommonUtil.formatDollarRule(bonus.toString(), mEditCheckoutCurrency))

                mCheckoutVM.getMSubTotal().set(CommonUtil.formatDollarRule(subTotal.toString(), mEditCheckoutCurrency))
                mCheckoutVM.getMTotal().set(CommonUtil.formatDollarRule(total.toString(), mEditCheckoutCurrency))

            // Splits the order total into four installment amounts rounded half-up to two
            // decimals, e.g. a total of 10.01 gives 2.50 per installment and 10.03 gives 2.51.
            var totalAfterPay = BigDecimal(total.toString()).divide(BigDecimal(4)).setScale(2, BigDecimal.ROUND_HALF_UP)
                mCheckoutVM.getMInstallmentTotal().set(CommonUtil.formatDollarRule(totalAfterPay.toString(), mEditCheckoutCurrency))
                paymentMethodHelper?.updateAfterpayInstallmentPrice()
            } else {
                var total = summaryInfo.total//总计
                if (CommonUtil.isSpecialCurrency(CurrencyManager.get().selectedCurrencyValue)) {
                    total = total.toInt().toFloat()
                }
                mCheckoutVM.getMBonus_exchange().set(tempAfterpayPriceBeforeBalance + CommonUtil.getCurrencyValueWithDollar(bonus))

                mCheckoutVM.getMSubTotal().set(CommonUtil.getCurrencyValueWithDollar(subTotal.toString()))
                mCheckoutVM.getMTotal().set(CommonUtil.getCurrencyValueWithDollar(total))
            // Same four-way split as the edit path, but the amount is still formatted with the
            // edit-order currency; outside edit mode that currency is null.
            var totalAfterPay = BigDecimal(total.toString()).divide(BigDecimal(4)).setScale(2, BigDecimal.ROUND_HALF_UP)
                mCheckoutVM.getMInstallmentTotal().set(CommonUtil.formatDollarRule(totalAfterPay.toString(), mEditCheckoutCurrency))
                paymentMethodHelper?.updateAfterpayInstallmentPrice()
            }
            // The rewards row is hidden only when no points can be earned and the
            // recommended-reward points are either absent or not shown in the revised B layout.
            if(summaryInfo.canGetPoints <= 0 && !(summaryInfo.chooseRecommendRewardPoints > 0 && mCheckoutVM.isNewRevisedBVersion().get()))
            {
                mCheckoutVM.isPointsBottleVisible().set(false)
            }
            else {
                mCheckoutVM.isPointsBottleVisible().set(true)
                var multiple = summaryInfo.pointMultiple
                var point = summaryInfo.canGetPoints + summaryInfo.chooseRecommendRewardPoints
                // With a multiplier above 1 the tip shows the base points and the multiplier, e.g.
                // 50 points at 2x reads "50 * 2".
                var multipleStr = if (multiple > 1) "$point * $multiple" else point.toString()
                val source = String.format(Locale.US, CommonUtil.getText(R.string.app_checkout_reward), multipleStr)

                val sp = SpannableString(source)
                val start = source.indexOf(multipleStr)
                val end = start + multipleStr.length
                // Only the points part of the tip is coloured green; a start of 0 or a missing
                // match leaves the text uncoloured.
                if (start > 0 && end > 0 && end > start) {//修改部分字体颜色
                    sp.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvGetPointsTips.text = sp
            }
            mCheckoutVM.isPointsExchargeTextViewVisible().set(checkoutPagePoint)
            if (checkoutPagePoint) {
                if (mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.getMPointsExchange().set("-" + CommonUtil.formatDollarRule(point.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.getMPointsExchange().set("-" + CommonUtil.getCurrencyValueWithDollar(point))
                }
            }

            // The bonus row's visibility is set after a 300 ms delay on the main thread, and it
            // reads the raw summary bonus, not the capped one.
            DispatcherManager.get().postToMainThread({
                mCheckoutVM.isBonusExchargeTextViewVisible().set(summaryInfo.bonus > 0)
            }, 300)

            if (summaryInfo.xYFee > 0f) {     //满赠满减优惠金额显示
                mCheckoutVM.isPromotionDiscountTextViewVisible().set(true)
                if (mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.getPromotionDiscountExchangeObs().set("-" + CommonUtil.formatDollarRule(summaryInfo.xYFee.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.getPromotionDiscountExchangeObs().set("-" + CommonUtil.formatDollarRule(summaryInfo.xYFee.toString()))
                }
            } else {
                mCheckoutVM.isPromotionDiscountTextViewVisible().set(false)
            }

            //积分可见性
            if (summaryInfo.isUsePointsEnable && summaryInfo.points > 0) {
                mCheckoutVM.isUsePointEnable().set(true)
            } else {
                mCheckoutVM.isUsePointEnable().set(false)
            }
            //余额可使用且可用余额
            if (summaryInfo.isUseBalanceEnable && summaryInfo.isUseBalance && summaryInfo.canUseBalanceAmount > 0) { //使用了余额
                mCheckoutVM.isBalanceExchargeTextViewVisible().set(true)
                if (mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.getMUseBalanceAmount().set("-" + CommonUtil.formatDollarRule(summaryInfo.canUseBalanceAmount.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.getMUseBalanceAmount().set("-" + CommonUtil.getCurrencyValueWithDollar(summaryInfo.canUseBalanceAmount))
                }
            } else {    //没使用余额
                mCheckoutVM.isBalanceExchargeTextViewVisible().set(false)
            }

            //余额的可见性
            if (summaryInfo.isUseBalanceEnable && summaryInfo.balanceAmount > 0) {
                mCheckoutVM.isUseBalanceEnable().set(true)
            } else {
                mCheckoutVM.isUseBalanceEnable().set(false)
            }

            mCheckoutVM.isInsuranceVisible().set(summaryInfo.isUseInsurance)
            mBinding.switchInsurance.isChecked = summaryInfo.isUseInsurance
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.getMInsurancePrice().set(" " + CommonUtil.formatDollarRule(summaryInfo.insureFee.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.getMInsurancePrice().set(" " + CommonUtil.getCurrencyValueWithDollar(summaryInfo.insureFee))
            }

            // payment method
            if (summaryInfo.chooseRecommendPaymentReduceMoney > 0) {
                mCheckoutVM.isPaymentDiscountTextViewVisible().set(true)
                if(mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.getMPaymentDiscountExchange().set("-" + CommonUtil.formatDollarRule(summaryInfo.chooseRecommendPaymentReduceMoney.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.getMPaymentDiscountExchange().set("-" + CommonUtil.getCurrencyValueWithDollar(summaryInfo.chooseRecommendPaymentReduceMoney))
                }
            }else{
                mCheckoutVM.isPaymentDiscountTextViewVisible().set(false)
            }
    }

    private fun initUserCouponAdapter() {
        // An open coupon dialog is closed first so it does not show a coupon list that is about to
        // be reset.
        if (null != couponDialogFragment && couponDialogFragment!!.isVisible) {
            couponDialogFragment!!.dismissAllowingStateLoss()
        }
        // Edit mode and clearance goods skip coupon selection; in that case begin checkout is
        // reported with zero discount.
        if (mEditCheckoutPageOrderSn != null || mCheckoutVM.isClearanceGoodsObs().get()) {
            //Firebase
            if(mSummaryInfo != null && isInitData){
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseBeginCheckout(0f, mSummaryInfo!!.totalUsd)
            }
            isInitData = false
            return
        }
        //是否有可用的优惠券，有设置true，没有设置false
        mCheckoutVM.setCheckboxChecked(mCheckoutVM.getEnableCouponCount() > 0)
        // With no usable coupons every coupon selection is cleared and both positions go back to
        // -1.
        if (mCheckoutVM.getEnableCouponCount() <= 0) {
            mCheckoutVM.setSelectedCoupon(null)
            mCurCouponPos = -1
            mLastCouponPos = -1
            mCheckoutVM.updateCouponCode(null, mCurCouponPos, 0f, 0f, "")
        }
        if (null != mOrderGoodsInfoList && null != mSummaryInfo && mCheckoutVM.getEnableCouponCount() > 0 && mCheckoutVM.getMUserCouponWrapperList().isNotEmpty()) {
            // The current position is reset first so the first coupon in the list counts as a
            // change when it is applied.
            mCurCouponPos = -1
            doUseCouponChange(0, mCheckoutVM.getMUserCouponWrapperList()[0])
        }
        //Firebase
        if(mSummaryInfo != null && isInitData){
            AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseBeginCheckout(mSummaryInfo!!.bonusUsd, mSummaryInfo!!.totalUsd)
        }
        // The begin-checkout event is sent once per data load; this flag stops later refreshes
        // from sending it again.
        isInitData = false
    }

    /**
     * Sets the coupon title, background and end margin. A positive bonus shows the amount with no
     * end margin; zero shows either the usable coupon count or nothing, with the judgeEnd margin.
     */
    private fun initBonus(bonus: Float, isInitBonus: Boolean) {
        val layoutParams = mBinding.tvUseCouponBonus.layoutParams
        if (mEditCheckoutPageOrderSn != null) {
            if (bonus > 0) {   //计算有不为零
                mCheckoutVM.getMBonus_title().set("-" + CommonUtil.formatDollarRule(bonus.toString(), mEditCheckoutCurrency))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    if (layoutParams.marginEnd != 0) {
                        layoutParams.marginEnd = 0
                        // Layout params are only reassigned when the margin really changes, which
                        // avoids a new layout pass on every refresh.
                        mBinding.tvUseCouponBonus.layoutParams = layoutParams
                        return
                    }
                }
            } else {    //计算为零
                mCheckoutVM.getMBonus_title().set("")
                mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_disable_bg)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    if (layoutParams.marginEnd != judgeEnd) {
                        layoutParams.marginEnd = judgeEnd
                        mBinding.tvUseCouponBonus.layoutParams = layoutParams
                        return
                    }
                }
            }
        } else {
            if (bonus > 0) {   //计算有不为零
                mCheckoutVM.getMBonus_title().set("-" + CommonUtil.getCurrencyValueWithDollar(bonus))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    if (layoutParams.marginEnd != 0) {
                        layoutParams.marginEnd = 0
                        mBinding.tvUseCouponBonus.layoutParams = layoutParams
                        return
                    }
                }
            } else {    //计算为零
                if (!isInitBonus) {  // 有可用优惠券
                    mCheckoutVM.getMBonus_title().set("${mCheckoutVM.getEnableCouponCount()}")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_enable_bg)
                } else {    // 无可用优惠券
                    mCheckoutVM.getMBonus_title().set("")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_disable_bg)
                }
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    if (layoutParams.marginEnd != judgeEnd) {
                        layoutParams.marginEnd = judgeEnd
                        mBinding.tvUseCouponBonus.layoutParams = layoutParams
                        return
                    }
                }
            }
        }
    }

    private fun showGoodsExpired() {
        // 点击确定后刷新购物车并关闭当前页面
        val fragment = DialogFactory.createCommonTipsAdapterDlg(
                this, getString(R.string.app_surprisegift_checkout_tip), getString(R.string.app_ok)) { isOk ->
            if (isOk) {
                // The cart is told to refresh before this page closes, so it no longer lists the
                // expired goods.
                notifyEvent(EventType.cartRefresh, "", "")
                finish()
            }
        }
        // The dialog is not shown once the activity is finishing, because showing it then would
        // fail.
        if (!isFinishing)
            fragment.show(supportFragmentManager, "")
    }
}
