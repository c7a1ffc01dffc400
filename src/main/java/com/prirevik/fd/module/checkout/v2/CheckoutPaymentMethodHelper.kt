/*
 * Drives the payment-method list on the checkout screen: it picks which method is selected, binds
 * one row per method, and passes each change of choice to CheckoutViewModel.
 * initPaymentMethodAdapter runs whenever a new list arrives. It settles mCurPaymentId and
 * mCurSelectedPos, updates insurance and the COD notice on the activity binding, then creates the
 * adapter or feeds it the new data. The row binder reads mCurPaymentId and several view-model
 * flags at bind time, so every public update method only changes that state and asks the adapter
 * to rebind. Row taps go through onChangePaymentMethod, which moves the selection and notifies the
 * view model.
 */
package com.prirevik.fd.module.checkout.v2

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ValidPaymentV2
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemPaymentMethodV3Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.dev.DevActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.ITopFilterPopupDismiss

/**
 * Holds the selection state across repeated list updates. For that reason one instance is expected
 * to live as long as the checkout screen.
 */
class CheckoutPaymentMethodHelper(activity: CheckoutActivity, binding: ActivityCheckoutBinding, viewModel: CheckoutViewModel) {

    private var mContext: CheckoutActivity = activity
    private var mBinding: ActivityCheckoutBinding = binding
    private var mCheckoutVM: CheckoutViewModel = viewModel

    /**
     * Adapter position of the selected row. onChangePaymentMethod uses it to rebind the row that
     * is losing its selection.
     */
    private var mCurSelectedPos = 0
    /**
     * Payment id of the selected method, or 0 when none is chosen yet. Every row binding compares
     * its own id with this value to decide whether it is drawn as selected.
     */
    private var mCurPaymentId = 0


    /**
     * Created on the first list only; later lists reuse it through updateData.
     */
    private var mPaymentAdapter: QuickAdp<ValidPaymentWrapperV2, *>? = null
    /**
     * Position held before the latest tap. A tap only reaches the view model when this differs
     * from mCurSelectedPos.
     */
    private var mLastSelectedPos = -1
    /**
     * Snapshot of mCurPaymentId taken at the start of each initPaymentMethodAdapter call. A
     * non-zero value means a method had already been chosen before this list arrived.
     */
    private var mLastPaymentId = 0

    // 支付列表 GooglePay 的位置索引
    private var mGooglePayIndex = -1

    /**
     * Threshold in pixels for placing the reduce message under the name instead of after it.
     */
    private var maxPaymentNameWidth = 0
    /**
     * Width handed to setAutofixTextSize for the payment name on every bind.
     */
    private var maxPaymentNameWidthWithoutReduce = 0

    init {
        // Both widths are converted from dp to pixels with the activity's density, once per
        // helper.
        maxPaymentNameWidth = CommonUtil.dip2px(mContext, 163f)
        maxPaymentNameWidthWithoutReduce = CommonUtil.dip2px(mContext, 197f)
    }

    // Begin Ideal 选银行windows
    private var mShowPicValue = false
    /**
     * Rebuilt each time the selected iDEAL row is bound. It is closed before every list rebuild
     * and on every method change.
     */
    private var popupWindow: IdealPayPicChooseTopWindow? = null
    // End Ideal 选银行windows


