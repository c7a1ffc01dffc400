/*
 * Drives the shipping section of the checkout screen: it wires clicks on the bound views to three
 * dialogs that are created once and reused, works out which shipment method is selected when a
 * method list arrives, and copies that choice into the view model and the title, fee and time
 * views. initShippingMethodData reconciles the remembered shipment id with the view model's saved
 * position, then hands the resolved index to updateShipmentMethodUIV_bde. A pick made in the
 * shipping dialog comes back through doChangeShipmentMethod, which repaints the same views and
 * pushes the new fees to the view model. updateUIDue2RefreshSummaryInfo later lays the coupon
 * discount views over whatever fee visibility those steps left.
 */
package com.prirevik.fd.module.checkout.v2.shipping

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.prirevik.appdiff.ConstantDiff
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.ValidShipmentV2
import com.prirevik.fd.bean.model.ValidShipmentsBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutShipmentBinding
import com.prirevik.fd.databinding.ItemTiledCheckoutShipmentBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutTrackManager
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import java.util.Locale

/**
 * The init block calls initView during construction, so the binding's views must already be
 * inflated when this helper is built.
 */
class CheckoutShippingModuleHelper(activity: CheckoutActivity, binding: ActivityCheckoutBinding, viewModel: CheckoutViewModel) {

    private val mContext = activity
    private val mBinding = binding
    private val mCheckoutVM = viewModel

    private var mShipmentAdapter: QuickAdp<ValidShipmentsBean, ItemCheckoutShipmentBinding>? = null
    private var mShipmentTileAdapter: QuickAdp<ValidShipmentsBean, ItemTiledCheckoutShipmentBinding>? = null
    //Shipping选择，或者运费券可用改变
    private var curSelectPos = 0
    //当前选中的shipping id
    private var curShipmentId: Int = -1


    /**
     * Fills the resource's placeholder with 14 under Locale.US, so the digits do not change with
     * the device locale; lazy, so it is first built in initView.
     */
    private val returnTips by lazy { String.format(Locale.US, CommonUtil.getText(R.string.app_product_detail_return_or_exchange_within_days), 14) }
    /**
     * Each dialog is created on its first click and then kept for reuse.
     */
    private var shippingDialogFragment: CheckoutShippingFragment? = null
    private var shippingTipsFragment: FDDialogFragment? = null//运费说明弹框
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null

    private var lastSize: Int = 0
    init {
        initView()
    }

