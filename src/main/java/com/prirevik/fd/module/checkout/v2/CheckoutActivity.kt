/*
 * Runs the checkout screen. It loads the checkout page data through CheckoutViewModel, shows the
 * address, coupon, points, balance, insurance, pickup point and price summary, and sends the
 * shopper into the payment flow of the chosen method. Taps and activity results call view-model
 * requests, and the view model answers through the LiveData observers registered in initView, each
 * of which refreshes views or navigates. Three helpers built at the end of initView own the
 * payment list, the shipping module and the goods list, and paymentMethodHelper.curPaymentId picks
 * the payment branch. A non-null mEditCheckoutPageOrderSn puts the page in edit mode for an order
 * that already exists: amounts are formatted in mEditCheckoutCurrency, coupon, points and balance
 * taps are ignored, and several payment error codes plus a cancelled Google Pay or Afterpay switch
 * the page into that mode.
 */
package com.prirevik.fd.module.checkout.v2

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afterpay.android.Afterpay
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.bean.ValidShipmentV2
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.CheckoutExchangeCoupon
import com.prirevik.fd.bean.model.AfterpayInfoData
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutCouponLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.GoogleWalletUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import android.text.Html
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.OrderInfoV2
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.getAddAddrBean
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.framework.utils.StatusBarUtil
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.VerificationCodeInput
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.scwang.smartrefresh.layout.util.DensityUtil
import java.math.BigDecimal
import java.util.Locale
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.Paymethod
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.pudo.PudoPickupPointFragment
import com.prirevik.fd.module.rewards.CouponExchangeHelper
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.google.gson.Gson
import android.text.Spanned
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.widget.VMDialogFragment
import com.prirevik.fd.bean.PerformanceCheckoutData
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM
import com.google.android.gms.wallet.PaymentDataRequest

/**
 * Holds all mutable page state in the fields below, and every view-model answer and every tap ends
 * up reading or writing them on the main thread. It listens to its own clicks through
 * View.OnClickListener, so every clickable view registered in initView is dispatched by id in
 * onClick.
 */