    // begin blik
    private val mBlikVerifyCodeTextWatcher = object : TextWatcher {
        // Points at the most recently bound Blik row, because one watcher instance is shared by
        // every bind.
        private var itemBinding: ItemPaymentMethodV3Binding? = null

        override fun afterTextChanged(s: Editable?) {
            val inputStr = s?.toString()
            // Empty text, including the reset done on a normal bind, leaves the stored code and
            // the tip untouched.
            if (inputStr.isNullOrEmpty()) {
                return
            }
            // Each non-empty keystroke copies the current code into the view model.
            setBlikCodeText(s)
            val showTxt = CommonUtil.getText(R.string.app_checkout_blik_limit)
            // Resets the tip only when it is showing something else, such as the red error text.
            // The input is then refocused 60 ms later so typing can continue.
            if (itemBinding?.tvInputCodeTips?.text != showTxt) {
                itemBinding?.tvInputCodeTips?.text = showTxt
                itemBinding?.tvInputCodeTips?.setTextColor(CommonUtil.getColor(R.color.color_999999))
                itemBinding?.inputVerifyCode?.postDelayed({ itemBinding?.inputVerifyCode?.requestInputFocus() }, 60)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        fun setItemBinding(binding: ItemPaymentMethodV3Binding) {
            itemBinding = binding
        }
    }

    /**
     * Empty string when the Editable is null.
     */
    private fun setBlikCodeText(s: Editable?) {
        mCheckoutVM.blikInputVerifyCodeStr = s?.toString() ?: ""
    }
    // end blik

    fun initPaymentMethodAdapter(wrapperList: List<ValidPaymentWrapperV2>?) {

        // Kept so that the check after the loop can tell a first load from a refresh.
        mLastPaymentId = mCurPaymentId
        if (wrapperList.isNullOrEmpty().not()) {
            // The impression event is sent only for a non-empty list.
            CheckoutTrackManager.trackPaymentMethodChangeImpressionEvent(mContext.screenReferrer, wrapperList!!)
        }
        wrapperList?.apply {
            var j = 0
            // Resolves the selection. If no id is set, it takes selectedPaymentPos from the view
            // model. If the current id is found and enabled, it keeps that position. If the id is
            // found but disabled, or is missing from the list, it sets the id to 0 and sets j to
            // -1, so the next pass starts over and lands on the default. Example with ids [5, 7,
            // 9] and current id 7: enabled gives position 1, while disabled restarts and uses
            // selectedPaymentPos.
            do {
                val valid = wrapperList[j]
                if (mCurPaymentId == 0) {
                    // 默认选中 selectedPaymentPos 对应的支付方式
                    mCurSelectedPos = mCheckoutVM.selectedPaymentPos
                    mCurPaymentId = wrapperList[mCheckoutVM.selectedPaymentPos].paymentsBean.paymentId.parse2Int()
                    break
                } else if (mCurPaymentId == valid.paymentsBean.paymentId.parse2Int()) {
                    if (valid.isEnable) {
                        mCurSelectedPos = j;
                        break;
                    } else {
                        // 当前支付方式不可用，从头重新选择默认支付方式
                        mCurPaymentId = 0
                        j = -1
                    }
                } else if (j == wrapperList.lastIndex) {
                    mCurPaymentId = 0;
                    j = -1;
                }
                j++
            } while (j < wrapperList.size)

            // Sends the resolved method to the view model when a method was already chosen before,
            // or when editing an existing order on the first load. A plain first load skips this
            // call.
            if (mLastPaymentId != 0 || (mContext.editCheckoutOrderSn != null && mLastPaymentId == 0)) {
                mCheckoutVM.changePaymentMethod(mCurPaymentId, wrapperList[mCurSelectedPos].paymentsBean.rewardPoints.parse2Int(0), wrapperList[mCurSelectedPos].paymentsBean.reduce_exchange.parse2Float(0.00f), wrapperList[mCurSelectedPos].paymentsBean.reduce.parse2Float(0.00f), mContext.isFromDetail, mContext.editCheckoutOrderSn, true);
            }

            // 是否支持保险
            mCheckoutVM.isCanUseInsurance.set(CommonUtil.getPaymethod(mCurPaymentId).payType != PayType.COD)

            // 计算是否显示 COD 提示
            val hasCodPay = wrapperList.any { it.isCodPay() }
            // The notice is driven by the first COD entry only: it is shown when that entry is
            // disabled and hidden otherwise. The visibility checks avoid resetting views that are
            // already in the right state.
            if (hasCodPay) {
                wrapperList.first { it.isCodPay() }.let {
                    if (it.isEnable.not()) {
                        // 显示提示
                        if (mBinding.tvCodDisableTips.visibility != VISIBLE) {
                            mBinding.tvCodDisableTips.visibility = VISIBLE
                            mBinding.ivCodDisableFlag.visibility = VISIBLE
                        }
                    } else {
                        // 隐藏提示
                        if (mBinding.tvCodDisableTips.visibility != GONE) {
                            mBinding.tvCodDisableTips.visibility = GONE
                            mBinding.ivCodDisableFlag.visibility = GONE
                        }
                    }
                }
            } else {
                // 隐藏提示
                if (mBinding.tvCodDisableTips.visibility != GONE) {
                    mBinding.tvCodDisableTips.visibility = GONE
                    mBinding.ivCodDisableFlag.visibility = GONE
                }
            }

            // Runs last, so the rows bind against the selection resolved above.
            paymentAdapterBCDE(wrapperList)
        }
    }

    /**
     * Closes any open iDEAL popup, records where Google Pay sits in the list, and then builds or
     * refreshes the adapter.
     */
    private fun paymentAdapterBCDE(wrapperList: List<ValidPaymentWrapperV2>) {
        // The popup is tied to a row that is about to be rebound, so it is closed first.
        popupWindow?.closeWindow()

        // Index of the first Google Pay entry, or -1 when there is none. updateGooglePayAvailable
        // only refreshes the list when this is set.
        mGooglePayIndex = -1
        for (i in 0..wrapperList.lastIndex) {
            if (wrapperList[i].isGooglePay()) {
                mGooglePayIndex = i
                break
            }
        }

        if (null == mPaymentAdapter) {
            // The binder runs on every bind and rebind of a row. Because it reads mCurPaymentId
            // and view-model fields each time, notifyItemChanged is enough to redraw a row after
            // that state changes.
            mPaymentAdapter = QuickAdp<ValidPaymentWrapperV2, ItemPaymentMethodV3Binding>(mContext, R.layout.item_payment_method_v3, wrapperList, null) { itemBinding, position, item, _ ->
                item?.let {
                    // Display details looked up by payment id. An imageRes of -1 means no icon is
                    // set for this row.
                    val detailWrapper = CommonUtil.getPaymentMethodV3(it.paymentsBean.paymentId.parse2Int())

                    // 支付方式 icon
                    if (detailWrapper.imageRes != -1) {
                        itemBinding.ivPaymentIcon.setImageResource(detailWrapper.imageRes)
                    }
                    // The divider is hidden on the last row of the adapter's current data.
                    if (position == (mPaymentAdapter?.mDataList?.lastIndex ?: -1)) {
                        itemBinding.vSpecialLine.setVisibilityOnce(View.GONE)
                    } else {
                        itemBinding.vSpecialLine.setVisibilityOnce(View.VISIBLE)
                    }

                    // 支付名称，需要自动缩写
                    var tvMeasuredWidth = 0F
                    if (detailWrapper.imageNameRes != -1) {
                        itemBinding.tvPaymentMethodName.setText(it.paymentsBean.acctName)
                        tvMeasuredWidth = itemBinding.tvPaymentMethodName.paint?.measureText("") ?: 0f
                    }


                    // Blik 选择时显示验证码
                    if (it.isBlikPay() && it.paymentsBean.paymentId.parse2Int() == mCurPaymentId) {
                        itemBinding.clBlikCodeLayout.setVisibilityOnce(View.VISIBLE)
                        // Removing before adding keeps the shared watcher attached only once to a
                        // reused input.
                        itemBinding.inputVerifyCode.removeTextWatcher(mBlikVerifyCodeTextWatcher)
                        itemBinding.inputVerifyCode.addTextWatcher(mBlikVerifyCodeTextWatcher)
                        mBlikVerifyCodeTextWatcher.setItemBinding(itemBinding)
                        // The focus listener is installed only once per input view.
                        if (itemBinding.inputVerifyCode.getmFocusChangedListener() == null) {
                            itemBinding.inputVerifyCode.setOnVerifyCodeInputFocusChangedListener { hasFocus ->
                                if (hasFocus) {
                                    // Waits 200 ms so the keyboard has time to resize the visible
                                    // frame before it is measured.
                                    itemBinding.root.postDelayed({
                                        val r = Rect()
                                        val decorView = mContext.window.decorView
                                        decorView.getWindowVisibleDisplayFrame(r)
                                        val screenHeight = mBinding.root.height
                                        // Pixels of root height below the visible frame. A
                                        // positive value is taken to mean the keyboard is up.
                                        val heightDifference = screenHeight - r.bottom
                                        if (heightDifference > 0) {
                                            // 键盘弹出时，看输入框是否被键盘遮挡
                                            val location = IntArray(2)
                                            itemBinding.clBlikCodeLayout.getLocationInWindow(location)

                                            // 输入框底部距离根布局底部的距离
                                            val dis = screenHeight - (location[1] + itemBinding.clBlikCodeLayout.height)
                                            if (dis < heightDifference) {
                                                mBinding.nestedSv.smoothScrollBy(0, heightDifference - dis)
                                            }
                                        }

                                        // Focus is requested again 200 ms later, after the scroll.
                                        itemBinding.inputVerifyCode.postDelayed({ itemBinding.inputVerifyCode.requestInputFocus() }, 200)

                                    }, 200)
                                }
                            }
                        }
                        // The flag set by showBlikInputCodeError is consumed here on the next bind
                        // of this row. That bind restores the code the user typed and shows it in
                        // the error state.
                        if (mCheckoutVM.isHandleErrorBlikCode) {
                            // 收到验证码错误的update
                            mCheckoutVM.isHandleErrorBlikCode = false
                            itemBinding.inputVerifyCode.setInputText(mCheckoutVM.blikInputVerifyCodeStr)
                            itemBinding.inputVerifyCode.showVerifyError()
                            itemBinding.tvInputCodeTips.text = CommonUtil.getText(R.string.app_checkout_blik_error)
                            itemBinding.tvInputCodeTips.setTextColor(CommonUtil.getColor(R.color.color_ce2021))
                        } else {
                            // On any other bind the code is cleared and the grey limit tip is
                            // restored.
                            itemBinding.inputVerifyCode.setInputText("")
                            itemBinding.inputVerifyCode.clearInputFocus()
                            itemBinding.tvInputCodeTips.text = CommonUtil.getText(R.string.app_checkout_blik_limit)
                            itemBinding.tvInputCodeTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                        }
                    } else {
                        itemBinding.clBlikCodeLayout.setVisibilityOnce(View.GONE)
                    }

                    // cod 手续费文件提示
                    if (it.isCodPay()) {
                        // The fee text is written on every bind, so a changed newCodFee shows on
                        // an already visible row too.
                        if (itemBinding.groupCodInfo.visibility != View.VISIBLE) {
                            itemBinding.groupCodInfo.visibility = View.VISIBLE
                        }
                        // Formats the fee currently held by the view model.
                        itemBinding.tvCodTipsFee.text = CommonUtil.formatDollarRule(mCheckoutVM.newCodFee)
                    } else {
                        if (itemBinding.groupCodInfo.visibility != View.GONE) {
                            itemBinding.groupCodInfo.visibility = View.GONE
                        }
                    }

                    // PayPal 不支持提示
                    itemBinding.tvPaypalNotSupportTips.visible(
                            it.isBrainTreePay() && it.paymentsBean.paymentId.parse2Int() == mCurPaymentId &&
                                    (mCheckoutVM.checkoutPageInfoLiveData.value?.isSupportPaypal != true)
                    )


                    // 支付方式 跳转支付详情
                    if (it.paymentsBean.checkoutLangCode.isNullOrEmpty().not()) {
                        // A detail icon is shown whenever the method has checkoutLangCode text.
                        // The matching impression events are sent on each such bind.
                        itemBinding.ivCodTipsDetail.visibility = View.VISIBLE
                        CheckoutTrackManager.trackPaymentMethodDetailImpressionEvent(mContext.screenReferrer)
                        if (it.isCodPay()) {
                            CheckoutTrackManager.trackPaymentMethodCodTipsImpressionEvent(mContext.screenReferrer)
                        } else if (it.isKlarnaPayLaterPay()) {
                            CheckoutTrackManager.trackPaymentMethodKlarnaTipsImpressionEvent(mContext.screenReferrer)
                        }
                    } else if (!it.isAfterpay()) {
                        // An Afterpay row without checkoutLangCode keeps whatever visibility the
                        // icon had before.
                        itemBinding.ivCodTipsDetail.visibility = View.GONE
                    }

                    // Only Klarna Pay Later, Klarna Slice, Sofort and Afterpay get a description
                    // line.
                    when (CommonUtil.getPaymethod(it.paymentsBean.paymentId.parse2Int()).payType) {

                        PayType.KLARNA_PAY_LATER -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.VISIBLE)
                            itemBinding.tvPaymentDescription.text = CommonUtil.getText(R.string.app_payment_tips_klarna_pay_later)

                        }
                        PayType.KLARNA_SLICE -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.VISIBLE)
                            itemBinding.tvPaymentDescription.text = CommonUtil.getText(R.string.app_payment_tips_klarna_slice)

                        }

                        PayType.SOFORT -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.VISIBLE)
                            itemBinding.tvPaymentDescription.text = CommonUtil.getText(R.string.app_payment_tips_sofort)

                        }

                        PayType.AFTER_PAY -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.VISIBLE)
                            // Appends the current installment total.
                            // updateAfterpayInstallmentPrice rebinds all rows so this text follows
                            // that value.
                            itemBinding.tvPaymentDescription.text = CommonUtil.getText(R.string.app_checkout_afterpay_tips) + " ${mCheckoutVM.mInstallmentTotal.get()}"
                        }

                        else -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.GONE)
                        }
                    }

                    // Afterpay opens a web page whose path is built from the web host, the
                    // selected language and the selected country. The host comes from the debug
                    // setting when that setting is enabled and non-empty. Every other method opens
                    // the tips dialog.
                    itemBinding.ivCodTipsDetail.setOnClickListener { _ ->
                        if (it.isAfterpay()) {
                            val afterPayUrl: String = if (SPUtils.getBoolean(DevActivity.DEBUG_ENABLE_CONFIG)) {
                                val webHostDebug = SPUtils.getString(DevActivity.DEBUG_CONFIG_WEB_HOST)
                                "http://" + (if (TextUtils.isEmpty(webHostDebug)) Constant.Host.WEB_HOST else webHostDebug) +
                                        "appAfterPay/" + LanguageManager.get().selectedLanguageValueForWeb + "_" + CountryManager.get().selectedCountryCodeValue + ".html"
                            } else {
                                "http://" + Constant.Host.WEB_HOST +
                                        "appAfterPay/" + LanguageManager.get().selectedLanguageValueForWeb + "_" + CountryManager.get().selectedCountryCodeValue + ".html"
                            }
                            ActivityUtil.toNewWebActivity(mContext, afterPayUrl, "Afterpay", "")
                        } else {
                            onQuestionMarkClick(it.paymentsBean)
                        }
                    }

                    // Resets the base size on each bind, so a recycled row does not keep a size
                    // shrunk for another name before the auto-fit runs.
                    itemBinding.tvPaymentMethodName.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            CommonUtil.getDimension(com.prirevik.fd.R.dimen.px_46)
                    )
                    itemBinding.tvPaymentMethodName.setAutofixTextSize(maxPaymentNameWidthWithoutReduce, "")


                    // 展示支付方式减免信息
                    if (mCheckoutVM.isPaymentReduceVersion.get()) {
                        // The reduce message is written to both views, and only one of them is
                        // made visible. The end placement is used when tvMeasuredWidth is below
                        // maxPaymentNameWidth; otherwise the bottom placement is used.
                        if (!it.paymentsBean.reduceMsg.isNullOrEmpty()) {
                            itemBinding.tvReduceDetailEnd.text = it.paymentsBean.reduceMsg
                            itemBinding.tvReduceDetailBottom.text = it.paymentsBean.reduceMsg
                            // 判断支付名称宽度在触发宽度之上时，将 reduce 信息显示在底部
                            if (tvMeasuredWidth >= maxPaymentNameWidth) {
                                itemBinding.tvReduceDetailEnd.visibility = View.GONE
                                itemBinding.tvReduceDetailBottom.visibility = View.VISIBLE
                            } else {
                                itemBinding.tvReduceDetailEnd.visibility = View.VISIBLE
                                itemBinding.tvReduceDetailBottom.visibility = View.GONE
                            }
                        } else {
                            itemBinding.tvReduceDetailEnd.visibility = View.GONE
                            itemBinding.tvReduceDetailBottom.visibility = View.GONE
                        }
                    } else {
                        itemBinding.tvReduceDetailEnd.visibility = View.GONE
                        itemBinding.tvReduceDetailBottom.visibility = View.GONE
                    }

                    // 支付方式奖励积分
                    if (mCheckoutVM.isNewRevisedBVersion.get()) {
                        // Reward points are hidden for COD and for any method whose rewardPoints
                        // parses to 0 or less.
                        if (it.isCodPay()) {
                            itemBinding.tvRecommendPoints.visibility = View.GONE
                        } else {
                            if (it.paymentsBean.rewardPoints.parse2Int(0) > 0) {
                                itemBinding.tvRecommendPoints.visibility = View.VISIBLE
                                itemBinding.tvRecommendPoints.text = it.paymentsBean.rewardMsg
                            } else {
                                itemBinding.tvRecommendPoints.visibility = View.GONE
                            }
                        }
                    } else {
                        itemBinding.tvRecommendPoints.visibility = View.GONE
                    }


                    // COD Frozen 情况下处理显示问题
                    val itemView = itemBinding.root
                    val layoutParam = itemView.layoutParams

                    // A disabled COD row, or a Google Pay row while isGooglePayEnableNow is false,
                    // is collapsed to height 0 as well as hidden. The visibility checks mean the
                    // height only changes on a switch, and WRAP_CONTENT is restored when the row
                    // comes back.
                    if (it.isCodPay() && !it.isEnable) {
                        if (itemView.visibility != View.GONE) {
                            layoutParam.height = 0
                            itemView.visibility = View.GONE
                        }
                    } else if (it.isGooglePay() && (!mCheckoutVM.isGooglePayEnableNow)) {
                        if (itemView.visibility != View.GONE) {
                            layoutParam.height = 0
                            itemView.visibility = View.GONE
                        }
                    } else {
                        if (itemView.visibility != View.VISIBLE) {
                            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            itemView.visibility = View.VISIBLE
                        }
                    }

                    // 支付方式的选中icon处理
                    itemBinding.ivPaymentSelectButton.isSelected = it.paymentsBean.paymentId.parse2Int() == mCurPaymentId

                    // 展示选择银行Layout
                    if (it.isIdealPayNew() && !mCheckoutVM.mCheckoutIdeal.isEmpty() && itemBinding.ivPaymentSelectButton.isSelected) {
                        itemBinding.paymentIdealChoosePicLayout.visibility = View.VISIBLE

                        popupWindow = IdealPayPicChooseTopWindow(
                                mContext, itemBinding.paymentIdealChoosePicLayout, object : ITopFilterPopupDismiss {
                            override fun popupWindowDismiss() {
                                // mShowPicValue follows the popup's own show and dismiss
                                // callbacks, so a click on the layout toggles it.
                                mShowPicValue = false
                            }

                            override fun popuWindowShow() {
                                mShowPicValue = true
                            }
                        }, { bankCode ->
                            mCheckoutVM.idealBic.set(bankCode.bic)
                            // The chosen bank's bic goes to the view model and its name to the row
                            // label.
                            itemBinding.idealPayBic.text = bankCode.name
                        }, mCheckoutVM.mCheckoutIdeal.get(0).issuers
                        )

                        itemBinding.idealPayBicSelectLayout.setOnClickListener {
                            if (!mShowPicValue) {
                                popupWindow?.showWindow()
                            } else {
                                popupWindow?.closeWindow()
                            }
                        }

                    } else {
                        itemBinding.paymentIdealChoosePicLayout.visibility = View.GONE
                    }


                    // 支付方式的点击事件监听
                    itemBinding.clPaymentMethodLayout.setOnClickListener { _ ->
                        onChangePaymentMethod(position, it.paymentsBean)
                    }

                    // The binder lambda returns Unit.
                    Unit
                }
            }
            mBinding.rvPaymentMethod.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mPaymentAdapter
                // No item animator, so notifyItemChanged redraws a row without an animation.
                itemAnimator = null
                // The list scrolls as part of nestedSv, which the Blik keyboard handling scrolls.
                isNestedScrollingEnabled = false
            }
        } else {
            // Later lists reuse the same adapter, and the binder set up above handles them.
            mPaymentAdapter?.updateData(wrapperList)
        }
    }

    /**
     * Sends the click event, then shows a tips dialog built from the method's checkoutLangCode,
     * which becomes an empty string when null.
     */
    private fun onQuestionMarkClick(bean: ValidPaymentV2) {
        CheckoutTrackManager.trackPaymentQuestionMarkClickEvent(mContext.screenReferrer)
        val dlg = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(mContext, "", "", bean.checkoutLangCode
                ?: "", CommonUtil.getText(R.string.app_ok)) {}
        // A dialog is not shown while the activity is finishing.
        if (!mContext.isFinishing) {
            dlg.show(mContext.supportFragmentManager, "")
        }
    }

    private fun onChangePaymentMethod(pos: Int, paymentsBean: ValidPaymentV2?) {
        val isReduce = if (mCheckoutVM.isPaymentReduceVersion.get()) {
            // The tracking label is "paymentId_flag". For example, id 12 with a reduce message in
            // reduce mode gives "12_1".
            if (paymentsBean?.reduceMsg.isNullOrEmpty().not()) "1" else "0"
        } else {
            "0"
        }
        CheckoutTrackManager.trackChangePaymentMethodClickEvent(mContext.screenReferrer, "${paymentsBean?.paymentId
                ?: ""}_${isReduce}")
        paymentsBean?.let {
            // Set before any rebind, so the rows redrawn below already see the new selection.
            mCurPaymentId = it.paymentId.parse2Int()

            // Every method except Blik closes an open soft keyboard. Blik keeps it because the
            // code input needs it.
            if (CommonUtil.getPaymethod(mCurPaymentId).payType != PayType.BLIK_PAY) {
                if (KeyboardUtils.isSoftInputVisible(mContext)) {
                    KeyboardUtils.toggleSoftInput();
                }
            }

            mLastSelectedPos = mCurSelectedPos
            if (mCurSelectedPos != -1) {
                // Rebinds the old row to clear its selected state, then the new row if it differs.
                mPaymentAdapter?.notifyItemChanged(mCurSelectedPos)
            }
            if (mCurSelectedPos != pos) {
                mCurSelectedPos = pos
                mPaymentAdapter?.notifyItemChanged(pos)
            }

            // 是否支持保险
            if (CommonUtil.getPaymethod(mCurPaymentId).payType != PayType.COD) {
                mCheckoutVM.isCanUseInsurance.set(true)
            } else {
                // Choosing COD also turns shipping insurance off in the view model.
                mCheckoutVM.isCanUseInsurance.set(false)
                mCheckoutVM.doUseShippingInsurance(false, true)
            }
            this@CheckoutPaymentMethodHelper.popupWindow?.closeWindow()

            // Tapping the row that is already selected leaves both positions equal. That skips the
            // view-model update and the support check.
            if (mLastSelectedPos != mCurSelectedPos) {
                mCheckoutVM.changePaymentMethod(it.paymentId.parse2Int(), it.rewardPoints.parse2Int(0), it.reduce_exchange.parse2Float(0.00f), it.reduce.parse2Float(0.00f), mContext.isFromDetail, mContext.editCheckoutOrderSn, false);
                isSupportChangePaymentMethod(it.paymentId.parse2Int())
            }
        }
    }

    /**
     * Only COD is checked, against the activity's current country. When it is unsupported, a
     * dialog naming "COD" is shown and false is returned. Any other method returns true without a
     * dialog.
     */
    private fun isSupportChangePaymentMethod(payId: Int): Boolean {
        var unsupportedPaymentMethodName: String? = null
        // 目前检测 COD 支付方式在当前地区是否支持
        if (CommonUtil.getPaymethod(payId).payType == PayType.COD) {
            if (!CurrencyManager.isSupportForCashOnDeliveryWithCountry(mContext.curCountryText, mContext.curCountryId)) {
                unsupportedPaymentMethodName = "COD"
            }
        }

        if (unsupportedPaymentMethodName != null) {
            val errorTips = String.format(
                    CommonUtil.getText(R.string.app_checkout_payment_explanation_paypal), unsupportedPaymentMethodName)
            val commonTipsDlg = DialogFactory.createCommonTipsDlg(mContext, errorTips, CommonUtil.getText(R.string.app_ok))
            if (!mContext.isFinishing) {
                commonTipsDlg.show(mContext.supportFragmentManager, "")
            }
            return false
        }
        return true
    }

    /**
     * Read-only view of the selection, which is 0 before a method is chosen.
     */
    val curPaymentId: Int
        get() = mCurPaymentId

    // 是否将 GooglayPay 支付方式移除
    fun updateGooglePayAvailable(available: Boolean) {
        // Acts only when Google Pay is the current choice. It then selects the first enabled entry
        // in the view model's list and rebinds all rows. If no entry is enabled, the selection is
        // left unchanged.
        if (!available) {
            val payTypeBean = PayTypeConfig.getInstance().getPayTypeBeanByPayId(mCurPaymentId)
            if (payTypeBean?.payType == PayType.GOOGLE_PAY) {
                // 已选中的支付方式是 GooglePay
                val wrapperList = mCheckoutVM.paymentMethodLiveData.value
                if (wrapperList != null) {
                    for (j in 0..wrapperList.lastIndex) {
                        val valid = wrapperList[j]
                        if (valid.isEnable) {
                            // 只要有可用的支付方式，就选中第一个
                            mCurSelectedPos = j
                            // A null bean or an id that does not parse gives 0, which the next
                            // initPaymentMethodAdapter treats as no selection.
                            mCurPaymentId = valid.paymentsBean?.paymentId.parse2Int(0)
                            mPaymentAdapter?.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        } else {
            // 展示 GooglePay 支付方式选项
            if (mGooglePayIndex != -1) {
                // Rebinds so the Google Pay row re-reads isGooglePayEnableNow. This happens only
                // when the list has such a row.
                mPaymentAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun updateAfterpayInstallmentPrice() {
        mPaymentAdapter?.notifyDataSetChanged()
    }

    /**
     * Works only while Blik is selected. The flag it sets is consumed by the next bind of the
     * selected row, which shows the error state.
     */
    fun showBlikInputCodeError() {
        val payTypeBean = PayTypeConfig.getInstance().getPayTypeBeanByPayId(mCurPaymentId)
        if (payTypeBean != null && payTypeBean.payType == PayType.BLIK_PAY) {
            mCheckoutVM.isHandleErrorBlikCode = true
            mPaymentAdapter?.notifyItemChanged(mCurSelectedPos)
        }
    }
}