    private fun initView() {
        mBinding.clLayerShippingLayout.setOnClickListener {
            showShippingChooseDlg()
        }

        // return policy
        mBinding.tvLayerShippingNote.text = returnTips
        mBinding.ivShippingTips.setOnClickListener {
            showShippingTipsDlg()
        }

        val returnPolicyTips: String = CommonUtil.getText(R.string.app_checkout_return)
        val mSpannableStringBuilder = SpannableString(returnPolicyTips)
        val findStr = CommonUtil.getText(R.string.app_common_return_policy_with_point)
        // indexOf returns -1 when the phrase is missing, which the check below rejects. Because it
        // requires start > 0, a match at index 0 also gets no colour or underline.
        val start = returnPolicyTips.indexOf(findStr)
        val end = start + findStr.length

        if (start > 0 && end > 0 && start < end) {
            mSpannableStringBuilder.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mSpannableStringBuilder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvReturnPolicyTips.text = mSpannableStringBuilder
        mBinding.tvReturnPolicyTips.setOnClickListener { showReturnPolicyTipsDlg() }

    }

    private fun showShippingChooseDlg() {
        CheckoutTrackManager.trackShippingChooseDialogClickEvent(mContext.getScreenReferrer())
        // Created only once; its callback sends each pick into doChangeShipmentMethod.
        if (shippingDialogFragment == null) {
            shippingDialogFragment = CheckoutShippingFragment().apply {
                setChooseCallback(object : CheckoutShippingFragment.ChooseShipmentCallback {
                    override fun onChoose(selectedIdx: Int, bean: ValidShipmentV2) {
                        doChangeShipmentMethod(selectedIdx, bean)
                    }

                })
            }
        }
        // Skips the show while the activity is finishing or the fragment is already added, since
        // showing an added fragment again throws IllegalStateException.
        if (!mContext.isFinishing && shippingDialogFragment != null && !shippingDialogFragment!!.isAdded) {
            shippingDialogFragment!!.show(mContext.supportFragmentManager, "shipping method")
        }
    }

    private fun showShippingTipsDlg() {
        if (shippingTipsFragment == null) {
            shippingTipsFragment = DialogFactory.createCheckoutShippingTipsDlg(mContext)
        }
        if (!mContext.isFinishing && shippingTipsFragment != null && !shippingTipsFragment!!.isAdded) {
            shippingTipsFragment!!.show(mContext.supportFragmentManager, "shipping tips")
        }
    }

    private fun showReturnPolicyTipsDlg() {
        CheckoutTrackManager.trackReturnPolicyTipsDialogClickEvent(mContext.getScreenReferrer())
        if (returnPolicyTipsFragment == null) {
            returnPolicyTipsFragment = DialogFactory.createReturnPolicyTipsAdapterDlg(mContext)
        }
        if (!mContext.isFinishing && returnPolicyTipsFragment != null && !returnPolicyTipsFragment!!.isAdded) {
            returnPolicyTipsFragment!!.show(mContext.supportFragmentManager, "return policy tips")
        }
    }


    //初始化物流数据
    fun initShippingMethodData(shipmentMethodList: List<ValidShipmentV2>?) {
        // A null or empty list returns before any tracking, state change or UI update.
        if (shipmentMethodList.isNullOrEmpty()) {
            return
        }

        CheckoutTrackManager.trackShippingMethodImpressionEvent(mContext.getScreenReferrer())

        //记录当前的索引位置，未匹配到时从头重新查找
        var i = 0
        // Resolves curSelectPos from curShipmentId. A known id is searched for; ids [3,7,9] with
        // id 7 give position 1. If id 5 is not found, reaching the last item resets the id to -1
        // and restarts at 0. With -1, the saved position is taken if it is in range, otherwise the
        // saved position is set to 0 and the next pass takes index 0. Each path breaks by its
        // second pass for a non-empty list.
        do {
            val cur = shipmentMethodList[i]
            if (curShipmentId == -1) {//默认取选择位置的id
                curSelectPos = mCheckoutVM.selectedShipmentPos

                val max = shipmentMethodList.size -  1
                if (curSelectPos in 0..max) {
                    val smId = shipmentMethodList[curSelectPos].sm_id
                    curShipmentId = smId.parse2Int()
                    mCheckoutVM.selectedShipmentId = smId.parse2Int()
                    break
                }
                mCheckoutVM.selectedShipmentPos = 0
                // Set to -1 so the i++ below restarts the loop at index 0.
                i = -1
            } else {//查询已知位置的item的val
                if (curShipmentId == cur.sm_id.parse2Int()) {
                    curSelectPos = i
                    mCheckoutVM.selectedShipmentId = curShipmentId
                    break
                }

                if (i == shipmentMethodList.size - 1) {
                    //证明没有匹配到
                    curShipmentId = -1
                    i = -1
                }
            }
            i++
        } while (i < shipmentMethodList.size)

        //如果运费合适合法
        if (curShipmentId != -1) {
            val max = shipmentMethodList.size -  1
            if (curSelectPos in 0..max) {

                val defaultShipment = shipmentMethodList[curSelectPos]

                val defaultShipmentId = curShipmentId
                val shipping = defaultShipment.shipping_orig.toString().parse2Float()
                val shippingUsd = defaultShipment.shipping_orig_USD.toString().parse2Float()
                // Null COD fees count as "0" before parsing, so a missing value adds nothing.
                val codFee = (defaultShipment.codFee ?: "0").toString().parse2Float()
                val codFeeUsd = (defaultShipment.codFeeUsd ?: "0").toString().parse2Float()

                mCheckoutVM.updateShipmentMethodByChoose(defaultShipmentId, shipping, shippingUsd, codFee, codFeeUsd)
            }
        }

        CheckoutTrackManager.trackShippingMethodChangeImpressionEvent(mContext.getScreenReferrer())
        //判断是不是json只有cod那一项
        if (shipmentMethodList.size == 1 && (shipmentMethodList[0].sm_id.parse2Int() == ConstantDiff.ShippingSmId.SHIPPING_COD)) {
            if ("true" == shipmentMethodList[0].isCod.toString()) {
                mCheckoutVM.isCodFeeTextViewVisibile.set(true)
                if (mContext.editCheckoutOrderSn != null) {
                    mCheckoutVM.mCodFee.set(CommonUtil.formatDollarRule(shipmentMethodList[0].codFee ?: "0.00", mContext.editCheckoutCurrency).toString())
                } else {
                    mCheckoutVM.mCodFee.set(CommonUtil.getCurrencyValueWithDollar(shipmentMethodList[0].codFee ?: "0.00"))
                }
            } else {
                mCheckoutVM.isCodFeeTextViewVisibile.set(false)
            }
        } else {
            mCheckoutVM.isCodFeeTextViewVisibile.set(false)
        }
        // Depends on the loop above having left curSelectPos as a valid index into this same list.
        updateShipmentMethodUIV_bde(shipmentMethodList)
    }


    //根据初始数据更新选中UI
    private fun updateShipmentMethodUIV_bde(list: List<ValidShipmentV2>) {
        if (list.isNotEmpty()) {
            val defaultShipment = list[curSelectPos]
            mBinding.tvLayerShippingTitle.text = defaultShipment.sml_title
            // A fee of zero or less shows the free flag instead of the amount.
            if (defaultShipment.shipping_orig.parse2Float() <= 0f) {
                mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.VISIBLE)
                mBinding.tvLayerShippingFee.setVisibilityOnce(View.GONE)
            } else {
                mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.GONE)
                mBinding.tvLayerShippingFee.setVisibilityOnce(View.VISIBLE)
                val feeCurrency = if(mContext.editCheckoutOrderSn != null){
                    CommonUtil.formatDollarRule(defaultShipment.shipping_orig,mContext.editCheckoutCurrency)
                }else{
                    CommonUtil.formatDollarRule(defaultShipment.shipping_orig)
                }
                mBinding.tvLayerShippingFee.text = feeCurrency
                mBinding.tvShippingFeeOrigin.text = feeCurrency
            }
            mBinding.tvLayerShippingTime.text = CommonUtil.getText(R.string.app_checkout_shipping_time) + ": " + defaultShipment.sml_desc
            mBinding.tvLayerShippingNote.text = returnTips
            // Strikes through the original fee view; it becomes visible only on the coupon
            // discount path in updateUIDue2RefreshSummaryInfo.
            mBinding.tvShippingFeeOrigin.paint.flags = mBinding.tvShippingFeeOrigin.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    //执行更改运费方式操作
    private fun doChangeShipmentMethod(pos: Int, bean: ValidShipmentV2) {
        // pos and bean come from the shipping dialog's callback; fees are parsed up front so the
        // view model gets numbers.
        val shippingId = bean.sm_id
        val shippingOrig = bean.shipping_orig.parse2Float()
        val shippingOrigUsd = bean.shipping_orig_USD.parse2Float()
        bean.deliveryTime
        val codFee = bean.codFee.parse2Float()
        val codFeeUsd = bean.codFeeUsd.parse2Float()
        CheckoutTrackManager.trackShippingMethodChangeClickEvent(mContext.getScreenReferrer())
        // The view model's position and id are updated even when the same row is picked again.
        mCheckoutVM.selectedShipmentPos = pos
        mCheckoutVM.selectedShipmentId = shippingId.parse2Int()
        //先刷新以前的
        val recyclerLastPos = curSelectPos
        curShipmentId = shippingId.parse2Int()
        if (recyclerLastPos != -1) {
            mShipmentAdapter?.notifyItemChanged(recyclerLastPos)
            mShipmentTileAdapter?.notifyItemChanged(recyclerLastPos)
        }
        // Picking the row that is already selected, for example 2 when curSelectPos is 2, repaints
        // nothing and does not call updateShipmentMethodByChoose.
        if (curSelectPos != pos) {
            curSelectPos = pos
            mShipmentAdapter?.notifyItemChanged(pos)
            mShipmentTileAdapter?.notifyItemChanged(curSelectPos)
            mBinding.tvLayerShippingTitle.text = bean.sml_title
            if (bean.shipping_orig.parse2Float() <= 0f) {
                mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.VISIBLE)
                mBinding.tvLayerShippingFee.setVisibilityOnce(View.GONE)
            } else {
                mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.GONE)
                mBinding.tvLayerShippingFee.setVisibilityOnce(View.VISIBLE)
                val feeCurrency = if(mContext.editCheckoutOrderSn != null){
                    CommonUtil.formatDollarRule(bean.shipping_orig,mContext.editCheckoutCurrency)
                }else{
                    CommonUtil.formatDollarRule(bean.shipping_orig)
                }
                mBinding.tvLayerShippingFee.text = feeCurrency
                mBinding.tvShippingFeeOrigin.text = feeCurrency
            }
            mBinding.tvLayerShippingTime.text = CommonUtil.getText(R.string.app_checkout_shipping_time) + ": " + bean.sml_desc

            // Pushes the new fees so the view model can recompute totals for the chosen method.
            mCheckoutVM.updateShipmentMethodByChoose(shippingId.parse2Int(), shippingOrig, shippingOrigUsd, codFee, codFeeUsd)

        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUIDue2RefreshSummaryInfo(selectedCoupon: UserCouponWrapper?, summaryInfo: KSummaryInfo?) {
        // A null summary leaves every shipping view as it is.
        summaryInfo ?: return
        val shippingBonus = summaryInfo.shippingBonus
        // The discount path needs both the coupon flag and a positive shippingBonus; a bonus of 0
        // falls to the reset branch.
        if (mCheckoutVM.isUseShippingCoupon && shippingBonus > 0f) {
            mCheckoutVM.isShippingFeeDiscountTextViewVisible.set(true)
            mBinding.tvLayerShippingFee.visibility = View.GONE
            mBinding.tvShippingFeeDiscount.visibility = View.VISIBLE
            mBinding.tvShippingFeeOrigin.visibility = View.VISIBLE
            if (mContext.editCheckoutCurrency != null) {
                mBinding.tvShippingFeeDiscount.text = CommonUtil.formatDollarRule(summaryInfo.shippingFeeDiscount.toString(), mContext.editCheckoutCurrency)
            } else {
                mBinding.tvShippingFeeDiscount.text = CommonUtil.formatDollarRule(summaryInfo.shippingFeeDiscount.toString())
            }

            // Only a coupon whose type is exactly "percent" shows the percent badge; a null coupon
            // or bean gives null here and hides it.
            val types = selectedCoupon?.bean?.coupon_config_coupon_type
            if ("percent" == types) {
                mBinding.tvShippingFeeOff.visibility = View.VISIBLE
                val value = selectedCoupon!!.bean.coupon_config_value

                // coupon_config_value is read as a fraction and truncated, so "0.2" shows "-20%"
                // and "0.155" shows "-15%". A non-numeric value makes toFloat throw
                // NumberFormatException.
                mBinding.tvShippingFeeOff.text = "-" + (value.toFloat() * 100).toInt() + "%"

            } else {
                mBinding.tvShippingFeeOff.visibility = View.GONE
            }

            // The bonus is shown negated, for example a bonus of 3 gives "-" followed by the
            // formatted 3.
            mCheckoutVM.mShippingFeeDiscountExchangeObs.set(
                    if (mContext.editCheckoutCurrency != null)
                        "-" + CommonUtil.formatDollarRule(shippingBonus.toString(), mContext.editCheckoutCurrency)
                    else
                        "-" + CommonUtil.formatDollarRule(shippingBonus.toString()))
        } else {
            mCheckoutVM.isShippingFeeDiscountTextViewVisible.set(false)
            // Brings back the fee view unless the free flag is showing, keeping the choice made by
            // updateShipmentMethodUIV_bde or doChangeShipmentMethod.
            mBinding.tvLayerShippingFee.visibility = if (mBinding.tvLayerShippingFreeFlag.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            mBinding.tvShippingFeeDiscount.visibility = View.GONE
            mBinding.tvShippingFeeOrigin.visibility = View.GONE
            mBinding.tvShippingFeeOff.visibility = View.GONE
        }
    }
}
