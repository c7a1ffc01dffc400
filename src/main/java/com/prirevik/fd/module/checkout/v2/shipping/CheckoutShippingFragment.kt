/*
 * Shows a bottom dialog that lists the shipping methods held in the activity-scoped
 * CheckoutViewModel and reports the user's pick through ChooseShipmentCallback. After the view is
 * inflated, onViewCreated wires the dismiss taps and calls initShippingMethod, which builds or
 * refreshes the row adapter over mShipmentsList, fills the free-shipping threshold tip and writes
 * the delivery-time notice for the selected position. Rows show the plain fee, or a
 * coupon-discounted fee when a shipping coupon is in use and the shipping bonus is positive. When
 * the host CheckoutActivity has editCheckoutOrderSn set, amounts are formatted in
 * editCheckoutCurrency.
 */
package com.prirevik.fd.module.checkout.v2.shipping

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.ValidShipmentV2
import com.prirevik.fd.databinding.FragmentCheckoutShippingChooseDialogBinding
import com.prirevik.fd.databinding.ItemTiledCheckoutShipmentBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutCalculateHelper
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment

class CheckoutShippingFragment : AnimateDialogFragment() {

    /**
     * Stays null until setChooseCallback is called, in which case tapping a row only dismisses the
     * dialog.
     */
    private var mChooseCallback: ChooseShipmentCallback? = null

    private lateinit var mBinding: FragmentCheckoutShippingChooseDialogBinding
    /**
     * Resolved from the activity's ViewModel store, so it reads the same selection state as the
     * checkout screen; activity!! throws if first touched while the fragment is detached.
     */
    private val mCheckoutVM: CheckoutViewModel by lazy {
        ViewModelProviders.of(activity!!)[CheckoutViewModel::class.java]
    }

    interface ChooseShipmentCallback {
        fun onChoose(pos: Int, bean: ValidShipmentV2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_shipping_choose_dialog, container, false)
        val root = mBinding.root
        // detach from any previous parent before handing the view back
        (root.parent as? ViewGroup)?.removeView(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            // Both the close icon and the area outside the sheet dismiss; allowing state loss
            // avoids an exception if this runs after the host saved its state.
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            outsideView.setOnClickListener { dismissAllowingStateLoss() }
        }
        initShippingMethod()
    }

    override fun onStart() {
        setWindowAnimations(R.style.pw_bottom_in_out_style)
        super.onStart()
    }

