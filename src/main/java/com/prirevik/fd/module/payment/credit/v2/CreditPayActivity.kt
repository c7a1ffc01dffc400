/*
 * Runs the credit-card payment screen: it creates or reuses an order, loads that order's payment
 * page, collects card number, expiry, CVV and optional holder name, and submits them with
 * Braintree device data through CreditPayViewModel. Work is chained through the view model's
 * LiveData. requestOrder leads to createOrderSuccLD, which requests page info, which fills the
 * price breakdown and billing address, which can in turn enable the installment lookup keyed on
 * the card prefix. The submit result either opens a 3DS web page, opens the success page, or
 * counts a failure. Most steps need mOrderSn, so nothing can be paid or looked up until order
 * creation has succeeded.
 */
package com.prirevik.fd.module.payment.credit.v2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.fd.timerpick.TimePickerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.AppUtils
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.PerformanceCheckoutData
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCreditPayBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 信用卡支付界面。
 */
class CreditPayActivity : BaseUI<ActivityCreditPayBinding>(), View.OnClickListener {

    /**
     * Request code for the card scanner. onActivityResult also compares resultCode against this
     * same value to detect the scan-cancel case.
     */
    private val REQUEST_CARD_IO_CODE = 1009

    /**
     * Billing address, taken from the page info or from the address editor's result. It is handed
     * back to the editor when editing starts.
     */
    private var mAddressBean: AddAddrBean? = null
    /**
     * Read from intent extra "extra_bundle_0". When it is null, requestOrder is never called, so
     * no order or page info is ever loaded.
     */
    var orderParams: OrderParams? = null
    /**
     * When non-null, this takes precedence over the order_sn returned by order creation when
     * mOrderSn is assigned.
     */
    var mEditOrderSn: String? = null

    /**
     * Set just before verifyCreditCard is called and cleared on every creditPayLiveData emission,
     * so a second tap during a submission is ignored.
     */
    private var isVerifing = false /*点击了确定支付按钮并等待响应*/
    /**
     * Counts failed pay results across attempts on this screen. It goes back to 0 only when the
     * failure page is opened.
     */
    private var errorMsgCount: Int = 0 /*支付错误的次数，达到5次后跳转支付失败页*/
    /**
     * Order number used for payment, installment lookup, cancel and tracking uri. While it is
     * null, submit and installment lookup do nothing, and back skips the exit dialog.
     */
    private var mOrderSn: String? = null
    /**
     * Read from "is_jump_from_buy_now" and passed to requestOrder, to the checkout screen on
     * cancel, and to the extra success analytics event.
     */
    var isFromDetail: Boolean = false/*是否从购买按钮跳转过来*/
    /**
     * Read with an as? cast from "extra_bundle_4", so an extra of another type leaves it null.
     */
    private var mPerfomanceCheckoutData: PerformanceCheckoutData? = null
    /**
     * From "extra_bundle_2". It is forwarded untouched to the success page and the 3DS web page.
     */
    private var mPaymentId: String? = null
    /**
     * Copied from the order-creation result. It switches the back dialog's text and button label
     * and is passed to the 3DS web page.
     */
    private var isCancel2HoursTipsShow = false /*是否在cancel in 2 hours流程*/
    /**
     * Set by typing in the card or CVV field or by confirming an expiry date. If it is still false
     * when the user exits through the back dialog, an extra "unfill" event is recorded.
     */
    private var isUserDoSomething = false

    //卡片有效期年月
    private var mYear: Int = 0
    /**
     * Filled only from the date picker, with the month 1-based. Both values are sent as-is to
     * verifyCreditCard, so they stay 0 until a date is picked.
     */
    private var mMonth: Int = 0

    /**
     * Built on the first expiry click and reused afterwards, so its apply callback is registered
     * only once.
     */
    private var timerPickView: TimePickerView? = null

    /**
     * 分期付款
     */
    private var selectInstallment = -1
    /**
     * Set by canInstallmentShow from currency and country. checkTextChange only looks up
     * installments while this is true.
     */
    private var isBrazilInstallmentEnable = false
    /**
     * True while an installment request is in flight. It stops duplicate lookups and is reset on
     * every installmentLiveData emission, failed ones included.
     */
    private var requestInstallment = false
    /**
     * Installment options for the current card prefix. selectInstallment indexes into it, and it
     * is cleared whenever the card number is cleared or the lookup no longer applies.
     */
    private val mInstallmentList = arrayListOf<InstallmentBean>()
    /**
     * The six-character card prefix last sent for an installment lookup. A new request is made
     * only when the prefix changes, or when the list came back empty.
     */
    private var installmentKeyWords = ""

    /**
     * Obtained lazily, so the first access in initView creates the activity-scoped view model.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this).get(CreditPayViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_credit_pay

    /**
     * Error texts are resolved once at construction. Setters compare against these same instances
     * to avoid re-setting an identical error.
     */
    private val validCardNumberTips = CommonUtil.getText(R.string.app_checkout_cardNumber_error)
    private val validCvvNumberTips = CommonUtil.getText(R.string.app_card_cvv_number_tips)
    private val emptyCvvNumberTips = CommonUtil.getText(R.string.app_card_cvv_empty_tips)
    private val validMonthTips = CommonUtil.getText(R.string.app_card_invalid_date_tips)
    private val emptyMonthTips = CommonUtil.getText(R.string.app_card_empty_date_tips)
    /**
     * One pattern serves both to format the picked date into mExpireDate and to parse it back in
     * isInvalidExpirationDate. Changing it affects both, and also the length test in
     * isCorrectDateLength (7 characters here).
     */
    private val mCardMonthFormatStr = "MM/yyyy"
    /**
     * Empty until the Braintree collector calls back. While empty, invilideCheckStatus reports
     * false. The value is sent with verifyCreditCard.
     */
    private var mBrainTreeDeviceData = ""