class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    /**
     * Created lazily by showCouponDialog and reused afterwards. It is dismissed with
     * dismissAllowingStateLoss whenever a coupon list or a coupon choice arrives, so a new answer
     * never lands under an open dialog.
     */
    private var couponDialogFragment: CheckoutMyCouponsFragment? = null
    private var isFirstEmptyAddress: Boolean = false
    /**
     * Guards showPudoAddressListPage so that repeated taps cannot stack two pickup point lists. It
     * is set before show and cleared only by the fragment's dismiss listener.
     */
    private var isPudoPickupPointShowing: Boolean = false
    /**
     * A pixel threshold for the countdown banner. initNestedScrollView sets it from px_43, and the
     * padding listener and scroll listener both compare against it.
     */
    private var llTimeDownY: Float = 0f
    /**
     * The helpers stay null until the end of initView, so each caller goes through ?. and
     * curPaymentId falls back to 0. Every payment path treats 0 as "no method" and returns early.
     */
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null
    private var orderitemsHelper: CheckoutOrderItemHelper? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Starts as the globally selected currency. editCheckoutCurrencyLiveData overwrites it, and on
     * a null value it falls back to the selected currency again. Amounts use it only when
     * mEditCheckoutPageOrderSn is non-null.
     */
    private var mEditCheckoutCurrency: String = CurrencyManager.get().getSelectedCurrencyValue()
    /**
     * Country text and id come either from the default address in refreshCheckoutPageInfo or from
     * a picked address in refreshAddress. refreshAddress compares the incoming id with this one
     * before overwriting it, so a progress indicator appears only on a country change.
     */
    private var mCurCountryText: String? = null
    private var mCurCountryId: String? = null
    /**
     * Taken from the last page info. It feeds the checkout tracking product lists and is one of
     * the conditions before initUserCouponAdapter auto-selects the first coupon.
     */
    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null
    private var needShowRequiredFieldTipsDlg: Boolean = false
    /**
     * Address id sent as shipping_address_id for direct card and COD payments and passed to the
     * coupon info request. It stays 0 until an address is known.
     */
    private var mCurAddressId = 0
    /**
     * Tax code type and value of the current address, with "" in place of null. doContinue checks
     * them against the country order limit for the SA and UAE countries.
     */
    private var mCurrentAddressTaxType = ""
    private var mCurrentAddressTaxCode = ""
    /**
     * Set when the 15-minute page timer finishes or when the edit-order countdown reports
     * completion. Once true, initNestedScrollView and the scroll listener never show the countdown
     * banner again.
     */
    private var isCountDownFinish = false
    /**
     * Set only after AutoResolveHelper.resolveTask has been called. It is cleared in
     * onActivityResult for the Google Pay request code whatever the result, so the sheet cannot be
     * launched twice while one is open.
     */
    private var isGooglePayRequesting = false
    /**
     * A first-pass flag: initUserCouponAdapter sends the Firebase begin-checkout event only while
     * this is true and then clears it. Later coupon list refreshes therefore do not send it again.
     */
    private var isInitData: Boolean = true
    /**
     * The request code used to launch the Afterpay checkout intent and to recognise its answer in
     * onActivityResult.
     */
    private val WAY_AFTER_APY = 102
    /**
     * Created on first use and attached to ivPudoLoading in initView.
     * requestRecommendPudoAddressInfo starts it, and the pickup point answer stops it whether or
     * not a shop came back.
     */
    private val mPudoLoadingDrawable: ProgressDrawable by lazy { ProgressDrawable() }
    /**
     * Obtained from ViewModelProviders for this activity, so the same instance outlives
     * configuration changes and is the one handed to the three helpers and bound to the layout as
     * module.
     */
    internal val mCheckoutVM: CheckoutViewModel by lazy {
       ViewModelProviders.of(this).get(CheckoutViewModel::class.java)
    }
    //12小时 43200000 12*60*60*1000L
    private val mTimeLong = 900000L
    /**
     * A single observer instance shared across refreshes of the edit-order countdown. Because it
     * is always the same object, convertEditOrderCancelCountdown can remove it before observing
     * again and never ends up with two subscriptions on TimerManager's tick LiveData.
     */
    private val mOrderCountdownObs = object : Observer<Long> {
        // Both values stay at 0 and null until setTimerModule runs. Before that, each tick does
        // nothing because the module call is made through ?. on null.
        private var cancelTime: Long = 0
        private var timeCounterModule: FDTimeCounterModule? = null

        // The tick value itself is ignored. Each tick hands cancelTime to the timer module, and
        // the lambda it receives flags isCountDownFinish so the page banner stays hidden from then
        // on.
        override fun onChanged(t: Long?) {
            timeCounterModule?.onTikTokWithSecond(cancelTime) {
                isCountDownFinish = true
            }
        }

        // Must run before the observer is attached. convertEditOrderCancelCountdown keeps the
        // order remove, set, observe, so the first tick after a refresh already uses the new
        // module and cancel time.
        fun setTimerModule(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
            this.timeCounterModule = timeCounterModule
            this.cancelTime = cancelTime
        }
    }
    /**
     * -1 means no coupon row is selected. doUseCouponChange compares the tapped position with
     * mCurCouponPos to choose between selecting and deselecting, and copies the old value into
     * mLastCouponPos first.
     */
    private var mCurCouponPos = -1
    private var mLastCouponPos = -1
    /**
     * px_30 converted to whole pixels. initBonus uses it as the end margin of the coupon bonus
     * label whenever no discount amount is shown, and uses 0 when an amount is shown.
     */
    private val judgeEnd = CommonUtil.getDimension(R.dimen.px_30).toInt()
    /**
     * Created once, when the first payment method list arrives. possiblyShowGooglePayButton and
     * goGooglePayRequest both use it, and both skip Google Pay silently while it is null.
     */
    private var mPaymentsClient: PaymentsClient? = null
    private var mUserCouponAdapter: QuickAdp<UserCouponWrapper, ItemCheckoutCouponLayoutBinding>? =
        null
    /**
     * The last summary received. It is null until the first summary, and while it is null coupon
     * auto-selection, checkout tracking, direct card or COD payment and the Google Pay total are
     * all skipped or use 0.
     */
    private var mSummaryInfo: KSummaryInfo? = null
    /**
     * A one-shot switch that suppresses the next free-gift out-of-stock toast, for cases where the
     * message was already shown. Codes 10113/10114 and a freeGiftChanged event from
     * "free_gift_refresh" set it, and refreshCheckoutPageInfo clears it when it swallows a toast.
     */
    private var mCurNeedNotShowFreeGiftTips: Boolean = false
    var mFreeGiftId: String? = null
    var isFromDetail: Boolean = false
    /**
     * Any non-null value, including "", switches formatting, tracking currency, the back dialog
     * and payment handling to edit mode for an existing order. handleIntent sets it from
     * extra_bundle_2. Payment error codes 10011, 10066, 10097 and a Google Pay or Afterpay cancel
     * later set it to mCheckoutVM.mOrderSn.
     */
    var mEditCheckoutPageOrderSn: String? = null
    /**
     * The points value from the page info. It is passed on to the address screens opened from
     * doAddAddress and showRequiredTipsDialog.
     */
    var mCheckoutGetPoints: String? = null
    var mUserGuestEmail: String? = null //checkout email
    var mUserGuestBirthday: String? = null //生日
    /**
     * Read-only views of the edit-order state, the edit currency and the current country, for code
     * outside this class that holds a reference to the activity.
     */
    val editCheckoutOrderSn: String?
        get() = mEditCheckoutPageOrderSn
    val editCheckoutCurrency: String
        get() = mEditCheckoutCurrency
    val curCountryText: String?
        get() = mCurCountryText
    val curCountryId: String?
        get() = mCurCountryId
    /**
     * A returning address screen can deliver its bean here. It is posted to addNewAddressLiveData,
     * so refreshAddress runs later through the observer. handleIntent then re-reads edit mode from
     * the new intent, so an intent without extra_bundle_2 clears it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getParcelableExtra<AddAddrBean>("address_bean")?.run {
            mCheckoutVM.addNewAddressLiveData.postValue(this)
        }
        handleIntent(intent)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 4097 reloads the whole page and returns early, except from the address list
        // (request 4098), which answers the picked address with 4097 for the branch below.
        if (resultCode == 4097 && requestCode != ActivityUtil.REQUEST_CODE_ADDRESS) {
            mCheckoutVM.requestCheckoutPageData(
                mCheckoutVM.mRecIds,
                mFreeGiftId,
                "",
                isFromDetail,
                mEditCheckoutPageOrderSn
            )
            return
        }
        // The 4097 branch above has already returned. What reaches this point is either the
        // address list result or a request code whose result needs its own handling.
        when (requestCode) {
            // Address list result: only refreshes when an address bean came back; a cancelled pick
            // leaves the page unchanged.
            ActivityUtil.REQUEST_CODE_ADDRESS -> {
                var addressBean =
                    data?.getParcelableExtra<AddAddrBean>("address_bean")
                if (addressBean != null) {
                    refreshAddress(addressBean)
                }
            }
            // Request code 4369 reloads the page data with an empty coupon code, like the 4097
            // branch, whatever the result code.
            4369 -> {
                mCheckoutVM.requestCheckoutPageData(
                    mCheckoutVM.mRecIds,
                    mFreeGiftId,
                    "",
                    isFromDetail,
                    mEditCheckoutPageOrderSn
                )
            }

            // The Google Pay result. OK with data extracts the token and asks the server to charge
            // it. If PaymentData.getFromIntent finds nothing, no request is sent. A cancel turns
            // the created order into edit mode, and an error opens the payment failure screen and
            // closes this one.
            GOOGLE_PAY_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let {
                            PaymentData.getFromIntent(it)?.run {
                                showProgress(this@CheckoutActivity)
                                mCheckoutVM.requestGooglePayInfo(
                                    mCheckoutVM.mOrderSn,
                                    GoogleWalletUtils.handlePaymentSuccessData4GetToken(this)
                                )
                            }
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        handleGooglePayCancel()
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The returned status is not used. The failure screen is opened with a
                        // null message whatever status the intent carries.
                        AutoResolveHelper.getStatusFromIntent(data)
                        ActivityUtil.toPayFailAty(
                            this, mCheckoutVM.mOrderSn,
                            PayType.GOOGLE_PAY.ordinal, null
                        )
                        finish()
                    }
                }
                // Reset for every result code, including ones not matched above, so the shopper
                // can launch Google Pay again.
                isGooglePayRequesting = false
            }

            // The Afterpay result. Both branches require a non-null data intent, because the `!!`
            // throws otherwise. A parsed success response is sent with the order number to
            // doAfterpay, and a null parse result sends nothing.
            WAY_AFTER_APY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val result = Afterpay.parseCheckoutSuccessResponse(data!!)

                        result?.let {
                            showProgress(this@CheckoutActivity)
                            mCheckoutVM.doAfterpay(mCheckoutVM.mOrderSn, "AFTERPAY", result)
                        }

                    }

                    Activity.RESULT_CANCELED -> {
                        // A cancelled Afterpay checkout takes the same path as a cancelled Google
                        // Pay sheet: the already created order is reopened in edit mode.
                        Afterpay.parseCheckoutCancellationResponse(data!!)
                        handleGooglePayCancel()
                    }
                }
            }
        }
    }
    /**
     * First data step of the page. Intent extras are read into fields, handleIntent then decides
     * edit mode, and only after that is the page data requested, so the request already carries
     * mEditCheckoutPageOrderSn. Swapping the last two calls would load a new checkout even for an
     * order being edited.
     */
    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()

        CheckoutTrackManager.trackCheckoutScreenEvent(screenReferrer)

        //checkout页面打点
        AnalyticsAssistUtil.logEvent("checkout_qty")
        // Copied into the view model's existing list with clear and addAll instead of being
        // replaced, so any holder of that list instance sees the new ids. A missing extra leaves
        // the list unchanged.
        intent?.getIntegerArrayListExtra("rec_ids")?.let {
            mCheckoutVM.mRecIds.apply {
                clear()
                addAll(it)
            }
        }
        mFreeGiftId = intent?.getStringExtra("free_gift")
        // getBooleanExtra cannot return null; the elvis only covers a null intent, which reads as
        // false.
        isFromDetail = intent?.getBooleanExtra("is_jump_from_buy_now", false) ?: false
        mUserGuestEmail = intent?.getStringExtra("extra_bundle_0")
        mUserGuestBirthday = intent?.getStringExtra("extra_bundle_1")
        handleIntent(intent)
        mCheckoutVM.requestCheckoutPageData(
            mCheckoutVM.mRecIds,
            mFreeGiftId,
            "",
            isFromDetail,
            mEditCheckoutPageOrderSn
        )
    }
    override fun onPause() {
        // toggleSoftInput flips the keyboard state, so it is called only when the keyboard is
        // visible, where it hides it.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput()
        }
        super.onPause()
    }
    /**
     * Pads the first frame metrics array of the Firebase performance AppStateMonitor via reflection.
     */
    override fun onStop() {
        try {
            val appStateMonitorClass =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val metricField = appStateMonitorClass.getDeclaredField("mFrameMetricsAggregator")
            metricField.isAccessible = true
            val metrics = (metricField[AppStateMonitor.getInstance()] as FrameMetricsAggregator).metrics
            // Each part of the chain can be null or empty, and the append is attempted only when
            // the first metrics array exists.
            if (metrics != null && metrics.isNotEmpty() && metrics[0] != null) {
                metrics[0].append(1, metrics[0].size())
            }
        } catch (e: Exception) {
            // Any reflection or cast failure is printed and swallowed, so super.onStop always
            // runs.
            e.printStackTrace()
        }
        super.onStop()
    }
    override fun onDestroy() {
        // Cancels the timer and drops the reference.
        mCountDownTimer?.let {
            it.cancel()
            mCountDownTimer = null
        }
        super.onDestroy()

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_checkout
    }
    override fun getSkeletonScreenLayoutResId(): Int {
        return R.layout.layout_checkout_preloader_view
    }
    override fun getSkeletonScreenRootId(): Int {
        return R.id.cl_root_scroll
    }
    /**
     * Binds the layout, wires clicks, registers one observer per view-model LiveData and builds
     * the helpers last. Each observer delegates to an initViewLambdaN method. Those methods ignore
     * their activity parameter and use this.
     */
    override fun initView() {
        // The flags compare constant strings, so as set here the B and D flags are false and the
        // payment-reduce flag is true. Each later check of isNewRevisedBVersion,
        // isNewRevisedDVersion or isPaymentReduceVersion reads these values unless the view model
        // changes them.
        val isBVersion = "revised_c" == "revised_b"
        val isDVersion = "revised_c" == "revised_d"
        mCheckoutVM.isNewRevisedBVersion.set(isBVersion)
        mCheckoutVM.isNewRevisedDVersion.set(isDVersion)
        mCheckoutVM.isPaymentReduceVersion
            .set("revised_c" == "revised_c")
        with(mBinding.titlebar) {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_checkout_title))
            uiSearchBar.setMenuClickListener {
                CheckoutTrackManager.trackBackClickEvent(screenReferrer)
                onBackPressed()
            }

            // The live chat icon appears only when the switch is open. It is made a square of
            // px_72 with no padding, and a tap tracks the event and opens the live chat screen.
            if (FDCommonSwitchesManager.instance.checkoutLivechatIsopen) {
                rightImg.visibility = View.VISIBLE
                rightImg.setImageResource(R.drawable.icon_checkout_livechat)
                rightImg.layoutParams.apply {
                    width = CommonUtil.getDimension(R.dimen.px_72).toInt()
                    height = width
                }
                rightImg.setPadding(0, 0, 0, 0)
                rightImg.setOnClickListener {
                    CheckoutTrackManager.trackRightSupportClickEvent(screenReferrer)
                    KActivityUtils.toThirdSdkLiveChatActivity(mContext)
                }

                CheckoutTrackManager.trackRightSupportImpressionEvent(screenReferrer)
            }
        }
        CheckoutTrackManager.trackBackImpressionEvent(screenReferrer)

        // The layout observes the view model's observable fields through module, and the lifecycle
        // owner lets its LiveData bindings update while the activity is active.
        mBinding.lifecycleOwner = this
        mBinding.module = mCheckoutVM
        mBinding.clUseCouponTile.setOnClickListener(this)
        mBinding.clNoAddressLayout.setOnClickListener(this)
        mBinding.clUserAddressLayout.setOnClickListener(this)
        mBinding.ivCodDisableFlag.setOnClickListener(this)
        mBinding.ivInsuranceTipsFlag2.setOnClickListener(this)
        mBinding.tvContinueButton.setOnClickListener(this)
        mBinding.clUsePointsTile.setOnClickListener(this)
        mBinding.clUseBalanceTile.setOnClickListener(this)
        mBinding.clLayerInsuranceLayout.setOnClickListener(this)
        mBinding.vPudoSelectClickArea.setOnClickListener(this)
        mBinding.tvReselectButton.setOnClickListener(this)
        mBinding.tvPudoSelectButton.setOnClickListener(this)
        mBinding.ivPointsTips.setOnClickListener(this)
        mBinding.btnExchange.setOnClickListener(this)
        mBinding.ivCouponClose.setOnClickListener(this)
        mBinding.ivPudoLoading.setImageDrawable(mPudoLoadingDrawable)

        // Progress is hidden for every emission, even a null one. Only a non-null page info
        // refreshes the views.
        mCheckoutVM.checkoutPageInfoLiveData.observe(this) {
            hideProgress(this)
            it?.let {
                refreshCheckoutPageInfo(it)
            }
        }
        mCheckoutVM.editCheckoutCurrencyLiveData.observe(this) {
            mEditCheckoutCurrency = it ?: CurrencyManager.get().getSelectedCurrencyValue()
        }
        mCheckoutVM.summaryInfoLiveData.observe(this) {
            initViewLambda13(this, it)

        }
        mCheckoutVM.paymentMethodLiveData.observe(this) {
            initViewLambda15(this, it)

        }
        mCheckoutVM.userCouponsLiveData.observe(this) {
            initViewLambda17(this, it)
        }
        mCheckoutVM.shipmentMethodLiveData.observe(this) {
            initViewLambda19(this, it)

        }
        mCheckoutVM.createOrderSuccessLiveData.observe(this) {
            initViewLambda21(this, it)

        }

        mCheckoutVM.sofortRequestResponseLiveData.observe(this) {
            initViewLambda23(this, it)
        }
        mCheckoutVM.thirdWebPayInfoResponseLD.observe(this) {
            initViewLambda25(this, it)
        }
        mCheckoutVM.thirdOfflinePaymentInfoResponseLD.observe(this) {
            initViewLambda27(this, it)
        }
        mCheckoutVM.googlePayRequestResponseLD.observe(this) {
            initViewLambda29(this, it)
        }
        mCheckoutVM.blikPayRequestResponseLD.observe(this) {
            initViewLambda31(this, it)
        }
        mCheckoutVM.pixPayRequestResponseLD.observe(this) {
            initViewLambda33(this, it)
        }
        mCheckoutVM.payErrorResponseAndChange2EditCheckoutStatusLD.observe(this) {
            initViewLambda34(this, it)
        }
        mCheckoutVM.paymentFailedResponse.observe(this) {
            initViewLambda36(this, it)
        }
        mCheckoutVM.pageResponseLiveData.observe(this) {
            initViewLambda38(this, it)
        }
        mCheckoutVM.payErrorResponse.observe(this) {
            initViewLambda40(this, it)
        }
        mCheckoutVM.chooseCouponLiveData.observe(this) {
            initViewLambda41(this, it)
        }
        mCheckoutVM.addNewAddressLiveData.observe(this) {
            initViewLambda43(this, it)
        }
        mCheckoutVM.pudoRecommendDataLD.observe(this) {
            initViewLambda44(this, it)
        }
        mCheckoutVM.refreshOrderInfoLD.observe(this) {
            initViewLambda45(this, it)
        }
        mCheckoutVM.checkoutExchangeCouponLD.observe(this) {
            initViewLambda46(this, it)
        }
        mCheckoutVM.afterpayResponseLiveData.observe(this) {
            initViewLambda47(this, it)
        }
        mCheckoutVM.doAfterpayResponseLiveData.observe(this) {
            initViewLambda48(this, it)
        }

        CheckoutTrackManager.trackContinueButtonImpressionEvent(screenReferrer)

        // The helpers are created after the observers are registered. Until this point every
        // helper call in the observer bodies is skipped by ?. rather than failing.
        paymentMethodHelper = CheckoutPaymentMethodHelper(this, mBinding, mCheckoutVM)
        shippingModuleHelper = CheckoutShippingModuleHelper(this, mBinding, mCheckoutVM)
        orderitemsHelper = CheckoutOrderItemHelper(this, mBinding, mCheckoutVM)
    }
    /**
     * A new price summary hides the progress and rebuilds every amount line through
     * refreshSummaryInfo. A null summary only hides the progress.
     */
    private fun initViewLambda13(activity: CheckoutActivity, it: KSummaryInfo?) {
            hideProgress()
            it?.let { it1 -> refreshSummaryInfo(it1) }
    }
    /**
     * The payment methods answer. On the first non-null list, the Google Pay client is created
     * with the environment from the view model ("" when null) and readiness is checked
     * asynchronously. The helper then builds the method list, and Google Pay availability is
     * pushed into it later when the readiness task completes.
     */
    private fun initViewLambda15(activity: CheckoutActivity, it: List<ValidPaymentWrapperV2>?) {
            if (it != null) {

                if (null == mPaymentsClient) {
                    mPaymentsClient = GoogleWalletUtils.createPaymentsClient(
                        this,
                        mCheckoutVM.mCheckoutDotComGooglePayParametersData.checkoutEnv?:""

                    )
                    possiblyShowGooglePayButton()
                }

                paymentMethodHelper?.initPaymentMethodAdapter(it)

            }
    }
    /**
     * The coupon list itself is kept in the view model. This only reacts to a non-null list by
     * rebuilding the coupon state.
     */
    private fun initViewLambda17(activity: CheckoutActivity, it: List<UserCouponWrapper>?) {
            if (it != null) {
                initUserCouponAdapter()
            }
    }
    private fun initViewLambda19(activity: CheckoutActivity, it: List<ValidShipmentV2>?) {
            if (it != null) {
                shippingModuleHelper?.initShippingMethodData(it!!)
            }
    }
    /**
     * Error codes from payErrorResponse. 10118 posts allGoodsSoldOutEvent, 10030/10051 refresh the
     * cart, show the message and close, and 10052 closes silently. Other codes only hide the
     * progress.
     */
    private fun initViewLambda40(activity: CheckoutActivity, it: BaseResponse<Void>?) {
            hideProgress()
            if (it != null) {
                when (it.code) {
                    10118 -> {
                        notifyEvent(EventType.allGoodsSoldOutEvent,"","")
                    }
                    10030, 10051 -> {
                        notifyEvent(EventType.cartRefresh,"","")
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                    10052 -> {
                        finish()
                    }
                }
            }
    }
    /**
     * Order creation succeeded. The full-screen loading group shown in doContinue is hidden before
     * go2Pay picks the payment branch.
     */
    private fun initViewLambda21(activity: CheckoutActivity, it: ResultBean?) {
            hideProgress()
            mBinding.groupLoading.visibility = View.GONE
            it?.let { it1 -> go2Pay(it1) }
    }
    /**
     * Each of the following answers hides the progress and, when non-null, hands the payload to
     * the matching payment step: sofort web page, third-party web page, offline payment, Google
     * Pay success, BLIK success or Pix details.
     */
    private fun initViewLambda23(activity: CheckoutActivity, it: ThirdWebPayInfoBean?) {
            hideProgress()
            it?.let { it1 ->
                goWebSofortPay(it1)
            }
    }
    private fun initViewLambda25(activity: CheckoutActivity, it: ThirdWebPayInfoBean?) {
            hideProgress()
            it?.let { it1 ->
                goThirdWebPay(it1)
            }
    }
    private fun initViewLambda27(activity: CheckoutActivity, it: PaymentinfoData?) {
            hideProgress()
            it?.let { it1 ->
                goOfflinePay(it1!!)
            }
    }
    private fun initViewLambda29(activity: CheckoutActivity, it: PaymentinfoData?) {
            hideProgress()
            it?.let { it1 ->
                onGooglePayResponse(it1!!)
            }
    }
    private fun initViewLambda31(activity: CheckoutActivity, it: PaymentinfoData?) {
            hideProgress()
            it?.let { it1 ->
                onBilkPayResponse(it1!!)
            }
    }
    private fun initViewLambda33(activity: CheckoutActivity, it: PixPaymentResultData?) {
            hideProgress()
            it?.let { it1 ->
                onPixPayResponse(it1!!)
            }
    }
    /**
     * Expects a non-null error, since the `!!` throws otherwise. Codes 10011 and 10066 keep the
     * created order, switch to edit mode and reload it. 10011 also sets isHandleErrorBlikCode for
     * the view model. Every other code goes to the payment failure screen.
     */
    private fun initViewLambda34(activity: CheckoutActivity, it: ResponseError?) {
            when ((it!!.code)) {
                //blik
                10011 -> {
                    mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                    mCheckoutVM.refreshEditAddressEntry()
                    mCheckoutVM.isHandleErrorBlikCode = true
                    mCheckoutVM.requestCheckoutPageData(
                        mCheckoutVM.mRecIds,
                        mFreeGiftId,
                        "",
                        isFromDetail,
                        mEditCheckoutPageOrderSn
                    )
                }
                10066 -> {
                    mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                    mCheckoutVM.refreshEditAddressEntry()
                    mCheckoutVM.requestCheckoutPageData(
                        mCheckoutVM.mRecIds,
                        mFreeGiftId,
                        "",
                        isFromDetail,
                        mEditCheckoutPageOrderSn
                    )
                }
                else -> {
                    onPaymentFailed(it!!.message)
                }
            }
    }
    /**
     * 10097 turns the page into edit mode, reloads the order and asks for a CPF number through a
     * dialog that calls cpfPayment. 10012 only shows the server message. Other codes open the
     * payment failure screen, and a null response only hides the progress.
     */
    private fun initViewLambda36(activity: CheckoutActivity, it: BaseResponse<Void>?) {
            hideProgress()
            if (it != null) {
                when ((it.code)) {
                    10097 -> {
                        mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                        mCheckoutVM.refreshEditAddressEntry()
                        mCheckoutVM.requestCheckoutPageData(
                            mCheckoutVM.mRecIds,
                            mFreeGiftId,
                            "",
                            isFromDetail,
                            mEditCheckoutPageOrderSn
                        )
                        showCpfErrorDialog()
                    }
                    10012 -> {
                        val dialogFs =
                            DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                                mContext, "",
                                "",
                                it.msg,
                                CommonUtil.getText(R.string.app_ok)
                            ) { }
                        dialogFs.show(supportFragmentManager, "after failed")

                    }
                    else -> {
                        onPaymentFailed(it.msg)
                    }
                }
            }
    }
    /**
     * Answers to page-level requests, mostly order creation. Each code either shows a dialog,
     * refreshes the cart and closes, or reloads the page. Unknown codes show the server message,
     * or a retry text when the message is empty.
     */
    private fun initViewLambda38(activity: CheckoutActivity, it: BaseResponse<Void>?) {
            hideProgress()
            mBinding.groupLoading.visibility = View.GONE
            if (it != null) {
                when ((it.code)) {
                    10020 -> {
                        showPullBackMailDialog()
                    }
                    10051 -> {
                        notifyEvent(EventType.cartRefresh,"","")
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                    10060 -> {
                        // Dialogs here are created only while the activity is not finishing, so
                        // none is added to the fragment manager of a closing page. Confirming the
                        // phone number dialog refreshes the edit-address entry.
                        if (!isFinishing) {
                            val dialogFs = DialogFactory.createKlarnaPhoneNumberCheckDialog(
                                it.msg,
                                object : BaseDialogVM.DialogCallback {
                                    override fun onConfirm(type: Int) {
                                        mCheckoutVM.refreshEditAddressEntry()
                                    }
                                }
                            )
                            dialogFs.show(supportFragmentManager, "klarna phone number check dialog")
                        }
                    }
                    10082 -> {
                        showGoodsExpired()
                    }
                    // Confirming reloads the page data with an empty coupon code. Cancelling
                    // leaves the page as it is.
                    10200 -> {
                        if (!isFinishing) {
                            val dialogFs = DialogFactory.createCommonGreenDlgAdapter(
                                this,
                                null,
                                it.msg,
                                CommonUtil.getText(R.string.app_product_detail_confirm),
                                CommonUtil.getText(R.string.app_cancel),
                                false
                            ) {
                                mCheckoutVM.requestCheckoutPageData(
                                    mCheckoutVM.mRecIds,
                                    mFreeGiftId,
                                    "",
                                    isFromDetail,
                                    mEditCheckoutPageOrderSn
                                )
                            }
                            dialogFs.show(supportFragmentManager, "error sku")
                        }
                    }
                    // The message has just been toasted, so the free-gift toast that the reload
                    // may bring is suppressed once.
                    10113, 10114 -> {
                        CommonUtil.ToastS(it.msg)
                        mCurNeedNotShowFreeGiftTips = true
                        mCheckoutVM.requestCheckoutPageData(
                            mCheckoutVM.mRecIds,
                            mFreeGiftId,
                            "",
                            isFromDetail,
                            mEditCheckoutPageOrderSn
                        )
                    }
                    10117 -> {
                        notifyEvent(EventType.someGoodsSoldOutEvent,"showDialog","")
                    }
                    10118 -> {
                        notifyEvent(EventType.allGoodsSoldOutEvent,"","")
                    }
                    else -> {
                        CommonUtil.ToastS(if (TextUtils.isEmpty(it.msg)) CommonUtil.getText(R.string.home_refresh_retry) else it.msg)
                    }
                }
            }
    }
    /**
     * A coupon picked or cleared in the coupon dialog. The dialog is closed first. null clears the
     * checkbox and sends position -1 with zero fees and an empty apply type. A coupon sends its
     * code, the view model's current position and the USD and local fees parsed from its check
     * result.
     */
    private fun initViewLambda41(activity: CheckoutActivity, wrapper: UserCouponWrapper?) {
            mCheckoutVM.selectedCoupon = wrapper
            if (this.couponDialogFragment != null && this.couponDialogFragment!!.isVisible) {
                this.couponDialogFragment!!.dismissAllowingStateLoss()
            }
            if (wrapper == null) {
                mCheckoutVM.isCheckboxChecked = false
                mCheckoutVM.updateCouponCode(
                    null,
                    -1,
                    0f,
                    0f,""
                )
                return
            }
            mCheckoutVM.isCheckboxChecked = true
            mCheckoutVM.updateCouponCode(
                wrapper.couponCode,
                mCheckoutVM.curSelectedCouponPos,
                wrapper.bean.checkResult?.data?.couponUSDFee.parse2Float(),
                wrapper.bean.checkResult?.data?.couponFee.parse2Float(),
                wrapper.bean.coupon_config_apply_type
            )
    }
    /**
     * An address added on another screen is applied exactly like one picked from the list.
     */
    private fun initViewLambda43(activity: CheckoutActivity, it: AddAddrBean?) {
            it?.let { it1 ->
                refreshAddress(it1!!)
            }
    }
    /**
     * The pickup point recommendation answer. The spinner stops either way. With no shop the
     * select button appears for a manual choice. With a shop the current selected state is
     * re-applied so the view model can use the new shop.
     */
    private fun initViewLambda44(activity: CheckoutActivity, it: PudoShopInfo?) {
            mPudoLoadingDrawable.stop()
            mBinding.ivPudoLoading.visibility = View.GONE
            if (it == null) {
                mBinding.tvPudoSelectButton.visibility = View.VISIBLE
            } else {
                mBinding.tvPudoSelectButton.visibility = View.GONE
                mCheckoutVM.changePudoSelectedStatus(mCheckoutVM.isPudoShopSelected.get())
            }
    }
    private fun initViewLambda45(activity: CheckoutActivity, it: OrderInfoV2?) {
            refreshProcess24HoursInfo(it)
    }
    /**
     * The exchange tip appears only when both change_id and exchangeMsg are non-empty. A null
     * answer hides it.
     */
    private fun initViewLambda46(activity: CheckoutActivity, it: CheckoutExchangeCoupon?) {
            if (it?.change_id.isNullOrEmpty() || it?.exchangeMsg.isNullOrEmpty()) {
                mBinding.llExchangeCouponTips.visibility = View.GONE
            } else {
                mBinding.llExchangeCouponTips.visibility = View.VISIBLE
                mBinding.tvExchangeCouponTips.text = it?.exchangeMsg ?: ""
            }
    }
    /**
     * Opens the Afterpay checkout with the URL from the answer. The result comes back to
     * onActivityResult under WAY_AFTER_APY.
     */
    private fun initViewLambda47(activity: CheckoutActivity, it: AfterpayInfoData?) {
            hideProgress()
            startActivityForResult(Afterpay.createCheckoutIntent(this, it?.url), WAY_AFTER_APY)
    }
    /**
     * Afterpay payment confirmed by the server. It opens the success screen under the CREDIT pay
     * type with the view model's payment id, and this page closes.
     */
    private fun initViewLambda48(activity: CheckoutActivity, it: PaymentinfoData?) {
            hideProgress()
            // A null value skips the success screen; the field reads on it1 then see a non-null
            // value.
            it?.let { it1 ->
                ActivityUtil.toPaySucessAty(
                    this,
                    it1.payment_info,
                    it1.bannerImage,
                    PayType.CREDIT.ordinal,
                    "",
                    mCheckoutVM.mCurPaymentId,
                    it?.couponTipsInfo, null

                )
                finish()
            }
    }
    /**
     * Sets the countdown banner state, keeps the scroll padding in step with it and starts the
     * page timer once. It runs on every handleIntent and Google Pay cancel, so edit mode
     * re-evaluated there hides the banner.
     */
    private fun initNestedScrollView() {
        mCheckoutVM.isShowCountDown.set(mCheckoutVM.isNewRevisedDVersion.get()
                && !mCheckoutVM.isEditCheckoutPageObs.get()
                && !isCountDownFinish)

        llTimeDownY = resources.getDimension(R.dimen.px_43)

        // Runs on every layout pass. With the banner shown, the top padding is the banner bottom
        // minus llTimeDownY. For example, a bottom of 300 px and a threshold of 43 px gives 257
        // px. The bottom padding keeps px_240 free under the content.
        mBinding.clTimeDown.viewTreeObserver.addOnGlobalLayoutListener {
            mBinding.nestedSv.setPadding(
                0,
                if (mCheckoutVM.isShowCountDown.get()) mBinding.clTimeDown.bottom - llTimeDownY.toInt() else 0,
                0,
                CommonUtil.getCorrectDimen(R.dimen.px_240)
            )
        }

        mBinding.nestedSv.isNestedScrollingEnabled = true
        // The offset that brings the countdown back and the one that hides it differ by the
        // visible height, so small scrolls near the top never toggle it back and forth: it shows
        // once scrollY passes llTimeDownY, and hides only when scrollY plus the previous scrollX
        // stays under it. It comes back only where initNestedScrollView above would show it.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, i, i2, i3, i4 ->
            if (i2 > llTimeDownY.toInt() && mCheckoutVM.isNewRevisedDVersion.get()
                && !mCheckoutVM.isEditCheckoutPageObs.get() && !isCountDownFinish) {
                mCheckoutVM.isShowCountDown.set(true)
                return@OnScrollChangeListener
            }

            if (i+i2 < llTimeDownY.toInt()) {
                mCheckoutVM.isShowCountDown.set(false)
            }
        })
        // binding.timer is non-null after the first call, so repeated calls never create or start
        // a second CountDownTimer.
        if (mBinding.timer == null) {
            mBinding.timer = TimerModule()

            mCountDownTimer = object : CountDownTimer(mTimeLong, 1000) {
                override fun onTick(l: Long) {
                    try {
                        // The formatted time is split on ':' and expected to have three parts.
                        // Fewer parts throw IndexOutOfBoundsException, which is swallowed, so the
                        // display keeps its previous digits for that tick.
                        val countTimeByLong = DateUtil.getCountTimeByLong(l)
                        val strings = countTimeByLong.split(":")
                        mBinding.timer?.timeH1?.set(strings[0])
                        mBinding.timer?.timeM1?.set(strings[1])
                        mBinding.timer?.timeS1?.set(strings[2])
                    } catch (e: Exception) {
                    }

                }

                // Hides the banner and sets isCountDownFinish, which stops the scroll listener
                // from bringing it back.
                override fun onFinish() {
                    mCheckoutVM.isShowCountDown.set(false)
                    isCountDownFinish = true
                }
            }
            mCountDownTimer?.start()
        }
    }
    /***************************UI*********************************/

    private fun scrollToTimeDownPosition() {
        val location = IntArray(2)
        mBinding.clTimeDown.getLocationOnScreen(location)

        //设置初始的不透明角标y为原始位置
        mBinding.llTimeDown.y = location[1].toFloat()
        //计算上下间距
        val f = (DensityUtil.dp2px(48f).toFloat() - resources.getDimension(R.dimen.px_60)) / 2
        //设置滑动时的不透明角标y位置
        llTimeDownY = StatusBarUtil.getStatusBarHeight(baseContext).toFloat() + f
    }
    private fun onNestedScrollChanged(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        //键盘已收起时清除输入焦点
        if (!KeyboardUtils.isSoftInputVisible(this) && currentFocus is VerificationCodeInput) {
            (currentFocus as? VerificationCodeInput)?.clearInputFocus()
        }
        val location = IntArray(2)
        //获取原始位置
        mBinding.clTimeDown.getLocationOnScreen(location)
        val f = location[1].toFloat()

        if (f > llTimeDownY) {
            mBinding.llTimeDown.y = f
        } else {
            mBinding.llTimeDown.y = llTimeDownY
        }
    }
    /**
     * Applies a picked address. The country comparison runs before the fields are overwritten, so
     * progress shows only on a country change. The new address is posted asynchronously to
     * currentAddressBeanLD, the continue button is enabled and the server is asked to recalculate
     * for the new address id.
     */
    private fun refreshAddress(addrBean: AddAddrBean) {
        //更换国家的时候显示提示框
        if (mCurCountryId != addrBean.country) {
            showProgress()
        }
        mCurAddressId = addrBean.address_id
        mCurCountryText = addrBean.country_text
        mCurCountryId = addrBean.country
        mCurrentAddressTaxType = addrBean.tax_code_type ?: ""
        mCurrentAddressTaxCode = addrBean.tax_code_value ?: ""

        mCheckoutVM.currentAddressBeanLD.postValue(addrBean)
        mCheckoutVM.isShowDefaultAddress.set(true)//默认地址可见性
        mBinding.clNoAddressLayout.visibility = View.GONE
        mBinding.clPriceDetailContainerTile.visibility = View.VISIBLE
        mCheckoutVM.doContinueEnable.set(true)//默认地址，启用底部下单按钮
        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                addrBean.country_text,
                addrBean.country
            )
        )
        mCheckoutVM.changeAddress(addrBean.address_id, isFromDetail, mEditCheckoutPageOrderSn)
        // A selected pickup point depends on the address, so a new recommendation is requested for
        // it.
        if (mCheckoutVM.isPudoShopSelected.get()) {
            requestRecommendPudoAddressInfo()
        }
    }
    /**
     * Starts from "not available" and raises the flag only when the asynchronous readiness task
     * returns a non-null result. Missing Play services, a null request JSON, an unparsable request
     * or a null client all leave Google Pay disabled. An ApiException resets the flag to false.
     */
    private fun possiblyShowGooglePayButton() {
        mCheckoutVM.isGooglePayEnableNow = false
        if (!GoogleUtils.isGooglePlayServicesAvailable(this)) {
            return
        }
        val isReadyToPayJson = GoogleWalletUtils.getIsReady2PayRequest()
        if (isReadyToPayJson != null) {
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return
            val readyToPayTask = mPaymentsClient?.isReadyToPay(request)
            if (readyToPayTask != null) {
                readyToPayTask.addOnCompleteListener { task ->
                    try {
                        val result = task.getResult(ApiException::class.java)
                        if (result != null) {
                            // show Google as payment option
                            mCheckoutVM.isGooglePayEnableNow = result
                            paymentMethodHelper?.updateGooglePayAvailable(result)
                        }
                    } catch (exception: ApiException) {
                        exception.printStackTrace()
                        mCheckoutVM.isGooglePayEnableNow = false
                        // Google Pay currently unavailable.
                    }
                }
            }
        }
    }
    /****************************Response*******************************/

    private fun refreshCheckoutPageInfo(info: CheckoutPageInfoV2) {
        mCheckoutGetPoints = info.getPoints

        // A flushed cart is reported as some goods sold out. The empty data string means no dialog
        // is requested.
        if (info.isFlushCart) {
            notifyEvent(EventType.someGoodsSoldOutEvent, "", "")
        }
        // The out-of-stock toast is shown unless suppressed, and a suppression is used up here.
        // The cart refresh event is posted in both cases.
        if (!info.freeGiftOutOfStock.isNullOrEmpty()) {
            if (!mCurNeedNotShowFreeGiftTips) {
                CommonUtil.ToastS(info.freeGiftOutOfStock)
            } else {
                mCurNeedNotShowFreeGiftTips = false
            }

            notifyEvent(EventType.cartRefresh, "", "")
        }

        // With a default address, the same fields that refreshAddress sets are filled here, but
        // without calling changeAddress, because this page load already reflects that address.
        if (info.defaultShippingAddress != null) {
            isFirstEmptyAddress = false
            mCheckoutVM.doContinueEnable.set(true)//默认地址，启用底部下单按钮
            mCurAddressId = info.defaultShippingAddress?.address_id.parse2Int()
            mCheckoutVM.isShowDefaultAddress.set(true)//默认地址可见性
            mCurCountryId = info.defaultShippingAddress?.country_id
            mCurCountryText = info.defaultShippingAddress?.country_text
            mCurrentAddressTaxType = info.defaultShippingAddress?.tax_code_type ?: ""
            mCurrentAddressTaxCode = info.defaultShippingAddress?.tax_code_value ?: ""
            mCheckoutVM.currentAddressBeanLD
                .postValue(info.defaultShippingAddress?.getAddAddrBean())

            if (!mCheckoutVM.isClearanceGoodsObs.get()) {
                CheckoutTrackManager.trackPointsRulesImpressionEvent(getScreenReferrer())
            }
        } else {
            CheckoutTrackManager.trackNewAddressImpressionEvent(getScreenReferrer())
            isFirstEmptyAddress = true
            mCheckoutVM.isShowDefaultAddress.set(false)
            mCheckoutVM.doContinueEnable.set(false)

            needShowRequiredFieldTipsDlg = false
            mCheckoutVM.currentAddressBeanLD.postValue(null)
        }

        mBinding.clNoAddressLayout.visibility =
            if (mCheckoutVM.isShowDefaultAddress.get()) View.GONE else View.VISIBLE
        if (mCheckoutVM.isShowDefaultAddress.get()) {
            mBinding.clPriceDetailContainerTile.visibility = View.VISIBLE
        } else {
            mBinding.clPriceDetailContainerTile.visibility = View.GONE
        }
        // With no default address both arguments are null, and the SA flag is whatever isSACountry
        // returns for nulls.
        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                info.defaultShippingAddress?.country_text,
                info.defaultShippingAddress?.country_id
            )
        )
        mCheckoutVM.isUsePointSwitchVisible.set(info.pointSwitch)
        mCheckoutVM.isUseBalanceSwitchVisible.set(info.walletSwitch)
        mCheckoutVM.isUseCouponSwitchVisible.set(info.couponSwitch)

        // Edit mode shows the order's own points and wallet, with the wallet formatted in the
        // order currency. A new checkout shows the account's points and wallet in the selected
        // currency. A missing points value shows "0", and a missing wallet leaves the previous
        // text.
        if (mEditCheckoutPageOrderSn != null) {
            mCheckoutVM.mPoints.set(info.orderInfo?.userPoints ?: "0")
            if (info.orderInfo?.userWallet != null) {
                mCheckoutVM.mWalletAmount.set(
                    CommonUtil.formatDollarRule(
                        info.orderInfo?.userWallet,
                        mEditCheckoutCurrency
                    )
                )
            }
        } else {
            mCheckoutVM.mPoints.set(info.orderInfo?.points ?: "0")
            if (info.orderInfo?.walletAmount != null) {
                mCheckoutVM.mWalletAmount.set(CommonUtil.getCurrencyValueWithDollar(info.orderInfo?.walletAmount))
            }
        }

        mOrderGoodsInfoList = info.orderInfo?.orderGoodsList
        // Builds tracking ids of the form FDc + upper-case country + l + language + g + goods_id.
        // For example, country "us", language "en" and goods 42 give "FDcUSleng42". Each item's
        // USD price is summed for the Facebook checkout event.
        run {//结算事件跟踪
            var totalUsdPrice = BigDecimal(0)
            var productFields = ArrayList<ProductFieldObject>()
            val productIDs = ArrayList<String>()
            mOrderGoodsInfoList?.apply {
                forEach {
                    //记录商品ID
                    productIDs.add(
                        "FDc${
                            CountryManager.get().selectedCountryCodeValue.uppercase(Locale.getDefault())
                        }l${LanguageManager.get().selectedLanguageValueForWeb}g${it.goods_id}"
                    )
                    productFields.add(
                        ProductFieldObject(
                            it.virtual_goods_id.toString(),
                            it.goods_name,
                            "tendaisy",
                            it.cat_id,
                            price = it.shop_price_usd.parse2Float(),
                            quantity = it.goods_number.parse2Int(1),
                            currency = if(mEditCheckoutPageOrderSn!=null){
                                mEditCheckoutCurrency
                            }else{
                                CurrencyManager.get().selectedCurrencyValue?:"USD"
                            }
                        )
                    )
                    // A USD price that BigDecimal cannot parse throws. It is caught, so that item
                    // only drops out of the total and the loop goes on.
                    try {
                        totalUsdPrice = totalUsdPrice.add(BigDecimal(it.shop_price_usd))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Sent only when the goods list is non-null. The totals come from the previous
                // summary, and are 0 when no summary has arrived yet.
                CheckoutTrackManager.trackEcommerceCheckoutEvent(
                    getScreenReferrer(),
                    mCheckoutVM.mOrderSn ?: "",
                    mSummaryInfo?.totalUsd?.toFloat() ?: 0f,
                    mSummaryInfo?.shippingPriceUsd?.toFloat() ?: 0f,
                    mSummaryInfo?.bonusUsd?.toFloat()?.toString() ?: "",
                    PayTypeConfig.instance.getPayTypeBeanByPayId(paymentMethodHelper?.curPaymentId?:0)?.paymentNameEn ?: "",
                    productFields
                )
            }
            // The Facebook event is sent even when the goods list is null, with an empty id array
            // and a total of 0.
            val currency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
            //获取产品ID数组 单独组成字段跟踪
            TrackerUtils.logFacebookCheckoutEvent(
                JSONUtils.object2JSON(productIDs),
                productIDs.size,
                currency, totalUsdPrice.toDouble()
            )
        }

        orderitemsHelper?.initGoodsAdapter()
        if (FDCommonSwitchesManager.instance.isNewReturnPolicy) {
            mBinding.apply {
                groupBottomReturnPolicyTips.visibility = View.VISIBLE
                tvLayerShippingNote.visibility=View.GONE
            }
            CheckoutTrackManager.trackReturnPolicyImpressionEvent(getScreenReferrer())
        } else {
            mBinding.apply {
                groupBottomReturnPolicyTips.visibility = View.GONE
                tvLayerShippingNote.visibility=View.VISIBLE
            }
        }

        // The pickup point details are only made visible here, never hidden.
        if (mCheckoutVM.isPudoShopSelected.get()) {
            mBinding.clPudoDetailInfoContainer.visibility = View.VISIBLE
        }
        refreshProcess24HoursInfo(info.orderInfo)
        //結算商品包含清倉商品或24小時發貨
        if (info.isClearanceSale) {
            mCheckoutVM.isProcess24HoursTimeShow = true
        } else {
            mCheckoutVM.isProcess24HoursTimeShow = false
            if (info.isShowDeliveryTime) {
                info.orderInfo?.orderGoodsList?.let { orderGoodsList ->
                    var isNeedShow24Hours = true
                    for (goods in orderGoodsList) {
                        //庫存不高於閾值的商品不顯示24小時發貨
                        if (goods.skuAmount.parse2Int(-1) <= info.showDeliveryTimeInventory.parse2Int()) {
                            isNeedShow24Hours = false
                            break
                        }
                    }
                    mCheckoutVM.isProcess24HoursTimeShow = isNeedShow24Hours
                }
            }
        }
        // The edit-order countdown is re-evaluated on every page load, so it disappears once the
        // page leaves edit mode.
        convertEditOrderCancelCountdown(info.orderInfo)
        hideBreathing()
    }
    /**
     * A null order info leaves the shipping tip and flag unchanged. A null showShipping counts as
     * false, and the message is rendered from HTML markup.
     */
    private fun refreshProcess24HoursInfo(orderInfo: OrderInfoV2?) {
        orderInfo?.let {
            mCheckoutVM.showShipping = it.showShipping ?: false
            if (it.showShipping == true) {
                mBinding.ftvShippingTips.visibility = View.VISIBLE
                mBinding.ftvShippingTips.text=Html.fromHtml(it.showShippingMsg)
            } else {
                mBinding.ftvShippingTips.visibility = View.GONE
            }
        }
    }
    /**
     * The countdown is shown only for an edited order with a positive cancel time. A fresh timer
     * module is bound each time, and the shared observer is detached and re-attached with this
     * activity as its lifecycle owner, so it stops by itself on destroy.
     */
    private fun convertEditOrderCancelCountdown(orderInfo: OrderInfoV2?) {
        if (mEditCheckoutPageOrderSn != null && orderInfo != null && orderInfo.cancelTime > 0) {
            mBinding.clCountdownContainer.root.visibility = View.VISIBLE
            val timerModule = FDTimeCounterModule()
            mBinding.clCountdownContainer.setTimerModule(timerModule)
            TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
            mOrderCountdownObs.setTimerModule(timerModule, orderInfo.cancelTime)
            TimerManager.get().timeLD.observe(this, mOrderCountdownObs)
        } else {
            mBinding.clCountdownContainer.root.visibility = View.GONE
        }
    }
    /**
     * Called when the edit-order countdown ends. The tick observer is detached before closing, so
     * no further ticks reach the finishing page.
     */
    internal fun orderOrderCountdownFinish() {
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
        //编辑订单倒计时结束，关闭页面
        finish()
    }
    /**
     * Turns a price summary into the displayed amounts. The delivery fee is built from shipping
     * price and COD fee, the coupon bonus is capped and rounded, then come the total, the
     * four-part installment, reward points, point, balance, promotion and payment discounts, and
     * insurance. Each amount is formatted in the order currency in edit mode and with the selected
     * currency otherwise.
     */
    private fun refreshSummaryInfo(summaryInfo: KSummaryInfo) {
        mSummaryInfo = summaryInfo
        // The shipping helper updates its own views first, using the coupon currently stored in
        // the view model.
        shippingModuleHelper?.updateUIDue2RefreshSummaryInfo(mCheckoutVM.selectedCoupon, summaryInfo)
        val deliveryFee = CommonUtil.caclulateBigDecimalValue(summaryInfo.shippingPrice,
                summaryInfo.shippingCodFee) //配送费
        if (mEditCheckoutPageOrderSn != null) {
            val delivery = CommonUtil.formatDollarRule(deliveryFee.toString(), mEditCheckoutCurrency)

            mCheckoutVM.mDeliveryExchange.set(delivery)
            mCheckoutVM.mShippingExchange.set(delivery)
        } else {
            mCheckoutVM.mDeliveryExchange.set(CommonUtil.getCurrencyValueWithDollar(deliveryFee))
            mCheckoutVM.mShippingExchange.set(CommonUtil.getCurrencyValueWithDollar(deliveryFee))
        }

        // The shipping line is hidden only for a negative price, so free shipping at 0 is still
        // shown.
        mCheckoutVM.isShippingExchangeTextViewVisible.set(summaryInfo.shippingPrice >= 0f)

        // The deduction comes from the shipping coupon bonus or the calculated coupon bonus, and
        // is then capped. With subtotal 40, shipping 5 and bonus 50, an order coupon is capped to
        // 45 and any other to 40. A negative bonus becomes 0.
        var bonus = if (mCheckoutVM.isUseShippingCoupon) summaryInfo.shippingBonus
        else summaryInfo.checkoutCalculateModule.bonus  //获取coupon抵扣额

        var subTotal = summaryInfo.checkoutCalculateModule.subtotal//获取subtotal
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
        if (bonus < 0) {
                bonus = 0f
            }
        // mEditCheckoutCurrency is a non-null String, so priceCurrency is always that value. Only
        // currencies flagged special have the bonus corrected by CheckoutCalculateHelper.
        var priceCurrency = mEditCheckoutCurrency ?: CurrencyManager.get().selectedCurrencyValue
                                                  ?: "USD"
        if (CommonUtil.isSpecialCurrency(priceCurrency)) {
                bonus = CheckoutCalculateHelper.getCorrectPriceValue(bonus, priceCurrency)
            }
            // The second argument is true when no coupon is usable, which decides how initBonus
            // labels a zero bonus.
            initBonus(bonus, mCheckoutVM.enableCouponCount <= 0)
        // The point deduction counts only when points are allowed, switched on and positive.
        // Otherwise point is 0 and its line is hidden further down.
        var checkoutPagePoint = (summaryInfo.isUsePointsEnable && summaryInfo.isUsePoints &&
                summaryInfo.checkoutCalculateModule.points > 0) //获取point抵扣额

        var point = if (checkoutPagePoint) summaryInfo.checkoutCalculateModule.points else 0f
        // The minus prefix appears only when there is a bonus, so a zero bonus is shown unsigned.
        var tempAfterpayPriceBeforeBalance = if (bonus > 0) "-" else ""
        // In edit mode, special currencies drop the fraction of the total, so 1234.56 shows as
        // 1234.0. The installment is the total divided by 4, rounded half up to two places: 99.99
        // gives 24.9975 and then 25.00. Dividing by 4 always terminates, so BigDecimal.divide
        // cannot throw.
        if (mEditCheckoutPageOrderSn != null) {
                var total = summaryInfo.total//总计
                if (CommonUtil.isSpecialCurrency(mEditCheckoutCurrency)) {
                    total = total.toInt().toFloat()
                }
                mCheckoutVM.mBonus_exchange.set(tempAfterpayPriceBeforeBalance + CommonUtil.formatDollarRule(bonus.toString(), mEditCheckoutCurrency))

                mCheckoutVM.mSubTotal.set(CommonUtil.formatDollarRule(subTotal.toString(), mEditCheckoutCurrency))
                mCheckoutVM.mTotal.set(CommonUtil.formatDollarRule(total.toString(), mEditCheckoutCurrency))

            var totalAfterPay = BigDecimal(total.toString()).divide(BigDecimal(4)).setScale(2, BigDecimal.ROUND_HALF_UP)
                mCheckoutVM.mInstallmentTotal.set(CommonUtil.formatDollarRule(totalAfterPay.toString(), mEditCheckoutCurrency))
                paymentMethodHelper?.updateAfterpayInstallmentPrice()
            } else {
                var total = summaryInfo.total//总计
                if (CommonUtil.isSpecialCurrency(CurrencyManager.get().selectedCurrencyValue)) {
                    total = total.toInt().toFloat()
                }
                mCheckoutVM.mBonus_exchange.set(tempAfterpayPriceBeforeBalance + CommonUtil.getCurrencyValueWithDollar(bonus))

                mCheckoutVM.mSubTotal.set(CommonUtil.getCurrencyValueWithDollar(subTotal.toString()))
                mCheckoutVM.mTotal.set(CommonUtil.getCurrencyValueWithDollar(total))
            var totalAfterPay = BigDecimal(total.toString()).divide(BigDecimal(4)).setScale(2, BigDecimal.ROUND_HALF_UP)
                mCheckoutVM.mInstallmentTotal.set(CommonUtil.formatDollarRule(totalAfterPay.toString(), mEditCheckoutCurrency))
                paymentMethodHelper?.updateAfterpayInstallmentPrice()
            }
            // The reward line shows when points can be earned, or when recommended reward points
            // exist in the B version. The earned count includes the recommended points, and a
            // multiple above 1 is written as "point * multiple". Colour is applied only when that
            // text is found after the first character.
            if(summaryInfo.canGetPoints <= 0 && !(summaryInfo.chooseRecommendRewardPoints > 0 && mCheckoutVM.isNewRevisedBVersion.get()))
            {
                mCheckoutVM.isPointsBottleVisible.set(false)
            }
            else {
                mCheckoutVM.isPointsBottleVisible.set(true)
                var multiple = summaryInfo.pointMultiple
                var point = summaryInfo.canGetPoints + summaryInfo.chooseRecommendRewardPoints
                var multipleStr = if (multiple > 1) "$point * $multiple" else point.toString()
                val source = String.format(Locale.US, CommonUtil.getText(R.string.app_checkout_reward), multipleStr)

                val sp = SpannableString(source)
                val start = source.indexOf(multipleStr)
                val end = start + multipleStr.length
                if (start > 0 && end > 0 && end > start) {//修改部分字体颜色
                    sp.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvGetPointsTips.text = sp
            }
            mCheckoutVM.isPointsExchargeTextViewVisible.set(checkoutPagePoint)
            if (checkoutPagePoint) {
                if (mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.mPointsExchange.set("-" + CommonUtil.formatDollarRule(point.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.mPointsExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(point))
                }
            }

            // Posted to the main thread 300 ms later. It uses the raw summary bonus, not the
            // capped value shown in the label.
            DispatcherManager.get().postToMainThread({
                mCheckoutVM.isBonusExchargeTextViewVisible.set(summaryInfo.bonus > 0)
            }, 300)

            // The promotion amount outside edit mode goes through formatDollarRule without a
            // currency argument, unlike the other lines, which use getCurrencyValueWithDollar.
            if (summaryInfo.xYFee > 0f) {     //满赠满减优惠金额显示
                mCheckoutVM.isPromotionDiscountTextViewVisible.set(true)
                if (mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.promotionDiscountExchangeObs.set("-" + CommonUtil.formatDollarRule(summaryInfo.xYFee.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.promotionDiscountExchangeObs.set("-" + CommonUtil.formatDollarRule(summaryInfo.xYFee.toString()))
                }
            } else {
                mCheckoutVM.isPromotionDiscountTextViewVisible.set(false)
            }

            //积分可见性
            if (summaryInfo.isUsePointsEnable && summaryInfo.points > 0) {
                mCheckoutVM.isUsePointEnable.set(true)
            } else {
                mCheckoutVM.isUsePointEnable.set(false)
            }
            //余额可使用且可用余额
            if (summaryInfo.isUseBalanceEnable && summaryInfo.isUseBalance && summaryInfo.canUseBalanceAmount > 0) { //使用了余额
                mCheckoutVM.isBalanceExchargeTextViewVisible.set(true)
                if (mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.mUseBalanceAmount.set("-" + CommonUtil.formatDollarRule(summaryInfo.canUseBalanceAmount.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.mUseBalanceAmount.set("-" + CommonUtil.getCurrencyValueWithDollar(summaryInfo.canUseBalanceAmount))
                }
            } else {    //没使用余额
                mCheckoutVM.isBalanceExchargeTextViewVisible.set(false)
            }

            //余额的可见性
            if (summaryInfo.isUseBalanceEnable && summaryInfo.balanceAmount > 0) {
                mCheckoutVM.isUseBalanceEnable.set(true)
            } else {
                mCheckoutVM.isUseBalanceEnable.set(false)
            }

            // The switch is set from the server state on every summary, so a tap that the server
            // did not accept is reverted here.
            mCheckoutVM.isInsuranceVisible.set(summaryInfo.isUseInsurance)
            mBinding.switchInsurance.isChecked = summaryInfo.isUseInsurance
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mInsurancePrice.set(" " + CommonUtil.formatDollarRule(summaryInfo.insureFee.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mInsurancePrice.set(" " + CommonUtil.getCurrencyValueWithDollar(summaryInfo.insureFee))
            }

            // payment method
            if (summaryInfo.chooseRecommendPaymentReduceMoney > 0) {
                mCheckoutVM.isPaymentDiscountTextViewVisible.set(true)
                if(mEditCheckoutPageOrderSn != null) {
                    mCheckoutVM.mPaymentDiscountExchange.set("-" + CommonUtil.formatDollarRule(summaryInfo.chooseRecommendPaymentReduceMoney.toString(), mEditCheckoutCurrency))
                } else {
                    mCheckoutVM.mPaymentDiscountExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(summaryInfo.chooseRecommendPaymentReduceMoney))
                }
            }else{
                mCheckoutVM.isPaymentDiscountTextViewVisible.set(false)
            }
    }
    /**
     * Rebuilds the coupon state after a coupon list arrives. Edit mode and clearance goods skip
     * coupon selection and only send the first begin-checkout event with a zero bonus. Otherwise
     * the checkbox follows the usable count, an empty count clears every selection, and the first
     * coupon is auto-selected once goods and a summary are known.
     */
    private fun initUserCouponAdapter() {
        if (null != couponDialogFragment && couponDialogFragment!!.isVisible) {
            couponDialogFragment!!.dismissAllowingStateLoss()
        }
        if (mEditCheckoutPageOrderSn != null || mCheckoutVM.isClearanceGoodsObs.get()) {
            //Firebase
            if(mSummaryInfo != null && isInitData){
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseBeginCheckout(0f, mSummaryInfo!!.totalUsd)
            }
            isInitData = false
            return
        }
        //是否有可用的优惠券，有设置true，没有设置false
        mCheckoutVM.isCheckboxChecked = mCheckoutVM.enableCouponCount > 0
        if (mCheckoutVM.enableCouponCount <= 0) {
            mCheckoutVM.selectedCoupon = null
            mCurCouponPos = -1
            mLastCouponPos = -1
            mCheckoutVM.updateCouponCode(null, mCurCouponPos, 0f, 0f, "")
        }
        if (null != mOrderGoodsInfoList && null != mSummaryInfo && mCheckoutVM.enableCouponCount > 0 && mCheckoutVM.mUserCouponWrapperList.isNotEmpty()) {
            // Reset to -1 so that doUseCouponChange treats position 0 as a new selection; if 0
            // were already current, the call would deselect it instead.
            mCurCouponPos = -1
            doUseCouponChange(0, mCheckoutVM.mUserCouponWrapperList[0])
        }
        //Firebase
        if(mSummaryInfo != null && isInitData){
            AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseBeginCheckout(mSummaryInfo!!.bonusUsd, mSummaryInfo!!.totalUsd)
        }
        isInitData = false
    }
    /**
     * Sets the coupon tile's bonus label. A positive bonus shows "-amount" with no background and
     * no end margin. A zero bonus shows the usable coupon count with the enabled background, or an
     * empty label with the disabled background, using the judgeEnd margin. The layout params are
     * reassigned only when the margin changes, which avoids a needless relayout.
     */
    private fun initBonus(bonus: Float, isInitBonus: Boolean) {
        val layoutParams = mBinding.tvUseCouponBonus.layoutParams
        if (mEditCheckoutPageOrderSn != null) {
            if (bonus > 0) {   //计算有不为零
                mCheckoutVM.mBonus_title.set("-" + CommonUtil.formatDollarRule(bonus.toString(), mEditCheckoutCurrency))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    if (layoutParams.marginEnd != 0) {
                        layoutParams.marginEnd = 0
                        mBinding.tvUseCouponBonus.layoutParams = layoutParams
                        return
                    }
                }
            } else {    //计算为零
                mCheckoutVM.mBonus_title.set("")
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
                mCheckoutVM.mBonus_title.set("-" + CommonUtil.getCurrencyValueWithDollar(bonus))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    if (layoutParams.marginEnd != 0) {
                        layoutParams.marginEnd = 0
                        mBinding.tvUseCouponBonus.layoutParams = layoutParams
                        return
                    }
                }
            } else {    //计算为零
                // Only a new checkout can show the coupon count. In edit mode a zero bonus always
                // shows the empty label.
                if (!isInitBonus) {  // 有可用优惠券
                    mCheckoutVM.mBonus_title.set("${mCheckoutVM.enableCouponCount}")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_enable_bg)
                } else {    // 无可用优惠券
                    mCheckoutVM.mBonus_title.set("")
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
    /**
     * On OK the cart is refreshed and the page closes. Dismissing any other way keeps the page.
     * The dialog is skipped while finishing.
     */
    private fun showGoodsExpired() {
        // 点击确定后刷新购物车并关闭当前页面
        val fragment = DialogFactory.createCommonTipsAdapterDlg(
                this, getString(R.string.app_surprisegift_checkout_tip), getString(R.string.app_ok)) { isOk ->
            if (isOk) {
                notifyEvent(EventType.cartRefresh, "", "")
                finish()
            }
        }
        if (!isFinishing)
            fragment.show(supportFragmentManager, "")
    }
    /**
     * The isAdded check keeps the reused fragment from being shown a second time while it is
     * already attached.
     */
    private fun showCouponDialog() {
        if (couponDialogFragment == null) {
            couponDialogFragment = CheckoutMyCouponsFragment()
        }
        if (!isFinishing && couponDialogFragment?.isAdded != true) {
            couponDialogFragment?.show(supportFragmentManager, "my coupon")
        }
    }
    /**
     * Back never closes the page directly; it always asks first through showBackDlg.
     */
    override fun onBackPressed() {
        showBackDlg()
    }
    private fun showBackDlg() {
        if (!isFinishing) {
            val dlg = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_edit_address_exit_editing))
                .setPositiveButton(CommonUtil.getText(R.string.app_common_exit), object: IAlertStyleDialogClickListener {

                    // Exit in edit mode first opens the order page for that order number, then
                    // tracks the choice and closes checkout.
                    override fun onButtonClick(
                        dialog: FDAlertStyleDialog,
                        editContent: String?
                    ): Boolean {
                        if(mEditCheckoutPageOrderSn!=null){
                            ActivityUtil.toOrderAty(this@CheckoutActivity, mEditCheckoutPageOrderSn!!)
                        }
                        CheckoutTrackManager.trackBackSureClickEvent(screenReferrer)
                        finish()
                        return false
                    }
                })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel), object: IAlertStyleDialogClickListener{

                    override fun onButtonClick(
                        dialog: FDAlertStyleDialog,
                        editContent: String?
                    ): Boolean {
                        CheckoutTrackManager.trackBackCancelClickEvent(screenReferrer)
                        return false
                    }
                })
            dlg.show(supportFragmentManager, "")
            CheckoutTrackManager.trackBackDialogImpressionEvent(screenReferrer)
        }
    }
    /**
     * Dispatches taps by view id. Several tiles check edit mode or clearance state before acting,
     * and the points, balance and insurance tiles flip their switch by hand and then send the new
     * state to the view model.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.cl_no_address_layout -> {
                doAddAddress()
            }

            R.id.cl_user_address_layout -> {
                changeAddressByChoose()
            }

            R.id.iv_cod_disable_flag -> {
                doQuestionMark(0)
            }

            R.id.iv_insurance_tips_flag2 -> {
                insuranceHelpQuestionMark()
            }

            R.id.tv_continue_button -> {
                doContinue()
            }

            // Tracking is sent for every tap, but in edit mode the coupon dialog never opens.
            R.id.cl_use_coupon_tile -> {
                CheckoutTrackManager.trackUseCouponClickEvent(screenReferrer)
                if (mEditCheckoutPageOrderSn == null) {
                    showCouponDialog()
                }

            }

            // Points cannot be toggled in edit mode or for clearance goods. Balance is locked only
            // in edit mode, and insurance is never locked.
            R.id.cl_use_points_tile -> {
                if (mEditCheckoutPageOrderSn == null && !mCheckoutVM.isClearanceGoodsObs.get()) {
                    val isChecked = !mBinding.switchPoints.isChecked
                    mBinding.switchPoints.isChecked = isChecked
                    doUsePoints(isChecked)
                }

            }

            R.id.cl_use_balance_tile -> {
                if (mEditCheckoutPageOrderSn == null) {
                    val isChecked = !mBinding.switchBalance.isChecked
                    mBinding.switchBalance.isChecked = isChecked
                    doUseBalance(isChecked)
                }

            }

            R.id.cl_layer_insurance_layout -> {
                val isChecked = !mBinding.switchInsurance.isChecked
                mBinding.switchInsurance.isChecked = isChecked
                doUseInsurance(isChecked)
            }

            R.id.iv_points_tips -> {
                CheckoutTrackManager.trackUsePointsClickEvent(screenReferrer)
                // The tips dialog opens only when avoidDouleClick lets the tap through, while the
                // tracking event is sent on every tap.
                if (avoidDouleClick(v)) {
                    showPointsTipsDlg()
                }

            }

            // Reads the old value before flipping it. Turning pickup on requests a recommended
            // shop, and turning it off clears the shop and tells the view model.
            R.id.v_pudo_select_click_area -> {  //pudo shop
                val isPudoSelected = mCheckoutVM.isPudoShopSelected.get()
                mCheckoutVM.isPudoShopSelected.set(!isPudoSelected)
                if(!isPudoSelected) {
                    requestRecommendPudoAddressInfo()
                }else{
                    mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
                    mCheckoutVM.changePudoSelectedStatus(false)
                }
            }

            R.id.tv_reselect_button, R.id.tv_pudo_select_button -> {   //点击显示pudo柜子列表
                showPudoAddressListPage()
            }

            // Exchanges points for a coupon using the stored change_id parsed to an int. On
            // success the tip is hidden and the page reloads with the currently selected coupon
            // code. Nothing happens when no change_id is stored.
            R.id.btn_exchange -> {
                //CouponExchange
                val id = mCheckoutVM.checkoutExchangeCouponLD.value?.change_id
                id?.let {
                    CouponExchangeHelper.instance.pointsExchangeCoupon(it.parse2Int()){ success ->
                        if(success) {
                            mBinding.llExchangeCouponTips.visibility = View.GONE
                            CommonUtil.ToastS(CommonUtil.getText(R.string.app_exchange_success_titp))
                            val recids = mCheckoutVM.mRecIds
                            val couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: ""
                            mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
                        }
                    }
                }

            }

            R.id.iv_coupon_close -> {
                mBinding.llExchangeCouponTips.visibility = View.GONE
            }
        }
    }
    /**
     * The old shop is cleared and the spinner replaces the select button until the answer arrives
     * in the pudoRecommendDataLD observer.
     */
    private fun requestRecommendPudoAddressInfo(){
        mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
        mPudoLoadingDrawable.start()

        mBinding.ivPudoLoading.visibility = View.VISIBLE
        mBinding.tvPudoSelectButton.visibility = View.GONE
        mCheckoutVM.getRecommendPudoAddressInfo()
    }
    /**
     * The pickup point list opens at most once at a time. The flag is cleared only by the
     * fragment's dismiss listener.
     */
    private fun showPudoAddressListPage(){
        if(!isFinishing && !isPudoPickupPointShowing){
            isPudoPickupPointShowing = true
            val fragment = PudoPickupPointFragment()
            fragment.setOnDismissListener {
                isPudoPickupPointShowing = false
            }
            fragment.show(supportFragmentManager, "pudo address list")
        }
    }
    /**
     * The deduction rate is put into the tip text with Locale.US formatting.
     */
    private fun showPointsTipsDlg() {
        if (!isFinishing) {
            var content = CommonUtil.getText(R.string.app_checkout_points_tip)
            content = String.format(Locale.US, content, mCheckoutVM.pointsDeductionRate)
            val dlg = DialogFactory.createCommonTipsAdapterDlg(
                this,
                content,
                CommonUtil.getText(R.string.app_ok)
            ) { }
            dlg.show(supportFragmentManager, "points tips")
        }
    }
    /**
     * Reacts to app-wide events. Coupon status and address changes close the page. Address,
     * insurance and free gift changes reload it with the current coupon code. A coupon change
     * reloads the coupon list. A payment result tracks and closes. The sold-out events show
     * dialogs.
     */
    override fun onMessageEventReceived(event: MessageEvent) {

        when (event.eventType) {

            EventType.notifyCouponStatus, EventType.addressChange -> {
                hideProgress()
                finish()
            }

            EventType.shippingAddressSelected, EventType.insuranceHasChanged -> {
                val recids = mCheckoutVM.mRecIds
                val couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: ""
                mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
            }

            // Coupons are re-fetched for the same items, serialized as JSON, and for the current
            // address id.
            EventType.couponSelected -> {
                mCheckoutVM.getUserCouponInfo(Gson().toJson(mCheckoutVM.mRecIds), isFromDetail, mCurAddressId)
            }

            // event.data is used as the order number for tracking, which runs only when a payment
            // method and a summary are known. Without a payment id the handler returns before the
            // cart refresh and finish, so the page stays open.
            EventType.payResult -> {
                val paymentMethodId = paymentMethodHelper?.curPaymentId ?: 0
                if (paymentMethodId == 0) return
                val paymethod: Paymethod? = CommonUtil.getPaymethod(paymentMethodId)
                if (paymethod != null && null != mSummaryInfo) {
                    event.data?.let {
                        trackCheckoutEvent(
                            it,
                            paymethod.payType,
                            paymentMethodId.toString()
                        )
                    }
                }
                notifyEvent(EventType.cartRefresh, "", "")
                finish()
            }

            EventType.freeGiftChanged -> {
                if ("free_gift_refresh" == event.from) {
                    mCurNeedNotShowFreeGiftTips = true
                }
                val recids = mCheckoutVM.mRecIds
                val couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: ""
                mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
            }

            // Only the data value "showDialog" opens the dialog. Confirm reloads the checkout with
            // the current coupon, return-to-cart closes the page, and dismissing does nothing.
            EventType.refreshCheckoutRecomGoodsList -> {
                val json: String? = event.data
                if("showDialog" == json && !isFinishing) {
                    val dlg = DialogFactory.createCheckoutSomeGoodsSoldOutTipsDialog(object : BaseDialogVM.DialogCallback {
                        override fun onConfirm(type: Int) {
                            when(type) {
                                CheckoutSomeGoodsSoldOutVM.DIALOG_CONFIRM_PAY -> {  //更新结算数据
                                    val recids = mCheckoutVM.mRecIds
                                    val couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: ""
                                    mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
                                }
                                CheckoutSomeGoodsSoldOutVM.DIALOG_CONFIRM_RETURN_TO_CART -> {  //返回购物车
                                    finish()
                                }
                            }

                        }

                        override fun onDismiss(type: Int) {

                        }
                    })
                    dlg.show(supportFragmentManager,"some goods sold out")
                }

            }

            EventType.pageAllGoodsSoldOut -> {  //所有商品售罄
                if(!isFinishing) {
                    val dlg = DialogFactory.createLongButtonStyleDlg(this,
                        CommonUtil.getText(R.string.app_checkout_all_soldout_tip),
                        CommonUtil.getText(R.string.app_ok), null){
                        finish()
                    }
                    dlg.show(supportFragmentManager,"all goods sold out")
                }
            }

            else -> {
            }
        }
    }
    /**
     * The CPF number entered in the dialog is passed to cpfPayment. Confirm and dismiss have no
     * extra effect here.
     */
    private fun showCpfErrorDialog() {
        val dlg = DialogFactory.createCheckoutCpfErrorDialog(object : BaseDialogVM.DialogCallback {
            override fun onConfirm(type: Int) {

            }

            override fun onDismiss(type: Int) {

            }
        }, object :
            CheckoutCpfErrorVM.InfoCallback {
            override fun getCpfCode(textCodeValue: String) {
                mCheckoutVM.cpfPayment(textCodeValue)
            }

        })
        dlg.show(supportFragmentManager, "cpf error")
    }
    /**
     * Shows the help text for a payment method. tipsType 0 to 5 picks COD, store, PayPal, Klarna
     * pay later, BLIK or Pix text. Any other value shows a dialog with empty strings. Formatting
     * errors are printed and no dialog appears.
     */
    fun doQuestionMark(tipsType: Int) {
        CheckoutTrackManager.trackPaymentQuestionMarkClickEvent(screenReferrer)
        try {
            var strongContent = ""
            var title = ""
            var content = ""
            var btnTitle = ""
            when (tipsType) {
                0 -> {
                    strongContent = CommonUtil.getText(R.string.app_cod_tips_title_strong)
                    // The COD explanation placeholders are filled with fixed literal strings, not
                    // values from the summary.
                    content = String.format(
                        Locale.US, CommonUtil.getText(R.string.app_checkout_payment_explanation_COD),
                        "{US$ 0}", "{US$ 500}", "{3-5}"
                    )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                    CheckoutTrackManager.trackCodTipsClickEvent(screenReferrer)
                }
                1 -> {
                    content = String.format(
                        Locale.US,
                        CommonUtil.getText(R.string.app_checkout_payment_store_tip)
                    )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }
                2 -> {
                    content = String.format(
                        Locale.US,
                        CommonUtil.getText(R.string.app_checkout_payment_explanation_paypal),
                        "Paypal"
                    )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }
                3 -> {
                    strongContent =
                        CommonUtil.getText(R.string.app_klarna_pay_later_tips_title_strong)
                    title = CommonUtil.getText(R.string.app_klarna_pay_later_tips_subtitle)
                    content = CommonUtil.getText(R.string.app_klarna_pay_later_tips_content)
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                    CheckoutTrackManager.trackKlarnaTipsClickEvent(screenReferrer)
                }

                4 -> {
                    content =
                        CommonUtil.getText(R.string.app_checkout_blik_alert_title) + "\n" +
                                CommonUtil.getText(R.string.app_checkout_blik_alert_content)
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }

                5 -> {
                    content =
                        CommonUtil.getText(R.string.app_checkout_payment_pix_step_1) + "\n\n" + CommonUtil.getText(
                            R.string.app_checkout_payment_pix_step_2
                        )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }
            }
            val dialogFragment = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                mContext,
                strongContent,
                title,
                content,
                btnTitle
            ) { }

            if (!mContext.isFinishing) {
                dialogFragment.show(mContext.supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the new-address screen with no existing bean, passing the guest email and birthday
     * from the intent and the current order number.
     */
    private fun doAddAddress() {
        CheckoutTrackManager.trackAddAddressClickEvent(this.screenReferrer)
        ActivityUtil.toAddressModifyAty(
            this,
            null,
            true,
            mCheckoutGetPoints,
            mUserGuestEmail,
            mUserGuestBirthday,
            null,
            false,
            false,
            mCheckoutVM.mOrderSn
        )
    }
    /**
     * Edit mode blocks any address change. Without an order number, the address list opens with
     * the current address id. With one, a copy of the current address opens in the add-address
     * screen for that order. A null current address does nothing.
     */
    private fun changeAddressByChoose() {
        if (mCheckoutVM.isEditCheckoutPageObs.get()) {
            return
        }

        if (mCheckoutVM.mOrderSn == null || mCheckoutVM.mOrderSn!!.isEmpty()) {
            ActivityUtil.toAddressEditAty(this, mCurAddressId)
        } else {
            val addrInfo: AddAddrBean? =
                mCheckoutVM.currentAddressBeanLD.value
            if (addrInfo != null) {
                // A new bean is filled field by field, so edits on the next screen never touch the
                // bean held by currentAddressBeanLD. username is filled from consignee, not from a
                // username field.
                val addrInfoT = AddAddrBean()
                addrInfoT.consignee = addrInfo.consignee
                addrInfoT.email = addrInfo.email
                addrInfoT.address = addrInfo.address
                addrInfoT.city_text = addrInfo.city_text
                addrInfoT.province_text = addrInfo.province_text
                addrInfoT.country_text = addrInfo.country_text
                addrInfoT.sign_building = addrInfo.sign_building
                addrInfoT.zip_code = addrInfo.zip_code
                addrInfoT.zipcode = addrInfo.zipcode
                addrInfoT.tel = addrInfo.tel
                addrInfoT.city = addrInfo.city
                addrInfoT.province = addrInfo.province
                addrInfoT.country = addrInfo.country
                addrInfoT.tax_code_type = addrInfo.tax_code_type
                addrInfoT.tax_code_value = addrInfo.tax_code_value
                addrInfoT.mobile = addrInfo.mobile
                addrInfoT.username = addrInfo.consignee
                addrInfoT.suburb = addrInfo.suburb
                addrInfoT.address_id = addrInfo.address_id
                addrInfoT.first_name = addrInfo.first_name
                addrInfoT.last_name = addrInfo.last_name
                addrInfoT.id_code = addrInfo.id_code
                addrInfoT.isEmptyProvinceRegionList = addrInfo.isEmptyProvinceRegionList
                addrInfoT.password = addrInfo.password
                addrInfoT.birthday = addrInfo.birthday
                addrInfoT.house_no = addrInfo.house_no
                addrInfoT.nearest_landmark = addrInfo.nearest_landmark
                addrInfoT.area = addrInfo.area
                addrInfoT.shipping_note = addrInfo.shipping_note
                addrInfoT.location_type = addrInfo.location_type
                addrInfoT.phoneNumberErrorTips = addrInfo.phoneNumberErrorTips
                addrInfoT.thirdPartyBindEmailErrorTips = addrInfo.thirdPartyBindEmailErrorTips
                addrInfoT.forceSave = addrInfo.forceSave
                ActivityUtil.toAddressAddAty(
                    this, addrInfoT, false, "", null,
                    null, null, false, false, mCheckoutVM.mOrderSn
                )
            }
        }
    }
    /**
     * 动态优惠券
     */
    private fun doUseCouponChange(
        pos: Int,
        wrapper: UserCouponWrapper
    ) {
        // For example, if row 2 is current, tapping row 2 clears the coupon, while tapping row 5
        // refreshes row 2 and selects 5. Either way the tapped row is refreshed at the end, and
        // the old position is kept in mLastCouponPos.
        mLastCouponPos = mCurCouponPos

        if (mCurCouponPos != -1 && mCurCouponPos != pos) { // 如果先前有选择过优惠券，现在选择的是新的一张优惠券
            mUserCouponAdapter?.notifyItemChanged(mCurCouponPos)
        }
        if (mCurCouponPos == pos) { // 取消选择优惠券
            mCheckoutVM.selectedCoupon = null
            mCurCouponPos = -1
            val appliedType = ""
            mCheckoutVM.updateCouponCode(null, -1, 0.0f, 0.0f, appliedType)
        } else { // 选择优惠券
            mCheckoutVM.selectedCoupon = wrapper
            mCurCouponPos = pos
            mCheckoutVM.updateCouponCode(
                wrapper.couponCode, pos,
                wrapper.bean.checkResult?.data?.couponUSDFee.parse2Float(),
                wrapper.bean.checkResult?.data?.couponFee.parse2Float(),
                wrapper.bean.coupon_config_apply_type
            )
        }
        mUserCouponAdapter?.notifyItemChanged(pos)
    }
    private fun doUsePoints(checked: Boolean) {
        mCheckoutVM.doUsePoints(checked)
    }
    private fun doUseBalance(checked: Boolean) {
        mCheckoutVM.doUseBalance(checked)
    }
    private fun doUseInsurance(checked: Boolean) {
        mCheckoutVM.doUseShippingInsurance(checked)
    }
    /**
     * Builds the failure message around the contact text and makes that part a red underlined link
     * to the online email form, which also dismisses the dialog. The span is added to the same
     * SpannableString after the dialog is created but before it is shown. If the contact text is
     * not found after the first character, no dialog is shown at all.
     */
    private fun showPullBackMailDialog() {
        val dialogFragment: VMDialogFragment<*>
        var tip = CommonUtil.getText(R.string.app_checkout_contact_us)
        val paymentCheckoutBlackListTip =
            CommonUtil.getText(R.string.app_payment_checkot_blacklist_tip)
        val string = String.format(paymentCheckoutBlackListTip, tip)
        val spannableError = SpannableString(string)
        val indexOfTip = string.indexOf(tip)
        val indexEnd = indexOfTip + tip.length
        dialogFragment = DialogFactory.createCheckoutFailDialog(
            object : BaseDialogVM.DialogCallback {}, spannableError
        ) { }
        if (indexOfTip > 0 && indexEnd > 0 && indexEnd > indexOfTip) {
            val color1 = CommonUtil.getColor(R.color.color_red)
            spannableError.setSpan(
                object :
                    RegisterFragment.URLSpanUnderline("", color1) {
                    override fun onClick(widget: View) {
                        ActivityUtil.toNewWebActivity(
                            this@CheckoutActivity,
                            CommonUtil.getUrlForHttps("/about/email.php"),
                            CommonUtil.getText(
                                R.string.app_acc_online_form
                            ),
                            ""
                        )
                        dialogFragment.dismiss()
                    }
                }, indexOfTip, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dialogFragment.show(supportFragmentManager, "")
        }
    }
    /**
     * For a new order, the address phone and tax data are checked first: either check can stop
     * here with a dialog. checkPaymentMethod then either takes over (card or COD screen, or a BLIK
     * code error) or lets doPay create the order. In edit mode both checks are skipped.
     */
    private fun doContinue() {
        CheckoutTrackManager.trackContinueClickEvent(screenReferrer)
        if (mEditCheckoutPageOrderSn == null) {
            val phoneNumber: String? =
                mCheckoutVM.currentAddressBeanLD.value?.tel

            // For an SA country, a present phone number must start with "5" and have exactly 9
            // characters: "512345678" passes and "0512345678" is stopped. A null phone skips this
            // check.
            if (CommonUtil.isSACountry(null, mCurCountryId)
                && (((phoneNumber != null)
                        && (!phoneNumber.startsWith("5") || phoneNumber.length != 9)))
            ) {
                val dialogFragment = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                    this,
                    CommonUtil.getText(R.string.app_alert_special_notes_title),
                    null,
                    CommonUtil.getText(R.string.payment_module_phonenum_alert_content),
                    CommonUtil.getText(R.string.app_ok)
                ) { }
                dialogFragment.show(supportFragmentManager, "ar phone number")
                return
            }
            //订单金额达到国家限额时，校验地址的税号类型和长度
            val total: Float = mSummaryInfo?.total ?: 0f
            // Applies only when a positive country limit is set and the total reaches it. SA then
            // needs tax type "3" with at least 10 characters, and UAE needs type "9" with exactly
            // 15. Any other country passes.
            if (total >= mCheckoutVM.mCurrentCountryLimitAmount
                && mCheckoutVM.mCurrentCountryLimitAmount > 0.0f
            ) {
                if ((CommonUtil.isSACountry(null, mCurCountryId)
                            && (!isSpecialSAIDTaxType(
                        mCurrentAddressTaxType
                    ) || mCurrentAddressTaxCode.length < 10))
                    || (CommonUtil.isUAECountry(null, mCurCountryId)
                            && (!isSpecialUAEIDTaxType(
                        mCurrentAddressTaxType
                    ) || mCurrentAddressTaxCode.length != 15))
                ) {
                    showRequiredTipsDialog()
                    return
                }
            }
            notifyEvent(EventType.orderListRefresh, "", "")
        }
        if (!checkPaymentMethod()) { // 支付方式没问题
            // 生成订单，以及下一步的操作
            mBinding.groupLoading.visibility = View.VISIBLE
            mCheckoutVM.doPay(isFromDetail, mEditCheckoutPageOrderSn)
        }
    }
    //点击帮助图标的时候，显示帮助弹窗
    private fun insuranceHelpQuestionMark() {
        val dialogFragment = DialogFactory.createCommonTipsAdapterDlg(
            this, getString(
                R.string.insurance_help_describe
            ),
            getString(R.string.app_ok)
        )
        if (!isFinishing) {
            dialogFragment.show(supportFragmentManager, "")
        }
    }
    /**
     * Tells the shopper the limit amount and, on OK, opens the add-address screen with the current
     * address so the tax fields can be completed. The isAdded check keeps a second tap from adding
     * the dialog twice.
     */
    private fun showRequiredTipsDialog() {
        val specialTips = String.format(
            CommonUtil.getText(R.string.app_checkout_limit_tip),
            CommonUtil
                .formatDollarRule(mCheckoutVM.mCurrentCountryLimitAmount.toString())
        )
        val dialogFragment = DialogFactory.createCommonTipsAdapterDlg(
            this,
            specialTips,
            CommonUtil.getText(R.string.app_ok)
        ) { confirmCode: Boolean ->
            if (confirmCode) {
                CheckoutTrackManager.trackSpecialRequiredTipsOkClickEvent(screenReferrer)
                // Calling the function to handle the "Ok" button click action
                ActivityUtil.toAddressAddAty(
                    this@CheckoutActivity,
                    mCheckoutVM.currentAddressBeanLD.value,
                    true,
                    mCheckoutGetPoints,
                    mUserGuestEmail,
                    mUserGuestBirthday,
                    null,
                    false,
                    true
                )
            }
        }
        if (!isFinishing && !dialogFragment.isAdded) {
            dialogFragment.show(supportFragmentManager, "required tips")
            CheckoutTrackManager.trackSpecialRequiredTipsDialogImpressionEvent(screenReferrer)
        }
    }
    /**
     * Without a selected payment method nothing happens and the page stays open. Otherwise the
     * failure screen gets the order number, the pay type derived from the method id and the
     * message, and checkout closes.
     */
    private fun onPaymentFailed(errorMsg: String?) {
        val payCode = paymentMethodHelper?.curPaymentId ?: 0
        if (payCode == 0) return
        ActivityUtil.toPayFailAty(
            this,
            mCheckoutVM.mOrderSn, CommonUtil.getPayType(
                payCode
            ).ordinal, errorMsg
        )
        finish()
    }
    /**
     * pointsMultiple is copied onto payment_info before it is passed on, so the success screen
     * receives it inside that object. The order of these two steps matters.
     */
    private fun onGooglePayResponse(info: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        info.payment_info.pointsMultiple = info.pointsMultiple
        ActivityUtil.toPaySucessAty(
            this, info.payment_info, info.bannerImage,
            PayType.GOOGLE_PAY.ordinal, "", curPaymentId.toString(), info.couponTipsInfo,
            info.ticketUrl
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }
    /**
     * Used after a cancelled Google Pay or Afterpay checkout. The created order becomes the edited
     * order, the edit-address entry and the countdown banner are re-evaluated for edit mode, and
     * the page reloads for that order under a progress indicator.
     */
    private fun handleGooglePayCancel() {
        mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
        mCheckoutVM.refreshEditAddressEntry()
        initNestedScrollView()
        showProgress()
        mCheckoutVM.requestCheckoutPageData(
            mCheckoutVM.mRecIds,
            mFreeGiftId,
            "",
            isFromDetail,
            mEditCheckoutPageOrderSn
        )
    }
    /**
     * Same as the Google Pay success path but labelled BLIK_PAY, with no ticket URL.
     */
    private fun onBilkPayResponse(info: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        info.payment_info.pointsMultiple = info.pointsMultiple
        ActivityUtil.toPaySucessAty(
            this,
            info.payment_info,
            info.bannerImage,
            PayType.BLIK_PAY.ordinal,
            "",
            curPaymentId.toString(),
            info.couponTipsInfo,
            null
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }
    /**
     * Pix goes to its own payment detail screen with the server data, and checkout closes.
     */
    private fun onPixPayResponse(data: PixPaymentResultData) {
        KActivityUtils.toPixPaymentDetailActivity(this, data)
        finish()
    }
    /**
     * extra_bundle_2 is both the edited order number and the view model's order number. A missing
     * extra clears both and leaves edit mode. An empty string still counts as edit mode for the !=
     * null checks, but is tracked as a new checkout here.
     */
    private fun handleIntent(intent: Intent?) {
        mEditCheckoutPageOrderSn = intent?.getStringExtra("extra_bundle_2")
        mCheckoutVM.mOrderSn = mEditCheckoutPageOrderSn
        mCheckoutVM.refreshEditAddressEntry()
        if (!mEditCheckoutPageOrderSn.isNullOrEmpty()) {
            CheckoutTrackManager.trackCouponPopupsImpressionEvent(screenReferrer)
        } else {
            CheckoutTrackManager.trackCouponPopupsCanCheckImpressionEvent(screenReferrer)
        }
        initNestedScrollView()
    }
    /**
     * Runs after the order is created. It keeps the edited order number, or takes the new
     * order_sn, then tracks, refreshes the cart and branches on the pay type. Card and COD
     * navigate and close at once. The web and offline methods wait for a second server answer
     * handled by the observers. Without a payment id it returns before any of this.
     */
    private fun go2Pay(resultBean: ResultBean) {
        mCheckoutVM.isOrderCanCancelIn2HoursTipsShow = resultBean.isCancelIn2Hours
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        val paymethod = CommonUtil.getPaymethod(curPaymentId)
        if (paymethod != null && mSummaryInfo != null) {
            val orderSn = resultBean.order_sn
            mCheckoutVM.mOrderSn = if (mEditCheckoutPageOrderSn != null) {
                mEditCheckoutPageOrderSn
            } else {
                orderSn
            }
            if (mCheckoutVM.mOrderSn != null) {
                trackCheckoutEvent(
                    mCheckoutVM.mOrderSn!!,
                    paymethod.payType,
                    curPaymentId.toString()
                )
            }
        }
        notifyEvent(EventType.cartRefresh, "", "")
        // A null paymethod or an unlisted pay type falls into the empty else, so the page stays
        // open with no further request.
        when (paymethod?.payType) {
            PayType.CREDIT -> {
                run {
                    ActivityUtil.toCreditPayAty(
                        this,
                        mCheckoutVM.mOrderSn,
                        isFromDetail,
                        curPaymentId.toString()
                    )
                    overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                    finish()
                }
            }
            PayType.BRAINTREE -> {
                ActivityUtil.toBrainTreePayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
            }
            PayType.COD -> {
                run {
                    ActivityUtil.toCodPayAty(
                        this,
                        mCheckoutVM.mOrderSn,
                        isFromDetail,
                        curPaymentId.toString()
                    )
                    overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                    finish()
                }
            }
            PayType.SOFORT -> {
                showProgress()
                mCheckoutVM.requestSofortPayInfo(mCheckoutVM.mOrderSn)   //sofort
            }
            PayType.SOFORT_NEW -> {
                showProgress()
                mCheckoutVM.requestSofortPayInfo(mCheckoutVM.mOrderSn)   //adyen_sofort_pay
            }
            PayType.P24 -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("oceanPay#p24")   //oceanPay_p24
            }
            PayType.YANDEX -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#yandex_money")   //adyen_yandex_money
            }
            PayType.IDEAL_NEW -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_ideal")   //adyen_ideal
            }
            PayType.JAPAN -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#konbini")   //adyen_konbini
            }
            PayType.IDEAL -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#IDEAL")   //支付方式：checkout_iDEAL
            }
            PayType.KLARNA_PAY_LATER -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna")   //adyen_Klarna
            }
            PayType.KLARNA_SLICE -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna_slice")   //adyen_klarna_slice
            }
            // The offline methods and several later web methods send their request without
            // showProgress, so no indicator covers the wait.
            PayType.OXXO -> {
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#OXXO")
            }
            PayType.BOLETO -> {
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#Boleto")
            }
            PayType.WIRE_TRANSFER -> {
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("wire_transfer_vbridal")
            }
            PayType.GOOGLE_PAY -> {
                goGooglePayRequest()
            }
            PayType.DOT_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#dotpay")   //adyen_dotpay
            }
            PayType.BLIK_PAY -> {

                mCheckoutVM.requestBlikPayInfo(
                    mCheckoutVM.mOrderSn,
                    mCheckoutVM.blikInputVerifyCodeStr
                )
            }
            PayType.PIX_PAY -> {
                mCheckoutVM.requestPixPayInfo(mCheckoutVM.mOrderSn)
            }
            PayType.GIRO_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#GIROPAY")
            }
            PayType.PSE_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("DLOCAL#PSE")
            }
            PayType.TRUSTLY_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_trustly")
            }
            PayType.BANCONTACT_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#BANCONTACT")
            }
            PayType.AFTER_PAY -> {
                showProgress()
                mCheckoutVM.requestAfterpayPayInfo(mCheckoutVM.mOrderSn, "AFTERPAY")
            }
            // The order answer carries MercadoPago's checkout preference (pref_id).
            PayType.MERCADOPAGE -> {
                com.prirevik.fd.module.payment.mercadopago.MercadoPagoPayActivity.launchActivity(this, resultBean)
            }
            else -> {
            }
        }
    }
    /**
     * Chooses the web page title from the pay type and opens the payment URL with the order number
     * and the payment id. IDEAL_NEW instead opens its own screen, closes the page and yields "",
     * which skips the web step. An unlisted pay type also yields "" and leaves the page open.
     */
    private fun goThirdWebPay(info: ThirdWebPayInfoBean) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return

        val payTypeBean = PayTypeConfig.getInstance().getPayTypeBeanByPayId(curPaymentId)
        val webTitle = when (payTypeBean?.payType) {
            PayType.SOFORT -> {
                CommonUtil.getText(R.string.app_convenience_store_title)
            }
            PayType.P24 -> {
                CommonUtil.getText(R.string.app_payment_p24)
            }
            PayType.YANDEX -> {
                CommonUtil.getText(R.string.page_payment_method_adyen_yandex_money)
            }
            PayType.IDEAL_NEW -> {

                ActivityUtil.toIdeaActivity(this, mCheckoutVM.mOrderSn)
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
                ""
            }
            PayType.IDEAL -> {
                CommonUtil.getText(R.string.app_convenience_store_title)
            }
            PayType.KLARNA_PAY_LATER -> {
                CommonUtil.getText(R.string.app_payment_name_klarna_pay_later)
            }
            PayType.KLARNA_SLICE -> {
                CommonUtil.getText(R.string.app_payment_name_klarna_slice)
            }
            PayType.JAPAN -> {
                CommonUtil.getText(R.string.app_convenience_store_title)
            }
            PayType.DOT_PAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_dotpay)
            }
            PayType.PSE_PAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_pse)
            }
            PayType.GIRO_PAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_giro)
            }
            PayType.BANCONTACT_PAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_bancontact)
            }
            PayType.TRUSTLY_PAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_trustly)
            }
            else -> {
                ""
            }
        }

        if (webTitle.isNotEmpty()) {
            ActivityUtil.toNewWebActivity(
                this,
                info.url,
                webTitle,
                mCheckoutVM.mOrderSn,
                true,
                curPaymentId.toString(),
                null,
                mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
            )
            overridePendingTransition(R.anim.anim_push_bottom_in, 0)
            finish()
        }
    }
    /**
     * Needs both a pay type bean and its payType for the current id; otherwise nothing happens.
     * pointsMultiple is copied into payment_info before the success screen opens.
     */
    private fun goOfflinePay(info: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        PayTypeConfig.getInstance().getPayTypeBeanByPayId(curPaymentId)?.let {
            it.payType?.let { payType ->
                info.payment_info.pointsMultiple = info.pointsMultiple
                ActivityUtil.toPaySucessAty(this, info.payment_info, info.bannerImage,
                        payType.ordinal, "", curPaymentId.toString(), info.couponTipsInfo, info.ticketUrl
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
            }
        }
    }
    /**
     * Sofort always uses its fixed title. With no payment helper the payment id is sent as "0".
     */
    private fun goWebSofortPay(info: ThirdWebPayInfoBean) {
        ActivityUtil.toNewWebActivity(
            this,
            info.url,
            getString(R.string.app_checkout_payment_methods_sofort),
            mCheckoutVM.mOrderSn,
            true,
            (paymentMethodHelper?.curPaymentId ?: 0).toString(),
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }
    private fun goWeb3DPay(redirectUrl: String, curPaymentId: String) {
        ActivityUtil.toNewWebActivity(
            this,
            redirectUrl,
            CommonUtil.getText(R.string.app_payment_method_3ds),
            mCheckoutVM.mOrderSn,
            true,
            curPaymentId,
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }
    /**
     * Exact string comparisons: only "9" for UAE and "3" for SA are accepted, so a padded value
     * such as "09" fails.
     */
    private fun isSpecialUAEIDTaxType(value: String): Boolean {
        return value == "9"
    }
    private fun isSpecialSAIDTaxType(value: String): Boolean {
        return value == "3"
    }
    /**
     * Returns true when it has already taken over the flow, and doContinue then skips doPay. Card
     * and COD fill mOrderParams and open their payment screen directly without closing checkout. A
     * BLIK code shorter than 6 characters shows an error. Every other case, including no payment
     * id or no summary, returns false.
     */
    private fun checkPaymentMethod(): Boolean {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return false
        val paymethod = CommonUtil.getPaymethod(curPaymentId)
        if (paymethod != null && mSummaryInfo != null) {
            if (paymethod.payType == PayType.CREDIT) {
                mCheckoutVM.mOrderParams.apply {
                    shipping_address_id = mCurAddressId
                    payment_method_id = curPaymentId
                    // Each flag is "1" only when the recommended amount is positive and the
                    // payment-reduce flag is on, otherwise "0".
                    useRewardPoint = if (mSummaryInfo?.chooseRecommendRewardPoints?.toInt()
                            ?: 0 > 0 && mCheckoutVM.isPaymentReduceVersion.get()
                    ) "1" else "0"
                    useReduce =
                            if (mSummaryInfo?.chooseRecommendPaymentReduceMoney?.toFloat()
                                    ?: 0.0f > 0f && mCheckoutVM.isPaymentReduceVersion.get()
                            ) "1" else "0"
                    // Null when no pickup point shop is recommended or selected.
                    parcel_shop_id =
                            mCheckoutVM.pudoRecommendAddressShopInfoObs.get()?.parcelShopId?.toString()
                }
                // A snapshot of the exact strings currently displayed for each price line, passed
                // to the card screen with the order parameters.
                val performanceCheckoutData = PerformanceCheckoutData().apply {
                    client_order_sn = mCheckoutVM.mOrderSn
                    client_subtotal = mCheckoutVM.mSubTotal.get()
                    client_bonus = mCheckoutVM.mBonus_exchange.get()
                    client_points = mCheckoutVM.mPointsExchange.get()
                    client_balance = mCheckoutVM.mUseBalanceAmount.get()
                    client_shipping = mCheckoutVM.mShippingExchange.get()
                    client_shipping_insurance = mCheckoutVM.mInsurancePrice.get()
                    client_payment_discount = mCheckoutVM.mPaymentDiscountExchange.get()
                    client_total = mCheckoutVM.mTotal.get()
                }

                ActivityUtil.toCreditPayAtyDirectly(
                    this,
                    mCheckoutVM.mOrderParams,
                    isFromDetail,
                    mEditCheckoutPageOrderSn,
                    curPaymentId.toString(),
                    performanceCheckoutData
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                return true
            }
            if (paymethod.payType == PayType.COD) {
                mCheckoutVM.mOrderParams.apply {
                    shipping_address_id = mCurAddressId
                    payment_method_id = curPaymentId
                    useRewardPoint = if (mSummaryInfo?.chooseRecommendRewardPoints
                            ?: 0 > 0 && mCheckoutVM.isPaymentReduceVersion.get()
                    ) "1" else "0"
                    useReduce =
                            if (mSummaryInfo?.chooseRecommendPaymentReduceMoney
                                    ?: 0.0f > 0f && mCheckoutVM.isPaymentReduceVersion.get()
                            ) "1" else "0"
                }
                ActivityUtil.toCodPayAtyDirectly(
                    this,
                    mCheckoutVM.mOrderParams,
                    isFromDetail,
                    mEditCheckoutPageOrderSn,
                    curPaymentId.toString()
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                return true
            }
            if (paymethod.payType == PayType.BLIK_PAY) {
                if (mCheckoutVM.blikInputVerifyCodeStr.length < 6) {
                    paymentMethodHelper?.showBlikInputCodeError()
                    return true
                }
            }
        }
        return false
    }
    companion object {

        private const val GOOGLE_PAY_REQUEST_CODE = 911
    }
    /**Google Pay Requesting*/
    private fun goGooglePayRequest() {
        if (isGooglePayRequesting)
            return

        val totalPrice = mSummaryInfo?.total?:0f
        if (totalPrice <= 0) {
            return
        }
        val targetCurrencyValue = if (mEditCheckoutPageOrderSn != null) {
            mEditCheckoutCurrency
        } else {
            CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"
        }
        val json = GoogleWalletUtils.createPaymentDataRequest(
            totalPrice.toString(),
            targetCurrencyValue,
            mCheckoutVM.mCheckoutDotComGooglePayParametersData
        )

        if (json == null) {
            return
        }
        val request = PaymentDataRequest.fromJson(json.toString())
        if (request != null) {
            mPaymentsClient?.let {
                isGooglePayRequesting = true
                AutoResolveHelper.resolveTask(
                    it.loadPaymentData(request),
                    this,
                    GOOGLE_PAY_REQUEST_CODE
                )
            }
        }
    }
    //买点追踪(结算事件)
    private fun trackCheckoutEvent(orderSn: String, payType: PayType,curPaymentId: String?) {

        val targetCurrencyValue = if (mEditCheckoutPageOrderSn != null) {
            mEditCheckoutCurrency
        } else {
            CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"
        }

        val productsList: MutableList<ProductFieldObject> = mutableListOf()
        mOrderGoodsInfoList?.forEach { goods ->
            productsList.add(
                ProductFieldObject(
                    id = goods.virtual_goods_id.toString(),
                    name = goods.goods_name,
                    brand = "acmestore",
                    category = goods.cat_id,
                    variant = null,
                    price = goods.shop_price_usd.parse2Float(),
                    quantity = goods.goods_number.parse2Int(1),
                    coupon = null,
                    position = null,
                    currency = targetCurrencyValue
                )
            )
        }
        CheckoutTrackManager.trackEcommerceCheckoutOptionAndFBAddPaymentInfoEvent(
            screenReferrer = screenReferrer,
            orderSn=orderSn,
            revenue= mSummaryInfo?.totalUsd?.toFloat() ?: 0f,
            shipping=mSummaryInfo?.shippingPriceUsd?.toFloat() ?: 0f,
            coupon=BigDecimal(mSummaryInfo?.bonusUsd?.toString() ?: "0").setScale(2, BigDecimal.ROUND_HALF_UP).toFloat().toString(),
            option= PayTypeConfig.getInstance().getPayTypeBeanByPayId(curPaymentId.parse2Int())?.paymentNameEn ?: "",
            productFieldObjs = productsList
        )
    }
    override fun applyScreenAdapter(): Boolean = true
    override fun uri(): String = "checkout"
}
