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

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    private var couponDialogFragment: CheckoutMyCouponsFragment? = null

    private var isFirstEmptyAddress: Boolean = false

    private var isPudoPickupPointShowing: Boolean = false

    private var llTimeDownY: Float = 0f

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null
    private var orderitemsHelper: CheckoutOrderItemHelper? = null

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Starts as the user's selected currency and is replaced when the page reports an
     * edit-checkout currency; a null report falls back to the selected one.
     */
    private var mEditCheckoutCurrency: String = CurrencyManager.get().getSelectedCurrencyValue()

    private var mCurCountryText: String? = null
    private var mCurCountryId: String? = null

    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null

    private var needShowRequiredFieldTipsDlg: Boolean = false

    private var mCurAddressId = 0

    private var mCurrentAddressTaxType = ""
    private var mCurrentAddressTaxCode = ""

    private var isCountDownFinish = false

    private var isGooglePayRequesting = false

    private var isInitData: Boolean = true

    private val WAY_AFTER_APY = 102

    private val mPudoLoadingDrawable: ProgressDrawable by lazy { ProgressDrawable() }

    internal val mCheckoutVM: CheckoutViewModel by lazy {
       ViewModelProviders.of(this).get(CheckoutViewModel::class.java)
    }

    /**
     * Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900000.
     */
    private val mTimeLong = 900000L

    /**
     * Holds the timer module and cancel time set through setTimerModule; until then each tick does
     * nothing.
     */
    private val mOrderCountdownObs = object : Observer<Long> {
        private var cancelTime: Long = 0
        private var timeCounterModule: FDTimeCounterModule? = null

        override fun onChanged(t: Long?) {
            // The callback marks the countdown as finished once the module reports the cancel time
            // reached.
            timeCounterModule?.onTikTokWithSecond(cancelTime) {
                isCountDownFinish = true
            }
        }

        fun setTimerModule(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
            this.timeCounterModule = timeCounterModule
            this.cancelTime = cancelTime
        }
    }

    /**
     * -1 means no coupon is selected.
     */
    private var mCurCouponPos = -1
    private var mLastCouponPos = -1

    private val judgeEnd = CommonUtil.getDimension(R.dimen.px_30).toInt()

    private var mPaymentsClient: PaymentsClient? = null

    private var mUserCouponAdapter: QuickAdp<UserCouponWrapper, ItemCheckoutCouponLayoutBinding>? =
        null

    private var mSummaryInfo: KSummaryInfo? = null

    private var mCurNeedNotShowFreeGiftTips: Boolean = false

    var mFreeGiftId: String? = null
    var isFromDetail: Boolean = false

    var mEditCheckoutPageOrderSn: String? = null
    var mCheckoutGetPoints: String? = null
    var mUserGuestEmail: String? = null
    var mUserGuestBirthday: String? = null

    fun getEditCheckoutOrderSn(): String? {
        return mEditCheckoutPageOrderSn
    }

    fun getEditCheckoutCurrency(): String {
        return mEditCheckoutCurrency
    }

    fun getCurCountryText(): String? {
        return mCurCountryText
    }

    fun getCurCountryId(): String? {
        return mCurCountryId
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An address returned via a re-delivered intent is posted to the LiveData, so its observer
        // updates the page the same way as a newly added address.
        intent?.getParcelableExtra<AddAddrBean>("address_bean")?.run {
            mCheckoutVM.getAddNewAddressLiveData().postValue(this)
        }
        handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 4097 reloads the whole page for any request code and returns early, so the
        // request-code branches below never see it.
        if (resultCode == 4097) {
            mCheckoutVM.requestCheckoutPageData(
                mCheckoutVM.getMRecIds(),
                mFreeGiftId,
                "",
                isFromDetail,
                mEditCheckoutPageOrderSn
            )
            return
        }
        when (requestCode) {
            // Address edit result: only refreshes when an address bean came back; a cancelled edit
            // leaves the page unchanged.
            4098 -> {
                var addressBean =
                    data?.getParcelableExtra<AddAddrBean>("address_bean")
                if (addressBean != null) {
                    refreshAddress(addressBean)
                }
            }
            // Any result for this request reloads the checkout page with the current selection
            // state.
            4369 -> {
                mCheckoutVM.requestCheckoutPageData(
                    mCheckoutVM.getMRecIds(),
                    mFreeGiftId,
                    "",
                    isFromDetail,
                    mEditCheckoutPageOrderSn
                )
            }

            911 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let {
                            // getFromIntent may return null, in which case no progress is shown
                            // and no token request is made.
                            PaymentData.getFromIntent(it)?.run {
                                showProgress(this@CheckoutActivity)
                                // The token is sent against the order already created, so
                                // getMOrderSn must be set before Google Pay is launched.
                                mCheckoutVM.requestGooglePayInfo(
                                    mCheckoutVM.getMOrderSn(),
                                    GoogleWalletUtils.handlePaymentSuccessData4GetToken(this)
                                )
                            }
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        handleGooglePayCancel()
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The status is read but not used; any Google Pay error sends the user to
                        // the pay-fail screen and closes checkout.
                        AutoResolveHelper.getStatusFromIntent(data)
                        ActivityUtil.toPayFailAty(
                            this, mCheckoutVM.getMOrderSn(),
                            PayType.GOOGLE_PAY.ordinal, null
                        )
                        finish()
                    }
                }
                // Cleared after every Google Pay result, including unhandled result codes, so a
                // new request can be started.
                isGooglePayRequesting = false
            }

            WAY_AFTER_APY -> {
                when (resultCode) {
                    -1 -> {
                        // Afterpay returns its result through this request code; data must be
                        // non-null here or the !! throws.
                        val result = Afterpay.parseCheckoutSuccessResponse(data!!)

                        result?.let {
                            showProgress(this@CheckoutActivity)
                            mCheckoutVM.doAfterpay(mCheckoutVM.getMOrderSn(), "AFTERPAY", result)
                        }

                    }

                    0 -> {
                        // The cancellation response is parsed only for its side effects; the
                        // result is discarded and cancel handling is shared with Google Pay.
                        Afterpay.parseCheckoutCancellationResponse(data!!)
                        handleGooglePayCancel()
                    }
                }
            }
        }
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()

        CheckoutTrackManager.trackCheckoutScreenEvent(screenReferrer)

        //checkout页面打点
        AnalyticsAssistUtil.logEvent("checkout_qty")
        // The extra replaces the cart ids held by the view model in place rather than swapping the
        // list, so other holders of that list see the new ids.
        intent?.getIntegerArrayListExtra("rec_ids")?.let {
            mCheckoutVM.getMRecIds().apply {
                clear()
                addAll(it)
            }
        }
        mFreeGiftId = intent?.getStringExtra("free_gift")
        isFromDetail = intent?.getBooleanExtra("is_jump_from_buy_now", false) ?: false
        mUserGuestEmail = intent?.getStringExtra("extra_bundle_0")
        mUserGuestBirthday = intent?.getStringExtra("extra_bundle_1")
        // handleIntent runs before the first page request, so any order number it sets is sent
        // with that request.
        handleIntent(intent)
        mCheckoutVM.requestCheckoutPageData(
            mCheckoutVM.getMRecIds(),
            mFreeGiftId,
            "",
            isFromDetail,
            mEditCheckoutPageOrderSn
        )
    }

    override fun onPause() {
        // Hides the soft keyboard before pausing so it does not stay open over the next screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput()
        }
        super.onPause()
    }

    /**
     * Pads the first frame metrics array of the Firebase performance AppStateMonitor via reflection.
     */
    override fun onStop() {
        // Reaches a private field of AppStateMonitor by name; if the field is renamed or the class
        // moved, the exception is caught and stop continues normally.
        try {
            val appStateMonitorClass =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val metricField = appStateMonitorClass.getDeclaredField("mFrameMetricsAggregator")
            metricField.isAccessible = true
            val metrics = (metricField[AppStateMonitor.getInstance()] as FrameMetricsAggregator).metrics
            if (metrics != null && metrics.isNotEmpty() && metrics[0] != null) {
                // Appends a sample at key 1 with the array's current size as its value, so the
                // first metrics array is never empty when the monitor reads it.
                metrics[0].append(1, metrics[0].size())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Only drops the reference; the timer itself is not cancelled here.
        mCountDownTimer?.let {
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

    override fun initView() {
        // These compare fixed literals, so only the payment-reduce flag is ever true; B and D are
        // always false.
        val isBVersion = "revised_c" == "revised_b"
        val isDVersion = "revised_c" == "revised_d"
        mCheckoutVM.isNewRevisedBVersion().set(isBVersion)
        mCheckoutVM.isNewRevisedDVersion().set(isDVersion)
        mCheckoutVM.isPaymentReduceVersion()
            .set("revised_c" == "revised_c")
        with(mBinding.titlebar) {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_checkout_title))
            uiSearchBar.setMenuClickListener {
                CheckoutTrackManager.trackBackClickEvent(screenReferrer)
                onBackPressed()
            }

            if (FDCommonSwitchesManager.getInstance().checkoutLivechatIsopen) {
                rightImg.visibility = View.VISIBLE
                rightImg.setImageResource(R.drawable.icon_checkout_livechat)
                // Makes the live-chat icon square, with its height equal to its px_72 width.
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

        // Lets the layout's data bindings observe LiveData on this activity's lifecycle.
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

        // Progress is hidden on every page-info emission, even a null one, so a failed load does
        // not leave the spinner showing.
        mCheckoutVM.getCheckoutPageInfoLiveData().observe(this) {
            hideProgress(this)
            it?.let {
                refreshCheckoutPageInfo(it)
            }
        }
        mCheckoutVM.getEditCheckoutCurrencyLiveData().observe(this) {
            mEditCheckoutCurrency = it ?: CurrencyManager.get().getSelectedCurrencyValue()
        }
        mCheckoutVM.getSummaryInfoLiveData().observe(this) {
            initViewLambda13(this, it)

        }
        mCheckoutVM.getPaymentMethodLiveData().observe(this) {
            initViewLambda15(this, it)

        }
        mCheckoutVM.getUserCouponsLiveData().observe(this) {
            initViewLambda17(this, it)
        }
        mCheckoutVM.getShipmentMethodLiveData().observe(this) {
            initViewLambda19(this, it)

        }
        mCheckoutVM.getCreateOrderSuccessLiveData().observe(this) {
            initViewLambda21(this, it)

        }

        mCheckoutVM.getSofortRequestResponseLiveData().observe(this) {
            initViewLambda23(this, it)
        }
        mCheckoutVM.getThirdWebPayInfoResponseLD().observe(this) {
            initViewLambda25(this, it)
        }
        mCheckoutVM.getThirdOfflinePaymentInfoResponseLD().observe(this) {
            initViewLambda27(this, it)
        }
        mCheckoutVM.getGooglePayRequestResponseLD().observe(this) {
            initViewLambda29(this, it)
        }
        mCheckoutVM.getBlikPayRequestResponseLD().observe(this) {
            initViewLambda31(this, it)
        }
        mCheckoutVM.getPixPayRequestResponseLD().observe(this) {
            initViewLambda33(this, it)
        }
        mCheckoutVM.getPayErrorResponseAndChange2EditCheckoutStatusLD().observe(this) {
            initViewLambda34(this, it)
        }
        mCheckoutVM.getPaymentFailedResponse().observe(this) {
            initViewLambda36(this, it)
        }
        mCheckoutVM.getPageResponseLiveData().observe(this) {
            initViewLambda38(this, it)
        }
        mCheckoutVM.getPayErrorResponse().observe(this) {
            initViewLambda40(this, it)
        }
        mCheckoutVM.getChooseCouponLiveData().observe(this) {
            initViewLambda41(this, it)
        }
        mCheckoutVM.getAddNewAddressLiveData().observe(this) {
            initViewLambda43(this, it)
        }
        mCheckoutVM.getPudoRecommendDataLD().observe(this) {
            initViewLambda44(this, it)
        }
        mCheckoutVM.getRefreshOrderInfoLD().observe(this) {
            initViewLambda45(this, it)
        }
        mCheckoutVM.getCheckoutExchangeCouponLD().observe(this) {
            initViewLambda46(this, it)
        }
        mCheckoutVM.getAfterpayResponseLiveData().observe(this) {
            initViewLambda47(this, it)
        }
        mCheckoutVM.getDoAfterpayResponseLiveData().observe(this) {
            initViewLambda48(this, it)
        }

        CheckoutTrackManager.trackContinueButtonImpressionEvent(screenReferrer)

        // Helpers are built after the observers are registered and share the same binding and view
        // model.
        paymentMethodHelper = CheckoutPaymentMethodHelper(this, mBinding, mCheckoutVM)
        shippingModuleHelper = CheckoutShippingModuleHelper(this, mBinding, mCheckoutVM)
        orderitemsHelper = CheckoutOrderItemHelper(this, mBinding, mCheckoutVM)
    }
}