    /**
     * Registers all LiveData observers first, then the input listeners, then restores the
     * remembered card number. It binds the view model and finally calls getDeviceData, which
     * starts the token and device-data chain.
     */
    override fun initView() {
        val titlebar = mBinding.titlebar
        titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_payment_title))
        titlebar.uiSearchBar.setMenuClickListener {
            CreditPayTrackManager.trackBackClickEvent(screenReferrer, uri())
            onBackPressed()
        }

        // Page info arrives after order creation and again after each installment choice. Each
        // arrival rebuilds the whole price breakdown.
        mViewModel.paymentPageInfoLiveData.observe(this) {
            if (it != null) {
                refreshPaymentInfo(it)
            }
        }

        // Handles the submit result. Loading state and the in-flight flag are cleared before the
        // body is checked, so even a null emission re-enables submit.
        mViewModel.creditPayLiveData.observe(this) {
            isVerifing = false
            hideProgress()
            mBinding.groupLoading.visibility = View.GONE
            if (it != null) {
                // The typed card number is stored only after a non-null result while the remember
                // option is on, whatever the result code.
                if (mViewModel.isUserChooseRememberCard) {
                    // save user enter remember card num
                    SPUtils.putString("sp_credit_user_choose_remember_card", mBinding.tilCardNumber.editText?.editableText?.toString())
                }
                val dataUrl = it.data?.redirectUrl
                // A redirect URL takes precedence over the code. For example, a response carrying
                // a URL and a non-zero code still opens the 3DS page and never counts as a
                // failure.
                if (!TextUtils.isEmpty(dataUrl)) {
                    /*去第三方验证*/
                    goWeb3DSPay(dataUrl!!)
                } else if (it.code == 0) {
                    it.data?.let {
                        onCreditPaySucess(it)
                    }
                } else {
                    onCreditPayFailed(it.code, it.msg)
                }
            }
        }

        // Only code 0 with a non-null list updates the options. Any other code leaves the previous
        // list as it is, but still clears requestInstallment so a later edit can retry.
        mViewModel.installmentLiveData.observe(this) {
            if (it != null) {
                requestInstallment = false
                if (it.code == 0) {
                    it.data?.installment?.apply {
                        onInstallmentSuccess(this)
                    }
                }
            }
        }

        mViewModel.createOrderSuccLD.observe(this) {
            if (it != null) {
                // An order number passed in the intent wins over the one just created. The chosen
                // value is what later payment and lookup calls use.
                mOrderSn = mEditOrderSn ?: it.order_sn
                notifyEvent(EventType.createOrderSucNotify, mOrderSn ?: "", "")
                isCancel2HoursTipsShow = it.isCancelIn2Hours
                // selectInstallment is still -1 at this point unless installments were already
                // loaded. The card holder field's current text is sent along with it.
                mOrderSn?.let { orderSn ->
                    mViewModel.getPaymentPageInfo("checkout", orderSn, selectInstallment, mBinding.etCardHolder.text.toString(), it.isResult)
                }
            }
        }

        mViewModel.brainTreeTokeLiveData.observe(this) {
            // The client token from getDeviceData feeds the Braintree device-data collection.
            initBrainTreeFragment(it.clientToken)
        }
        mViewModel.payErrorResponse.observe(this) {
            // Order-creation and payment errors are dispatched by server code. Every branch except
            // 10082 and an unconfirmed 10200 dialog ends up finishing the screen.
            it?.apply {
                when (it.code) {
                    10051 -> {
                        notifyEvent(EventType.cartRefresh, "", "")
                        notifyEvent(EventType.createOrderFailedNotify, "", "")
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                    // Finishing happens only when the dialog is confirmed. Cancel keeps the user
                    // on this page.
                    10200 -> {
                        if (!isFinishing) {
                            DialogFactory.createCommonGreenDlg(this@CreditPayActivity, null, it.msg,
                                    CommonUtil.getText(R.string.app_product_detail_confirm),
                                    CommonUtil.getText(R.string.app_cancel),
                                    false) { confirm ->
                                if (confirm) {
                                    notifyEvent(EventType.cartRefresh, "", "")
                                    notifyEvent(EventType.createOrderFailedNotify, "", "")
                                    finish()
                                }
                            }.show(supportFragmentManager, "error sku")
                        }
                    }
                    10118 -> { //全部商品售罄
                        notifyEvent(EventType.allGoodsSoldOutEvent, "", "")
                        finish()
                    }
                    10117 -> {
                        notifyEvent(EventType.someGoodsSoldOutEvent, "showDialog", "")
                        finish()
                    }
                    // The refresh events carry "credit" and "free_gift_refresh" markers. Finish is
                    // posted 300 ms later on the main thread instead of being called immediately.
                    10113, 10114 -> {
                        notifyEvent(EventType.cartRefresh, "", "credit")
                        notifyEvent(EventType.createOrderFailedDueToFreeGift, "", "free_gift_refresh")
                        CommonUtil.ToastS(it.msg)
                        DispatcherManager.get().postToMainThread({ finish() }, 300)
                    }
                    10082 -> showGoodsExpired()
                    else -> {
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                }
            }
        }

        // Must run before the remembered card number is restored below, so that setText reaches
        // the card-number watcher.
        bindCardInputLayout()
        // The scanner result returns through onActivityResult under REQUEST_CARD_IO_CODE.
        mBinding.ivCardNumberScan.setOnClickListener {
            CreditPayTrackManager.trackScanCardClickEvent(screenReferrer, uri())
            ActivityUtil.toCardIOActivity(this, REQUEST_CARD_IO_CODE)
        }

        // When the field loses focus, an empty CVV gets the "empty" message and a CVV shorter than
        // 3 gets the "invalid" message. Each is set only if that exact text is not already
        // showing.
        mBinding.etCvvNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CreditPayTrackManager.trackCvvClickEvent(screenReferrer, uri())
                trackKeyboardButtonImpression()
            } else {
                val cvv = mBinding.tilCvvNumber.editText?.editableText?.toString()
                if (cvv.isNullOrEmpty()) {
                    if (emptyCvvNumberTips != mBinding.tilCvvNumber.error) {
                        mBinding.tilCvvNumber.error = emptyCvvNumberTips
                    }
                } else if (!isCvvValid() && validCvvNumberTips != mBinding.tilCvvNumber.error) {
                    mBinding.tilCvvNumber.error = validCvvNumberTips
                }
            }
        }
        mBinding.etCvvNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // isCvvValid reads mCvvText rather than the EditText, so CVV validation only sees
                // what this watcher has copied in.
                mViewModel.mCvvText.set(s?.toString() ?: "")
                invilideCheckStatus()
                // Typing anything clears a visible CVV error. The length check only runs again on
                // focus loss or at submit.
                if (!TextUtils.isEmpty(s) && mBinding.tilCvvNumber.error != null) {
                    mBinding.tilCvvNumber.error = null
                    mBinding.tilCvvNumber.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isUserDoSomething = true
            }
        })
        invilideCheckStatus()
        initKeyboard()
        mBinding.ivEditAddress.setOnClickListener(this)
        mBinding.tvCardExpireDate.setOnClickListener(this)
        mBinding.ivCvvQuestion.setOnClickListener(this)
        mBinding.nestedSv.setOnClickListener(this)
        // Scrolling drops focus from whichever EditText has it, which also hides the soft keyboard
        // through clearSearchFocus.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val v = window.currentFocus ?: return@OnScrollChangeListener
            if (v is EditText) {
                clearSearchFocus(v)
            }
        })
        mBinding.tvSecureCheckoutButton.setOnClickListener(this)
        mBinding.tvInstallment.setOnClickListener(this)
        mBinding.ivInstallmentArrow.setOnClickListener(this)
        mBinding.etCardHolder.setOnClickListener(this)
        mBinding.etCardHolder.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            L.d("ttttt", "hideSoftInput --->  hasFocus:${hasFocus}")
            if (!hasFocus) {
                // The keyboard is hidden 150 ms after the holder field loses focus, not
                // immediately.
                v.postDelayed({
                    KeyboardUtils.hideSoftInput(this)
                }, 150)
            }
        })
        mBinding.switchRememberCard.isChecked = mViewModel.isUserChooseRememberCard
        mBinding.switchRememberCard.setOnCheckedChangeListener { _, isChecked ->
            StatisticServices.instance.creditPayStatisticService.trackRememberCardClickEvent("Remember card number")
            // Turning the switch off clears the stored card number at once. Turning it on only
            // sets the view-model flag if the explanation dialog is confirmed.
            if (!isChecked) {
                mViewModel.isUserChooseRememberCard = false
                SPUtils.putString("sp_credit_user_choose_remember_card", "")
                return@setOnCheckedChangeListener
            }
            if (!isFinishing) {
                DialogFactory.createCreditRememberCardTipsDialog(object : BaseDialogVM.DialogCallback {
                    override fun onConfirm(type: Int) {
                        mViewModel.isUserChooseRememberCard = true
                    }

                    override fun onDismiss(type: Int) {
                    }
                }).show(supportFragmentManager, "remember card")
                StatisticServices.instance.creditPayStatisticService.trackRememberCardTipsDialogImpressionEvent("remember description")
            }
        }
        // Restoring the saved number fires the card-number watcher, so checkTextChange runs at
        // once with the restored text. At that point installments are still disabled, so any
        // installment text is cleared.
        mBinding.tilCardNumber.editText?.setText(SPUtils.getString("sp_credit_user_choose_remember_card"))
        // Both fields share one lazy listener. On IME done it clears the focused field and hides
        // the keyboard.
        mBinding.tilCvvNumber.editText?.setOnEditorActionListener(editorActionListener)
        mBinding.tilCardHolder.editText?.setOnEditorActionListener(editorActionListener)
        mBinding.lifecycleOwner = this
        mBinding.module = mViewModel
        // Starts the chain that ends in initBrainTreeFragment. Until it completes,
        // mBrainTreeDeviceData stays empty.
        mViewModel.getDeviceData()
    }

    private fun trackPageElementImpression() {
        CreditPayTrackManager.trackPageElementImpressionEvent(screenReferrer, uri())
    }

    /**
     * Shown for error code 10082. Confirming refreshes the cart, reports order-creation failure
     * and finishes. The dialog is only shown if the activity is not finishing.
     */
    private fun showGoodsExpired() {
        val dialog = DialogFactory.createCommonTipsDlg(this, getString(R.string.app_surprisegift_checkout_tip),
                getString(R.string.app_ok)) {
            if (it) {
                notifyEvent(EventType.cartRefresh, "", "")
                notifyEvent(EventType.createOrderFailedNotify, "", "")
                finish()
            }
        }
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Replaces the options with the new list and pre-selects the first one. For example, an entry
     * with installments 3 shows "3 of <amount> (<total label>: <total_amount>)" in the installment
     * field. An empty list leaves selectInstallment and the field unchanged.
     */
    private fun onInstallmentSuccess(installmentList: List<InstallmentBean>) {
        if (mInstallmentList.isNotEmpty()) {
            mInstallmentList.clear()
        }
        mInstallmentList.addAll(installmentList)
        if (mInstallmentList.isNotEmpty()) {
            selectInstallment = 0
            val install = mInstallmentList[0]
            val installmentInfo = install.installments.toString() + " of " +
                    CommonUtil.formatDollarRule(install.amount) + " (" + CommonUtil.getText(R.string.app_total) + ": " +
                    CommonUtil.formatDollarRule(install.total_amount) + ")"
            mBinding.tilInstallment.editText?.setText(installmentInfo)
        }
    }

    /**
     * Reads the payment id before handleStartIntentExtra starts the order request, so later
     * callbacks already have it.
     */
    override fun doTransaction() {
        //检测并开启沉浸式
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        StatisticServices.instance.creditPayStatisticService.trackCreditPayScreenEvent("pay")
        mViewModel.isOrderNumberShowVersion.set(true)

        mPaymentId = this.intent?.getStringExtra("extra_bundle_2")

        handleStartIntentExtra()

        AnalyticsAssistUtil.logEvent("payment_card_qty")
    }

    /**
     * Reads the launch extras. requestOrder is the first network step, and its success feeds
     * createOrderSuccLD.
     */
    private fun handleStartIntentExtra() {
        this.intent?.let {
            isFromDetail = this.intent?.getBooleanExtra("is_jump_from_buy_now", false) ?: false
            orderParams = it.getParcelableExtra("extra_bundle_0")
            mEditOrderSn = it.getStringExtra("extra_bundle_1")
            orderParams?.let { orderParams ->
                mViewModel.requestOrder(orderParams, isFromDetail, mEditOrderSn)
            }
            mPerfomanceCheckoutData = it.getSerializableExtra("extra_bundle_4") as? PerformanceCheckoutData
        }
    }

    /*初始化brain tree fragment*/
    private fun initBrainTreeFragment(brainTreeToken: String?) {
        // Builds a BraintreeFragment from the token and collects device data asynchronously. An
        // InvalidArgumentException is only logged, leaving device data empty.
        try {
            DataCollector.collectDeviceData(BraintreeFragment.newInstance(this, brainTreeToken)) { deviceData ->
                mBrainTreeDeviceData = deviceData
                // Recomputes the form status now that device data is present.
                invilideCheckStatus()
            }
        } catch (e: InvalidArgumentException) {
            Log.d("InvalidArgument", "$e")
        }
    }

    /**
     * Returning false from onCreateActionMode stops the selection action mode on the card and CVV
     * fields. On API 23 and above the insertion callback is also reset to null.
     */
    private fun initKeyboard() {
        val actionModeCallback = object : ActionMode.Callback {

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        mBinding.etCardNumber.customSelectionActionModeCallback = actionModeCallback
        mBinding.etCvvNumber.customSelectionActionModeCallback = actionModeCallback
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mBinding.etCardNumber.customInsertionActionModeCallback = null
            mBinding.etCvvNumber.customInsertionActionModeCallback = null
        }
    }

    /**
     * Wires the clear icon, focus handling and text watcher for the card-number field.
     */
    private fun bindCardInputLayout() {
        // Clearing the number also drops the installment options and their displayed text, because
        // they belong to the old card prefix.
        mBinding.ivCardNumberClear?.setOnClickListener {
            mBinding.tilCardNumber.editText?.setText("")
            mInstallmentList.clear()
            mBinding.tilInstallment.editText?.setText("")
            mViewModel.isCardNumClearImgVisible.set(false)
        }
        // With focus, the scan icon shows only while the field is empty, otherwise the clear icon.
        // On focus loss an invalid number gets the error unless some error text is already shown,
        // and the scan icon returns.
        mBinding.tilCardNumber.editText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                CreditPayTrackManager.trackCardNumberClickEvent(screenReferrer, uri())
                trackKeyboardButtonImpression()
                if (TextUtils.isEmpty(mBinding.tilCardNumber.editText?.text)) {
                    trackCardScanImpression()
                    mBinding.ivCardNumberScan.visibility = View.VISIBLE
                    mBinding.ivCardNumberClear.visibility = View.GONE
                } else {
                    mBinding.ivCardNumberScan.visibility = View.GONE
                    mBinding.ivCardNumberClear.visibility = View.VISIBLE
                }
            } else {
                if (!isCreditNumValid()) {
                    val errorMsg = mBinding.tilCardNumber.error
                    if (errorMsg == null || errorMsg.isEmpty()) {
                        mBinding.tilCardNumber.error = validCardNumberTips
                    }
                }
                trackCardScanImpression()
                mBinding.ivCardNumberScan.visibility = View.VISIBLE
                mBinding.ivCardNumberClear.visibility = View.GONE
            }
            // The view model's clear-image flag follows the same rule as the icons: focused and
            // non-empty.
            if (hasFocus && !TextUtils.isEmpty(mBinding.tilCardNumber.editText?.text.toString())) {
                mViewModel.isCardNumClearImgVisible.set(true)
            } else {
                mViewModel.isCardNumClearImgVisible.set(false)
            }
        }

        // Every change, including programmatic setText from restore or scan, goes through
        // checkTextChange.
        mBinding.tilCardNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkTextChange()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isUserDoSomething = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }

    private fun trackCardScanImpression() {
        CreditPayTrackManager.trackCardScanImpressionEvent(screenReferrer, uri())
    }

    private fun trackKeyboardButtonImpression() {
        CreditPayTrackManager.trackKeyboardButtonImpressionEvent(screenReferrer, uri())
    }

    /**
     * Updates icons and errors for the current text, resizes the font (smaller when empty), then
     * decides whether to look up installments. A lookup starts once at least 6 characters are
     * present and installments are enabled.
     */
    private fun checkTextChange() {
        val cardNumText = mBinding.tilCardNumber.editText?.text.toString()
        // An empty or unfocused field shows the scan icon. A non-empty number there only loses its
        // error, which happens for instance after a scan fills the field.
        if (TextUtils.isEmpty(cardNumText) || mBinding.tilCardNumber.editText?.isFocused == false) {
            mViewModel.isCardNumClearImgVisible.set(false)
            mBinding.ivCardNumberScan.visibility = View.VISIBLE
            mBinding.ivCardNumberClear.visibility = View.GONE
            if (!TextUtils.isEmpty(cardNumText) && mBinding.tilCardNumber.error != null) {
                mBinding.tilCardNumber.error = null
                mBinding.tilCardNumber.isErrorEnabled = false
            }
        } else {
            mBinding.ivCardNumberScan.visibility = View.GONE
            mBinding.ivCardNumberClear.visibility = View.VISIBLE
            mViewModel.isCardNumClearImgVisible.set(true)
            if (mBinding.tilCardNumber.error != null) {
                mBinding.tilCardNumber.error = null
                mBinding.tilCardNumber.isErrorEnabled = false
            }
        }
        invilideCheckStatus()
        val cardNum = AppUtils.getTextTrim(mBinding.etCardNumber)
        if (cardNum.isEmpty()) {
            mBinding.etCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.getDimension(R.dimen.px_46))
        } else {
            mBinding.etCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.getDimension(R.dimen.px_60))
        }
        val numLen = cardNum.length
        // For example, typing a seventh digit keeps the same six-character prefix, so no request
        // is made unless the list is still empty. Editing one of the first six digits makes the
        // prefix differ and triggers a new lookup.
        if (numLen >= 6 && isBrazilInstallmentEnable) {
            val installmentKeyWords1 = AppUtils.getTextTrim(mBinding.etCardNumber)?.substring(0, 6) ?: ""
            if (installmentKeyWords != installmentKeyWords1 && !requestInstallment) {
                installmentKeyWords = installmentKeyWords1
                doYandex()
            } else if (mInstallmentList.isEmpty() && !requestInstallment) {
                doYandex()
            }
        } else {
            // Below 6 characters, or with installments disabled, any shown installment is cleared
            // along with the options.
            val installmentText = mBinding.tilInstallment.editText?.editableText?.toString()
            if (!installmentText.isNullOrEmpty()) {
                mInstallmentList.clear()
                mBinding.tilInstallment.editText?.setText("")
            }
        }
    }

    /**
     * True only when the number passes the card check, the expiry text is longer than 4 characters
     * and not in a past month, the CVV has at least 3 characters, and device data has arrived.
     */
    private fun invilideCheckStatus(): Boolean {
        val creditNumValid = isCreditNumValid()
        if (!creditNumValid || !isCorrectDateLength() || !isCvvValid() || !isInvalidExpirationDate() || mBrainTreeDeviceData.isEmpty()) {
            return false
        }
        return true;
    }

    /**
     * Fills the billing address and every price line from the page info. Each amount is formatted
     * with the order's currency code, and each line's visibility depends on its parsed amount.
     */
    private fun refreshPaymentInfo(paymentInfo: PaymentPageInfo) {
        trackPageElementImpression()
        mAddressBean = AddAddrBean.getAddAddrBean(paymentInfo.billing_address)
        initAddressInfo(mAddressBean, true)

        val paymentResultInfo = paymentInfo.payment_info
        //支付信息
        mBinding.tvOrderNumberDetail.text = paymentResultInfo?.order_sn ?: ""
        val currencyCode = paymentResultInfo?.order_currency_code ?: ""
        mViewModel.mOrderNumber.set(paymentInfo.payment_info.order_sn)
        mViewModel.mTotalPrice.set(CommonUtil.formatDollarRule(paymentInfo?.payment_info?.order_currency_amount ?: "0.00", currencyCode))
        mViewModel.mSubTotal.set(CommonUtil.formatDollarRule(paymentInfo?.payment_info?.goods_currency_amount ?: "0.00", currencyCode))
        // Minus signs are stripped and a single "-" is prefixed again. For example "-5.00" becomes
        // "5.00" and then "-" plus the formatted value. The coupon is shown either on the
        // shipping-discount line or on the bonus line, depending on couponApplyType, and a zero
        // amount hides it.
        paymentInfo.payment_info?.couponFee?.let {
            var bonus = it
            if (bonus.contains("-")) {
                bonus = bonus.replace("-", "")
            }
            if ("shipping_fee" == paymentInfo.payment_info?.couponApplyType) {
                mViewModel.isBonusExchangeVisible.set(false)
                mViewModel.shippingFeeDiscountExchange.set("-" + (CommonUtil.formatDollarRule(bonus, currencyCode)))
                mViewModel.isShippingFeeDiscountVisible.set(bonus.parse2Float() != 0f)
            } else {
                mViewModel.mBonusExchange.set("-" + (CommonUtil.formatDollarRule(bonus, currencyCode)))
                mViewModel.isBonusExchangeVisible.set(bonus.parse2Float() != 0f)
                mViewModel.isShippingFeeDiscountVisible.set(false)
            }
        }
        mViewModel.mPointsExchange.set("-" + (CommonUtil.formatDollarRule(paymentInfo?.payment_info?.pointsMoney ?: "0.00", currencyCode)))
        mViewModel.isPointsExchangeVisible.set(paymentInfo?.payment_info?.pointsMoney?.parse2Float() != 0f)
        mViewModel.mUseBalanceAmount.set("-" + (CommonUtil.formatDollarRule(paymentInfo?.payment_info?.walletAmount ?: "0.00", currencyCode)))
        mViewModel.isUseBalanceExchangeVisible.set(paymentInfo?.payment_info?.walletAmount?.parse2Float() != 0f)

        mViewModel.mShippingExchange.set(CommonUtil.formatDollarRule(paymentInfo?.payment_info?.shipping_fee_currency_amount ?: "0.00", currencyCode))
        // A missing shipping amount falls back to -1, which hides the line. A value of "0.00"
        // still shows it.
        mViewModel.isShippingExchangeVisible.set((paymentInfo?.payment_info?.shipping_fee_currency_amount?.parse2Float() ?: -1f) >= 0f)
        mViewModel.mInsuranceExchange.set(CommonUtil.formatDollarRule(paymentInfo?.payment_info?.insureFee ?: "0.00", currencyCode))
        mViewModel.isInsuranceExchangeVisible.set(paymentInfo?.payment_info?.isHasInsureFee == true)

        // Member points and payment reward points are summed. For example 10 and 5 with
        // pointsMultiple 2 give "15 * 2"; with a multiple of 1 or less it is just "15". Both
        // values at or below 0 hide the text.
        val getMemberPoints = paymentInfo.payment_info.single_points
        val paymentReward = paymentInfo?.payment_info?.paymentRewardPoints.parse2Int()
        if (getMemberPoints <= 0 && paymentReward <= 0) {
            mViewModel.isPointsTextVisible.set(false)
        } else {
            mViewModel.isPointsTextVisible.set(true)
            val points = getMemberPoints + paymentReward
            val loyaltyPoints = if (paymentInfo.pointsMultiple > 1) {
                "$points * ${paymentInfo.pointsMultiple}"
            } else {
                points.toString()
            }
            val getPoints = CommonUtil.getText(R.string.app_checkout_reward)
            val tipsString = String.format(Locale.US, getPoints, loyaltyPoints)
            val spannableString = SpannableString(tipsString)
            val loyaltyPointsStartIndex = tipsString.indexOf(loyaltyPoints)
            val loyaltyPointsEndIndex = loyaltyPointsStartIndex + loyaltyPoints.length
            // The colour span is applied only when the points text is found after the first
            // character. A match at index 0 or no match leaves the text uncoloured.
            if (loyaltyPointsStartIndex > 0 && loyaltyPointsEndIndex > 0 && loyaltyPointsEndIndex > loyaltyPointsStartIndex) {
                spannableString.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                        loyaltyPointsStartIndex,
                        loyaltyPointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.tvGetPointsTips.text = spannableString
        }

        //PAYMENT DISCOUNT
        val paymentReduceExchange = paymentInfo?.payment_info?.paymentReduceExchange.parse2Float()
        // Only a positive discount is shown. The value is formatted from the Float's toString, so
        // 2.5f is passed as "2.5".
        if (paymentReduceExchange > 0f) {
            mViewModel.isPaymentDiscountReduceVisible.set(true)
            mViewModel.paymentDiscountReduceExchange.set("-" + (CommonUtil.formatDollarRule(paymentReduceExchange.toString(), currencyCode)))
        } else {
            mViewModel.isPaymentDiscountReduceVisible.set(false)
        }

        //PROMOTION DISCOUNT
        val xyBonusCurrencyFee = paymentInfo?.payment_info?.xyBonusCurrencyFee.parse2Float()
        if (xyBonusCurrencyFee > 0f) {
            mViewModel.isPromotionDiscountTextViewVisible.set(true)
            mViewModel.promotionDiscountExchangeObs.set("-" + (CommonUtil.formatDollarRule(xyBonusCurrencyFee.toString(), currencyCode)))
        } else {
            mViewModel.isPromotionDiscountTextViewVisible.set(false)
        }

        hideBreathing()

        // Putting focus on the card field when this switch is on also fires its focus listener and
        // tracking.
        if (FDCommonSwitchesManager.instance.isCardKeyBoardIsOpen) {
            mBinding.etCardNumber.requestFocus()
        }
    }

    /**
     * Publishes the address, sets the SA-country flag, and picks the pay-method image and its
     * height by comparing the address country id with the selected currency.
     * needCheckInstallmentShow is false after an address edit, so installment visibility is then
     * left as it was.
     */
    private fun initAddressInfo(addressBean: AddAddrBean?, needCheckInstallmentShow: Boolean) {
        addressBean?.let { addrBean ->
            mViewModel.currentAddressBeanLD.postValue(addrBean)
            mViewModel.isSACountry.set(CommonUtil.isSACountry(addrBean.country_text, addrBean.country))
            val layoutParams = mBinding.ivPayMethod.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val currencyCode = CurrencyManager.get().selectedCurrencyValue
                // Each special image applies only when the selected currency is USD or the
                // currency listed next to that country id. Every other combination falls back to
                // the default image at px_66.
                val needChooseHeightAdaption = "3962" == addrBean.country && ("USD" == currencyCode || "BRL" == currencyCode)
                if (needChooseHeightAdaption) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_brazil)
                    layoutParams.height = resources.getDimension(R.dimen.px_141).toInt()
                } else if ("3974" == addrBean.country && ("USD" == currencyCode || "CLP" == currencyCode)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_zhili)
                    layoutParams.height = resources.getDimension(R.dimen.px_141).toInt()
                } else if ("3934" == addrBean.country && ("USD" == currencyCode || "ARS" == currencyCode)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_agenting)
                    layoutParams.height = resources.getDimension(R.dimen.px_222).toInt()
                } else if ("4124" == addrBean.country && ("USD" == currencyCode || "RUB" == currencyCode)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_russia)
                    layoutParams.height = resources.getDimension(R.dimen.px_66).toInt()
                } else {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_method)
                    layoutParams.height = resources.getDimension(R.dimen.px_66).toInt()
                }
                mBinding.ivPayMethod.layoutParams = layoutParams
                if (needCheckInstallmentShow) {
                    canInstallmentShow(currencyCode, addrBean)
                }
            }
        }
    }

    /**
     * Enables installments and shows the installment and card holder fields only for BRL with a
     * country that isBRCountry accepts, or MXN with a country that isMXCountry accepts. When
     * enabling, an already entered number is re-checked at once so a lookup can start.
     */
    private fun canInstallmentShow(currency: String, addressBean: AddAddrBean) {
        val brazilAndUSD = ("BRL" == currency && CommonUtil.isBRCountry(addressBean.country_text, addressBean.country))
        val mexicoAndMXN = ("MXN" == currency && CommonUtil.isMXCountry(addressBean.country_text, addressBean.country))
        if (brazilAndUSD || mexicoAndMXN) {
            isBrazilInstallmentEnable = true
            mBinding.tilInstallment.visibility = View.VISIBLE
            mBinding.ivInstallmentArrow.visibility = View.VISIBLE
            mBinding.tilCardHolder.visibility = View.VISIBLE
            trackInstallmentImpression()
            val cardNum = mBinding.tilCardNumber.editText?.editableText?.toString()
            if (!cardNum.isNullOrEmpty()) {
                checkTextChange()
            }
        } else {
            isBrazilInstallmentEnable = false
            mBinding.tilInstallment.visibility = View.GONE
            mBinding.ivInstallmentArrow.visibility = View.GONE
            mBinding.tilCardHolder.visibility = View.GONE
        }
    }

    private fun trackInstallmentImpression() {
        CreditPayTrackManager.trackInstallmentImpressionEvent(screenReferrer, uri())
    }

    /**
     * Spaces are removed before CommonUtil.isCreditNumber runs. A missing EditText counts as
     * invalid.
     */
    private fun isCreditNumValid(): Boolean {
        return mBinding.tilCardNumber.editText?.text?.toString()?.run {
            return CommonUtil.isCreditNumber(replace(" ", ""))
        } ?: false
    }

    /**
     * Only the length is checked: more than 4 characters. The picker's "MM/yyyy" output always has
     * 7.
     */
    private fun isCorrectDateLength(): Boolean {
        return mViewModel.mExpireDate.get()?.run {
            return length > 4
        } ?: false
    }

    /**
     * Returns true when the stored expiry month is the current month or later, and false when it
     * is unset or earlier. For example, in March of year Y, "03/Y" and any month of Y+1 pass,
     * while "02/Y" fails.
     */
    private fun isInvalidExpirationDate(): Boolean {
        val month = mViewModel.mExpireDate.get() ?: return false
        val monthFormat = SimpleDateFormat(mCardMonthFormatStr)
        val date = monthFormat.parse(month)
        val currentDate = Date()
        val dStart = Calendar.getInstance()
        dStart.time = date
        val dEnd = Calendar.getInstance()
        dEnd.time = currentDate
        return if (dStart.get(Calendar.YEAR) > dEnd.get(Calendar.YEAR)) {
            true
        } else dStart.get(Calendar.YEAR) == dEnd.get(Calendar.YEAR) && dStart.get(Calendar.MONTH) >= dEnd.get(Calendar.MONTH)
    }

    /**
     * Reads the copy kept by the CVV watcher. Three or more characters pass, with no upper bound
     * checked here.
     */
    private fun isCvvValid(): Boolean {
        return mViewModel.mCvvText.get()?.run {
            return length >= 3
        } ?: false
    }

    /*校验输入*/
    private fun doCheckNow() {
        if (isVerifing) {
            return/*有效操作防止重复点击*/
        }
        if (!secureCheckoutCheck()) {
            return/*有无效的输入*/
        }
        val cardNum = AppUtils.getTextTrim(mBinding.etCardNumber)
        PayEventUtil.recordEvent_payment_card_checkout_now_click()
        mOrderSn?.let {
            isVerifing = true
            mBinding.groupLoading.visibility = View.VISIBLE
            // mMonth and mYear come from the picker, not from parsing mExpireDate.
            mViewModel.verifyCreditCard("checkout", it, cardNum, mMonth, mYear, mViewModel.mCvvText.get() ?: "",
                    mBinding.etCardHolder.editableText.toString(), mBrainTreeDeviceData)
        }
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors appear at once.
     * The card-number error is set only if none is shown, while date and CVV errors are always
     * overwritten.
     */
    private fun secureCheckoutCheck(): Boolean {
        var validCheck = true
        val creditNumValid = isCreditNumValid()
        if (!creditNumValid) {
            val errorMsg = mBinding.tilCardNumber.error
            if (errorMsg == null || errorMsg.isEmpty()) {
                mBinding.tilCardNumber.error = validCardNumberTips
            }
            validCheck = false
        }
        // check date
        val cardExpireDate = mBinding.tilCardExpireDate.editText?.editableText?.toString()
        if (cardExpireDate.isNullOrEmpty()) {
            mBinding.tilCardExpireDate.error = emptyMonthTips
            validCheck = false
        } else if (!isInvalidExpirationDate()) {
            mBinding.tilCardExpireDate.error = validMonthTips
            validCheck = false
        }
        val cvvText = mBinding.tilCvvNumber.editText?.editableText?.toString()
        if (cvvText.isNullOrEmpty()) {
            mBinding.tilCvvNumber.error = emptyCvvNumberTips
            validCheck = false
        } else if (!isCvvValid()) {
            mBinding.tilCvvNumber.error = validCvvNumberTips
            validCheck = false
        }
        return validCheck
    }

    /**
     * Sends the whole trimmed number, not just the prefix. The in-flight flag is set only when an
     * order number exists.
     */
    private fun doYandex() {
        val cardNum = AppUtils.getTextTrim(mBinding.etCardNumber)
        mOrderSn?.let {
            requestInstallment = true
            mViewModel.yandex(it, cardNum)
        }
    }

    /*编辑地址*/
    private fun doEdit() {
        CreditPayTrackManager.trackEditBillingAddressClickEvent(screenReferrer, uri())
        PayEventUtil.recordEvent_payment_card_address_edit_click()
        ActivityUtil.toAddressAddAty(this, mAddressBean, true)
    }

    /*取消支付*/
    private fun doCancel() {
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, isFromDetail, null, null, mOrderSn)
        notifyEvent(EventType.nativeAccRefresh, "", "")
    }

    /**
     * 日期选择
     */
    private fun doExpireDate() {
        CreditPayTrackManager.trackEditExpireDateClickEvent(screenReferrer, uri())
        clearSearchFocus(mBinding.etCardNumber)
        clearSearchFocus(mBinding.etCvvNumber)

        if (timerPickView == null) {
            timerPickView = TimerPickViewUtil().showMYTimerPickViewNew(this) {
                when {
                    it.id == R.id.tv_cancel -> {
                        // 取消
                    }
                    it.id == R.id.tv_apply_btn -> {
                        // 确定
                        CreditPayTrackManager.trackKeyboardDoneClickEvent(screenReferrer, uri(), "expiry_date")
                        // The picker hands the chosen date back as a tag on the clicked view. Any
                        // other tag type is ignored.
                        val selectDate = it.getTag(R.id.picker_date)
                        if (selectDate is Date) {
                            val mExpireDateFormat = SimpleDateFormat(mCardMonthFormatStr)
                            mViewModel.mExpireDate.set(mExpireDateFormat.format(selectDate))
                            val calendar = Calendar.getInstance()
                            calendar.time = selectDate
                            mYear = calendar.get(Calendar.YEAR)
                            // Calendar.MONTH is 0-based, so choosing May gives 4 and is stored as
                            // 5.
                            mMonth = calendar.get(Calendar.MONTH) + 1/*从1开始的*/

                            invilideCheckStatus()

                            isUserDoSomething = true
                            // The error clears when the date is this month or later. Otherwise the
                            // invalid-date message is set, unless some error text is already
                            // shown.
                            if (isInvalidExpirationDate()) {
                                mBinding.tilCardExpireDate.error = null
                                mBinding.tilCardExpireDate.isErrorEnabled = false
                            } else {
                                val errorMsg = mBinding.tilCardExpireDate.error
                                if (errorMsg == null || errorMsg.isEmpty()) {
                                    mBinding.tilCardExpireDate.error = validMonthTips
                                }
                            }
                        }
                    }
                }
            }
        }
        // Guards against showing the picker twice and against showing it while the activity
        // finishes.
        if (timerPickView != null && !timerPickView!!.isShowing && !isFinishing) {
            timerPickView!!.show()
            trackKeyboardButtonImpression()
        }
    }

    /**
     * 这个是解释什么是cvv
     */
    private fun doQuestion() {
        CreditPayTrackManager.trackCvvQuestionMarkClickEvent(screenReferrer, uri())
        val dialog = DialogFactory.createCreditCvvTipsDlg(this)
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "cvv tips")
        }
    }

    private val editorActionListener by lazy {
        // Returns false, so the IME action keeps its default handling after focus is cleared.
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val v = window.currentFocus
                v?.apply {
                    if (this is EditText) {
                        clearSearchFocus(this)
                    }
                }
            }
            false
        }
    }

    /**
     * Does nothing unless the field has focus. Otherwise it clears focus and asks the input method
     * manager to hide the keyboard for that field's window.
     */
    private fun clearSearchFocus(icet_search: EditText) {
        if (icet_search.hasFocus()) {
            icet_search.clearFocus()
            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager: InputMethodManager? = systemService as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(icet_search.windowToken, 2)
        }
    }

    /*成功支付*/
    private fun onCreditPaySucess(info: PaymentinfoData) {
        StatisticServices.instance.creditPayStatisticService.trackSecureCheckoutResult("pay_success")
        //打开成功页面
        info.payment_info?.setPointsMultiple(info.pointsMultiple)
        ActivityUtil.toPaySucessAty(this, info.payment_info, info.bannerImage, PayType.CREDIT.ordinal, "", mPaymentId, info.couponTipsInfo, null)

        PayEventUtil.recordEvent_payment_success_card()
        if (isFromDetail) {
            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all")
        }
        finish()
    }

    /*支付失败*/
    private fun onCreditPayFailed(errorCode: Int, errorMsg: String?) {
        StatisticServices.instance.creditPayStatisticService.trackSecureCheckoutResult("pay_failed", mapOf("reason" to "${errorMsg ?: ""}"))
        errorMsgCount++
        if (errorMsgCount >= 5) {
            ActivityUtil.toPayFailAty(this, mOrderSn, PayType.CREDIT.ordinal, errorMsg)
            errorMsgCount = 0
            finish()
        } else {
            val contactUrl = CommonUtil.getText(R.string.app_checkout_contact_us)
            // The server message is read as HTML. The spans are set on this SpannableString, which
            // is the same instance the dialog displays.
            val msg = SpannableString(Html.fromHtml(errorMsg ?: ""))
            val msgText: String? = msg.toString()
            val spannableStartIndex = msgText?.indexOf("\"PayPal\"")
            // 8 is the length of the quoted literal searched for, quotes included, so the red span
            // covers exactly that token.
            val spannableEndIndex = spannableStartIndex?.plus(8)
            val contactUrlStartIndex = msgText?.indexOf(contactUrl)
            val contactUrlEndIndex = contactUrlStartIndex?.plus(contactUrl.length)
            // As with the points text, a match at index 0 or no match gets no colour.
            if (spannableStartIndex != null && spannableEndIndex != null && spannableStartIndex > 0 && spannableEndIndex > 0) {
                msg.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), spannableStartIndex,
                        spannableEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Confirming cancels back to checkout and finishes. The trailing lambda opens live
            // chat.
            val errorDialog = DialogFactory.createCheckoutFailDialog(object : BaseDialogVM.DialogCallback {
                override fun onConfirm(type: Int) {
                    doCancel()
                    finish()
                }

                override fun onDismiss(type: Int) {
                }
            }, msg){
                KActivityUtils.toThirdSdkLiveChatActivity(mContext)
            }
            // The link span is added after the dialog exists, because its onClick dismisses
            // errorDialog. It goes only on the contact text found in the message.
            if (contactUrlStartIndex != null && contactUrlEndIndex != null
                    && contactUrlStartIndex > 0 && contactUrlEndIndex > 0 && contactUrlEndIndex > contactUrlStartIndex) {
                val contactUsColor = CommonUtil.getColor(R.color.color_red)
                msg.setSpan(object : RegisterFragment.URLSpanUnderline("", contactUsColor) {
                    override fun onClick(widget: View) {
                        KActivityUtils.toThirdSdkLiveChatActivity(mContext)
                        errorDialog.dismiss()
                    }
                }, contactUrlStartIndex, contactUrlEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (!isFinishing) {
                StatisticServices.instance.creditPayStatisticService.trackPayFailedDialogImpressionEvent("pay_failed_pop")
                errorDialog.show(supportFragmentManager, "")
            }
            PayEventUtil.recordEvent_payment_failure_card()
        }
    }

    /**
     * The content and positive label switch to the expiry warning when the order is in the
     * two-hour cancel flow. The positive button only records tracking. The negative button cancels
     * to checkout and finishes.
     */
    private fun showBackDlg() {
        if (!isFinishing) {
            FDAlertStyleDialog.Builder()
                    .setTitle(CommonUtil.getText(R.string.app_checkout_cardPay_backTitle))
                    .setContentMessage(if (isCancel2HoursTipsShow) {
                        CommonUtil.getCommonColorHtmlStr(CommonUtil.getText(R.string.app_payment_expires_time), CommonUtil.getText(R.string.app_payment_expires_tip),
                                CommonUtil.getColor(R.color.color_ce2021))
                    } else {
                        CommonUtil.getText(R.string.app_checkout_cardPay_backContent)
                    }, isCancel2HoursTipsShow)
                    .setPositiveButton(if (isCancel2HoursTipsShow) CommonUtil.getText(R.string.app_continue_payment) else CommonUtil.getText(R.string.app_cancel), object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            CreditPayTrackManager.trackExitDialogCancelClickEvent(screenReferrer, uri())
                            PayEventUtil.recordEvent_payment_card_window_cancel_click()
                            return false
                        }
                    }).setNegativeButton(CommonUtil.getText(R.string.app_common_exit), object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            CreditPayTrackManager.trackExitDialogExitClickEvent(screenReferrer, uri())
                            doCancel()
                            PayEventUtil.recordEvent_payment_card_window_sure_click()
                            if (!isUserDoSomething) {
                                PayEventUtil.recordEvent_payment_card_unfill()
                            }
                            finish()
                            return false
                        }
                    }).show(supportFragmentManager, "")
            CreditPayTrackManager.trackExitDialogImpressionEvent(screenReferrer, uri())
        }
    }

    /**
     * Single click handler for the views registered in initView, dispatched by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_edit_address -> {
                /*地址编辑*/
                doEdit()
            }
            R.id.tv_card_expire_date -> {
                /*过期日期选择*/
                doExpireDate()
            }
            R.id.tv_secure_checkout_button -> {
                /*secure checkout*/
                if (avoidDouleClick(v)) {
                    CreditPayTrackManager.trackSecureCheckoutButtonClickEvent(screenReferrer, uri())
                    doCheckNow()
                }
            }
            R.id.iv_cvv_question -> {
                /*cvv帮助*/
                doQuestion()
            }
            R.id.nested_sv -> {
                KeyboardUtils.hideSoftInput(this)
            }
            R.id.tv_installment, R.id.iv_installment_arrow -> {
                // Opens only once options exist. Choosing an index within range updates the field
                // and reloads page info with that index and isResult false, which refreshes the
                // price breakdown.
                if (!isFinishing && mInstallmentList.isNotEmpty()) {
                    val dialog = DialogFactory.createInstallmentChooseDlg(mContext, selectInstallment, mInstallmentList) {
                        if (it != -1 && it >= 0 && it <= mInstallmentList.size - 1) {
                            selectInstallment = it
                            val install = mInstallmentList[it]
                            val installmentInfo = install.installments.toString() + " of " +
                                    CommonUtil.formatDollarRule(install.amount) + " (" + CommonUtil.getText(R.string.app_total) + ": " +
                                    CommonUtil.formatDollarRule(install.total_amount) + ")"
                            mBinding.tilInstallment.editText?.setText(installmentInfo)
                            mOrderSn?.let { orderSn -> mViewModel.getPaymentPageInfo("checkout", orderSn, selectInstallment, mBinding.etCardHolder.text.toString(), false) }
                        }
                    }
                    dialog.show(mContext.supportFragmentManager, "INSTALLMENT_CHOOSE")
                    CreditPayTrackManager.trackInstallmentClickEvent(screenReferrer, uri())
                }
            }
            R.id.et_card_holder -> {
                CreditPayTrackManager.trackCardHolderClickEvent(screenReferrer, uri())
            }
            else -> {
            }
        }
    }

    /**
     * Opens the 3DS web page with the order number, payment id and two-hour flag, then finishes
     * this screen. The web page takes over the rest of the payment.
     */
    private fun goWeb3DSPay(url: String) {
        ActivityUtil.toNewWebActivity(this, url, CommonUtil.getText(R.string.app_payment_method_3ds), mOrderSn, true, mPaymentId, null, isCancel2HoursTipsShow)
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)

        finish()
    }

    /**
     * A first back press while an EditText has focus only drops that focus. After that, the exit
     * dialog is shown once an order exists; without one the screen closes normally.
     */
    override fun onBackPressed() {
        if (window.currentFocus != null && window.currentFocus is EditText) {
            val targetFocus = window.currentFocus as EditText
            targetFocus.clearFocus() /*如有focuse，使用返回键是回收软键盘而不是退出页面*/
            return
        }
        PayEventUtil.recordEvent_payment_card_back_click()
        if (mOrderSn != null) {
            showBackDlg()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The address result is recognised by resultCode alone, whatever requestCode was used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == AddressAddOrEditActivity.UPDATEADDRESS_RESULTCODE) {
            mAddressBean = data?.extras?.getParcelable("address_bean")
            initAddressInfo(mAddressBean, false)
        } else if (requestCode == REQUEST_CARD_IO_CODE && resultCode == CardIOActivity.RESULT_SCAN_SUPPRESSED) {
            CreditPayTrackManager.trackScanSubmitClickEvent(screenReferrer, uri())
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                val cardNum = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
                mBinding.etCardNumber.setText(cardNum?.cardNumber ?: "")
                checkTextChange()
            }
            mBinding.etCvvNumber.requestFocus()
        } else if (requestCode == REQUEST_CARD_IO_CODE && resultCode == REQUEST_CARD_IO_CODE) {
            CreditPayTrackManager.trackScanCancelClickEvent(screenReferrer, uri())
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Another screen can close this one by posting creditPayFinish.
        if (event.eventType === EventType.creditPayFinish) {
            finish()
        }
    }

    /**
     * Tracking path. After order creation it becomes "pay/order_sn=" followed by the order number.
     */
    override fun uri(): String = if (mOrderSn == null) "pay" else "pay/order_sn=$mOrderSn"

    override fun getSkeletonScreenLayoutResId(): Int = R.layout.layout_card_payment_preloader_view

    override fun getSkeletonScreenRootId(): Int = R.id.cl_root_scroll

    override fun applyScreenAdapter(): Boolean = true
}