    private fun initShippingMethod() {
        activity?.run {
            mBinding.rvShippingMethod.apply {
                val existingAdapter = adapter
                // A fresh binding from onCreateView has no adapter, so a new one is built; later
                // calls on the same view only push the current list into the existing adapter.
                if (existingAdapter == null) {
                    // 初始化
                    val adp = QuickAdp<ValidShipmentV2, ItemTiledCheckoutShipmentBinding>(this@run, R.layout.item_tiled_checkout_shipment, mCheckoutVM.mShipmentsList, null, convert = { itemBinding, pos, bean, _ ->
                        bean?.let {

                            itemBinding.tvShippingTitle.text = it.sml_title

                            // A non-null editCheckoutOrderSn marks edit mode, where the fee is
                            // formatted in the order's own currency instead of the user's selected
                            // one.
                            val feeText = if(  (this@run as? CheckoutActivity)?.editCheckoutOrderSn != null ){
                                val originPrice = it.shipping_orig.toString()
                                CommonUtil.formatDollarRule(originPrice, (this@run as? CheckoutActivity)?.editCheckoutCurrency).toString()
                            }else{
                                CommonUtil.getCurrencyValueWithDollar(it.shipping_orig)
                            }

                            itemBinding.run {
                                tvShippingFee.text = feeText
                                tvShippingFeeOrigin.text = feeText
                                // ORing the flag keeps the paint's existing flags while adding the
                                // strike-through for the crossed-out original price.
                                tvShippingFeeOrigin.paint.flags = tvShippingFeeOrigin.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                tvShippingTime.text = "(${CommonUtil.getText(R.string.app_checkout_shipping_time)}: ${it.sml_desc})"
                                tvShippingTimeActivity.text = "(${CommonUtil.getText(R.string.app_checkout_shipping_time)}: ${it.sml_desc})"
                                // The row is marked selected only when its parsed sm_id equals the
                                // view model's selectedShipmentId.
                                ivSelectButton.isSelected = it.sm_id.parse2Int() == mCheckoutVM.selectedShipmentId
                                // The dialog is dismissed first, then the callback gets the row
                                // position and its shipment bean.
                                root.setOnClickListener { _ ->
                                    dismissAllowingStateLoss()
                                    mChooseCallback?.onChoose(pos, it)
                                }
                            }

                            // With no summary loaded yet the bonus is 0f, which forces the
                            // plain-fee branch below.
                            val shippingBonus = mCheckoutVM.summaryInfoLiveData.value?.shippingBonus
                                    ?: 0f
                            val preSelectedCoupon = mCheckoutVM.selectedCoupon
                            // An empty edit currency is turned into null so the user's selected
                            // currency is used instead.
                            val toPrice = (this@run as? CheckoutActivity)?.editCheckoutCurrency?.ifEmpty { null }
                                    ?: CurrencyManager.get().selectedCurrencyValue
                            // Rows are recycled, so each branch sets the visibility of both groups
                            // and the rate label explicitly instead of relying on the previous
                            // row's state.
                            if (mCheckoutVM.isUseShippingCoupon && shippingBonus > 0.0f) {
                                itemBinding.groupNormalShippingInfo.setVisibilityOnce(View.GONE)
                                itemBinding.groupShippingCouponDiscount.setVisibilityOnce(View.VISIBLE)

                                //使用運費券的時候，展示運費 - applied 的 displayText
                                itemBinding.tvShippingFeeDiscount.text = if(  (this@run as? CheckoutActivity)?.editCheckoutOrderSn != null ){ //編輯模式
                                    // Edit mode subtracts the summary's shipping bonus from the
                                    // original fee; normal mode derives the discount from the
                                    // local and USD fees, the preselected coupon and the target
                                    // currency.
                                    val originPrice = CheckoutCalculateHelper.getShippingFeeWithShippingCoupon( it.shipping_orig.parse2Float(), mCheckoutVM.summaryInfoLiveData.value?.shippingBonus ?: 0f).toString()
                                    CommonUtil.formatDollarRule(originPrice, (this@run as? CheckoutActivity)?.editCheckoutCurrency)
                                }else{
                                    CommonUtil.formatDollarRule(CheckoutCalculateHelper.calculateShippingCouponDiscountValue(it.shipping_orig.parse2Float(), it.shipping_orig_USD.parse2Float(), preSelectedCoupon, toPrice).toString())
                                }
                                // percent coupons also show the discount rate
                                if( (this@run as? CheckoutActivity)?.editCheckoutOrderSn != null && mCheckoutVM.mEditOrderInfo?.couponConfigType == "percent"){
                                    itemBinding.tvShippingFeeOff.setVisibilityOnce(View.VISIBLE)
                                    // The coupon value is scaled to a whole percentage, e.g. "0.5"
                                    // becomes 50.0 and is shown as "-50%".
                                    itemBinding.tvShippingFeeOff.text = "-${mCheckoutVM.mEditOrderInfo?.couponValue?.parse2Float()?.times(100)?.toInt()}%"
                                }else if (preSelectedCoupon?.bean?.coupon_config_coupon_type == "percent") {
                                    itemBinding.tvShippingFeeOff.setVisibilityOnce(View.VISIBLE)
                                    // Same rate label for a normally selected percent coupon,
                                    // built from its config value.
                                    itemBinding.tvShippingFeeOff.text =  "-${(preSelectedCoupon.bean?.coupon_config_value?.toFloat()!! * 100).toInt()}%"
                                } else {
                                    itemBinding.tvShippingFeeOff.setVisibilityOnce(View.GONE)
                                }

                            } else {
                                // Without an active shipping coupon or with no bonus, only the
                                // plain fee and delivery time stay visible.
                                itemBinding.groupNormalShippingInfo.setVisibilityOnce(View.VISIBLE)
                                itemBinding.groupShippingCouponDiscount.setVisibilityOnce(View.GONE)
                                itemBinding.tvShippingFeeOff.setVisibilityOnce(View.GONE)
                            }

                        }
                    })
                    layoutManager = LinearLayoutManager(this@run)
                    this.adapter = adp
                } else {
                    // 刷新数据
                    (existingAdapter as? QuickAdp<ValidShipmentV2, *>)?.run {
                        // The cast keeps the item binding type open, so any QuickAdp over
                        // ValidShipmentV2 gets the refreshed list.
                        updateData(mCheckoutVM.mShipmentsList)
                    }
                }

                //运费提示文案
                val moneyText = CommonUtil.formatDollarRule(mCheckoutVM.mBannerCouponFee ?: "0",(this@run as? CheckoutActivity)?.editCheckoutCurrency)
                // The string resource is a format template; the formatted banner coupon fee (or
                // "0" when absent) fills its placeholder.
                val checkoutTips = CommonUtil.getText(R.string.app_checkout_exceeds_tip)
                val tips = String.format(checkoutTips, moneyText)
                val spannableText =  SpannableString(tips)
                // The amount is located in the finished text so only it is colored; if indexOf
                // returns -1, or the amount sits at index 0, start > 0 fails and the tip stays
                // uncolored.
                val start = tips.indexOf(moneyText)
                val end = start + moneyText.length
                if (start > 0 && end > 0 && start < end) {
                    val textColor = CommonUtil.getColor(R.color.color_00aa5b)
                    spannableText.setSpan(ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvShippingNote2.text = spannableText

            }
        }
        // With an empty list endPostion is -1, so no position passes and the notice keeps its
        // previous text.
        val endPostion = mCheckoutVM.mShipmentsList.size - 1
        val placePosition = mCheckoutVM.selectedShipmentPos
        if (placePosition >= 0 && placePosition <= endPostion) {
            // The selected shipment's deliveryTime fills the notice, wrapped in a green font tag
            // only when showShipping is true; Html.fromHtml then turns that tag into styling.
            val defaultText = String.format(CommonUtil.getText(R.string.app_shipping_notice),
                    if (mCheckoutVM.showShipping) "<font color=\"#00aa5b\">${mCheckoutVM.mShipmentsList[mCheckoutVM.selectedShipmentPos].deliveryTime}</font>"
                    else mCheckoutVM.mShipmentsList[mCheckoutVM.selectedShipmentPos].deliveryTime)
            mBinding.tvShippingNote.text = Html.fromHtml(defaultText)
        }
    }

    /**
     * Must be set before a row is tapped for the choice to reach the caller; a later call replaces
     * the earlier callback.
     */
    fun setChooseCallback(callback: ChooseShipmentCallback) {
        mChooseCallback = callback
    }

}
