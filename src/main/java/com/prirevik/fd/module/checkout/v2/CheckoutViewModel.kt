/*
 * Drives a checkout page and its edit-order variant: it loads page data through
 * CheckoutRepository, picks a payment method and shipment, keeps one shared KSummaryInfo in step
 * with shipping, coupon, points, balance and insurance choices, and publishes results through
 * observable fields and LiveData. requestCheckoutPageData must succeed first, because its callback
 * sets mOrderSn, mCurAddressId, mExchangeRate, the currency and the payment and shipment lists
 * that later calls read. User actions then change the mCur* shipping values, mOrderParams or the
 * use flags, recalculate the same mSummaryInfo and repost it. doPay sends the gathered
 * mOrderParams through editOrder or createOrder.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.ValidShipmentV2
import kotlin.jvm.functions.Function0
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CheckoutDotComGooglePayParametersData
import com.prirevik.fd.bean.CheckoutExchangeCoupon
import com.prirevik.fd.bean.CheckoutIdealData
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.OrderInfoV2
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ValidPaymentV2
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AfterpayInfoData
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.bean.type.ShipMethodType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.extensions.parse2Double
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.checkout.CheckoutEventUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.Gson

class CheckoutViewModel : BaseVM() {

    /**
     * Order number of the order being edited. requestCheckoutPageData sets it from
     * editCheckoutOrderSn on success, so it stays null on a plain checkout. A non-empty value
     * makes getUserCouponInfo return early and changes refreshEditAddressEntry. It is also the
     * order number sent by the third-party payment-info requests and by cpfPayment.
     */
    var mOrderSn: String? = null
    val isShowDefaultAddress = ObservableBoolean()//是否显示默认地址
    val isBonusExchargeTextViewVisible = ObservableBoolean()
    val isPointsExchargeTextViewVisible = ObservableBoolean()
    val isCountryTextViewVisible = ObservableBoolean()
    val isPointsBottleVisible = ObservableBoolean()
    val isInsuranceVisible = ObservableBoolean()
    val isSACountry = ObservableBoolean()
    val isUsePointSwitchVisible = ObservableBoolean()
    val isUsePointEnable = ObservableBoolean()
    val isUseBalanceSwitchVisible = ObservableBoolean()
    val isUseBalanceEnable = ObservableBoolean()
    val isUseCouponSwitchVisible = ObservableBoolean()
    val isClearanceGoodsObs = ObservableBoolean()
    val isCanUseInsurance = ObservableBoolean()
    val isBalanceExchargeTextViewVisible = ObservableBoolean()
    val isShippingExchangeTextViewVisible = ObservableBoolean()
    val isCodFeeTextViewVisibile = ObservableBoolean()
    val isEmptyUserCoupons = ObservableBoolean()
    val isPaymentDiscountTextViewVisible = ObservableBoolean()
    val isShippingFeeDiscountTextViewVisible = ObservableBoolean()
    val isPromotionDiscountTextViewVisible = ObservableBoolean()
    val isPudoInfoVisible = ObservableBoolean()
    val mCountryInfo = ObservableField<String>()
    val mBonus_title = ObservableField<String>()
    val mBonus_exchange = ObservableField<String>()
    val mPoints = ObservableField<String>()
    val mDeliveryExchange = ObservableField<String>()
    val mSubTotal = ObservableField<String>()
    val mPointsExchange = ObservableField<String>()
    val mShippingExchange = ObservableField<String>()
    val mTotal = ObservableField<String>()
    val mInstallmentTotal = ObservableField<String>()
    val mGetPoints = ObservableField<String>()
    val mUseBalanceAmount = ObservableField<String>()
    val mWalletAmount = ObservableField<String>()
    val mInsurancePrice = ObservableField<String>()
    val doContinueEnable = ObservableBoolean(false)
    val mCodFee = ObservableField<String>()
    val mPaymentDiscountExchange = ObservableField<String>()
    val mShippingFeeDiscountExchangeObs = ObservableField<String>()
    val promotionDiscountExchangeObs = ObservableField<String>()
    val isShowCountDown = ObservableBoolean()
    val isNewRevisedBVersion = ObservableBoolean()
    val isNewRevisedDVersion = ObservableBoolean()
    val isPaymentReduceVersion = ObservableBoolean() // true PaymentReduceVersion
    val pudoRecommendAddressShopInfoObs = ObservableField<PudoShopInfo>()
    val isEditCheckoutPageObs = ObservableBoolean() // 编辑订单地址入口是否显示
    val isPudoShopSelected = ObservableBoolean() // 记录切换完运费方式后是否默认选中PUDO门店

    /**
     * Index into mUserCouponWrapperList of the chosen coupon. updateCouponCode sets it from its
     * caller. checkEditCouponCode sets it to the matching index, or to 0 when it inserts a new
     * coupon at the front. sortUserCouponWrappers does not adjust it when it reorders the list.
     */
    var curSelectedCouponPos = 0
    /**
     * Reset by getUserCouponInfo and rebuilt from coupons whose checkResult code is 0.
     * checkEditCouponCode adds one for each new code it prepends, without looking at checkResult.
     */
    var enableCouponCount = 0 // 可用的优惠券数量

    /**
     * Request payload built up piece by piece: refreshRecIds sets rec_ids, shipment selection sets
     * shipping_method_id, updateCouponCode sets coupon_code, and the doUse* toggles set
     * use_points, useBalance and use_insurance_fee. doPay fills in the address, payment, parcel
     * shop and recommendation flags just before sending it.
     */
    val mOrderParams: OrderParams by lazy { OrderParams() }
    /**
     * Cart record ids of the current order goods, replaced by refreshRecIds. changeCheckoutMethod
     * sends them as JSON.
     */
    val mRecIds: ArrayList<Int> by lazy { ArrayList<Int>() }
    private var isDifferentAddress = false
    var mEditOrderInfo: OrderInfoV2? = null // 可编辑的订单信息

    /**
     * Shipping address id, taken from the page's default address and replaced by changeAddress.
     * doPay sends it, and sendAnalytics logs the no-address event when it is 0 or below.
     */
    private var mCurAddressId = 0
    /**
     * Selected payment id as a string. It is "0" until a payment is chosen, and initPaymentMethod
     * stores "-1" when the chosen entry has no id. changePudoSelectedStatus ignores the value "0",
     * and doPay parses it into payment_method_id.
     */
    var mCurPaymentId: String = "0"
    /**
     * The four mCur* values are the charges of the currently selected shipment, in the order
     * currency and in USD, including its COD fee. initPaymentMethod, refreshShipmentInfo and
     * updateShipmentMethodByChoose set them. The page callback, refreshSummaryWhenShipChange and
     * refreshSummaryWhenAddressChange copy them into mSummaryInfo. mCurShipExchangeValue is also
     * sent as the shipping amount when coupons are fetched or checked.
     */
    private var mCurShipExchangeValue = 0.0f
    private var mCurShipExchangeValueUsd = 0.0f
    private var mCurShippingCodFee = 0.0f // cod运费
    private var mCurShippingCodeFeeUsd = 0f // cod运费USD

    var cancelSelectedCouponPos: Int = -1
    var isCheckboxChecked = true
    var isProcess24HoursTimeShow = false
    var isOrderCanCancelIn2HoursTipsShow = false
    var isOrderContainsXYActivityGoods = false
    private var isUserCouponInfoFirstRequested = false

    // pudo
    var pudoRecommendAddressShopId: String? = null // 用户当前选中的收货地址的推荐Pudo门店id
    /**
     * Replaced on every page load and every updateCheckoutInfo response. It is used instead of the
     * payment's own shipments whenever isPudoShopSelected is true and a recommended shop is
     * present.
     */
    var pudoShipmentsData: List<ValidShipmentV2>? = null // pudo推荐时，缓存的shipments数据

    /**
     * All result LiveData here are created on first access and updated only with postValue from
     * repository callbacks. Observers therefore get values on the main thread, and only the latest
     * of several quick posts. Several of them receive null on failure, so their observers must
     * handle null.
     */
    val checkoutPageInfoLiveData: MutableLiveData<CheckoutPageInfoV2> by lazy { MutableLiveData<CheckoutPageInfoV2>() }
    val summaryInfoLiveData: MutableLiveData<KSummaryInfo> by lazy { MutableLiveData<KSummaryInfo>() }
    val paymentMethodLiveData: MutableLiveData<List<ValidPaymentWrapperV2>> by lazy { MutableLiveData<List<ValidPaymentWrapperV2>>() }
    val userCouponsLiveData: MutableLiveData<List<UserCouponWrapper>> by lazy { MutableLiveData<List<UserCouponWrapper>>() }
    val shipmentMethodLiveData: MutableLiveData<List<ValidShipmentV2>> by lazy { MutableLiveData<List<ValidShipmentV2>>() }
    val createOrderSuccessLiveData: MutableLiveData<ResultBean> by lazy { MutableLiveData<ResultBean>() }
    val pageResponseLiveData: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() }
    val sofortRequestResponseLiveData: MutableLiveData<ThirdWebPayInfoBean> by lazy { MutableLiveData<ThirdWebPayInfoBean>() }
    val thirdWebPayInfoResponseLD: MutableLiveData<ThirdWebPayInfoBean> by lazy { MutableLiveData<ThirdWebPayInfoBean>() }
    val thirdOfflinePaymentInfoResponseLD: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    val googlePayRequestResponseLD: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    val afterpayResponseLiveData: MutableLiveData<AfterpayInfoData> by lazy { MutableLiveData<AfterpayInfoData>() }
    val doAfterpayResponseLiveData: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    val blikPayRequestResponseLD: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    /**
     * Receives the ResponseError of failed BLIK and PIX requests.
     */
    val payErrorResponseAndChange2EditCheckoutStatusLD: MutableLiveData<ResponseError> by lazy { MutableLiveData<ResponseError>() }
    val pixPayRequestResponseLD: MutableLiveData<PixPaymentResultData> by lazy { MutableLiveData<PixPaymentResultData>() }
    val payErrorResponse: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() }
    /**
     * Shared failure target for the third-party web, offline, Afterpay info and doAfterpay
     * requests.
     */
    val paymentFailedResponse: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() } // onFailure
    val editCheckoutCurrencyLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val pudoRecommendDataLD: MutableLiveData<PudoShopInfo> by lazy { MutableLiveData<PudoShopInfo>() }
    val refreshOrderInfoLD: MutableLiveData<OrderInfoV2> by lazy { MutableLiveData<OrderInfoV2>() }

    private var mIsAddressShouldEdited = false  //订单是否可以编辑地址
    private var mIsAddressHasBeenEdited = false  //订单地址是否已经编辑过
    /**
     * Stored by requestCheckoutPageData and reused by checkEditCouponCode, and by
     * updateShipmentMethodByChoose when it refetches coupons.
     */
    private var isFromDetail = false

    var isHandleErrorBlikCode = false
    var isGooglePayEnableNow = false // 标志Googlepay开关是否处于打开状态

    /**
     * The one summary instance: every update mutates it in place and posts the same object. An
     * observer sees a new emission but never a new reference.
     */
    private val mSummaryInfo: KSummaryInfo by lazy { KSummaryInfo() }
    var selectedCoupon: UserCouponWrapper? = null
    /**
     * Coupon-kind flags set together by updateCouponCode, so at most one is true after that call.
     * isUseOrderCoupon is passed to every calculatePrice call. The page callback also sets
     * isUseShippingCoupon when the edited order carries a shipping_fee coupon.
     */
    var isUseOrderCoupon = false
    var isUseShippingCoupon = false
    val chooseCouponLiveData: MutableLiveData<UserCouponWrapper> by lazy { MutableLiveData<UserCouponWrapper>() }
    val checkoutCouponCodeErrorLiveData: MutableLiveData<BusinessStatus> by lazy { MutableLiveData<BusinessStatus>() }
    val addNewAddressLiveData: MutableLiveData<AddAddrBean> by lazy { MutableLiveData<AddAddrBean>() }
    /**
     * Positions in the lists posted to shipmentMethodLiveData and paymentMethodLiveData, chosen by
     * initPaymentMethod. selectedShipmentId holds the chosen shipment's sm_id, and is -1 before
     * any choice.
     */
    var selectedShipmentPos = 0
    var selectedShipmentId = -1
    var selectedPaymentPos = 0
    var showShipping = false
    var totalGoodsNums = 0
    /**
     * Points and wallet switches, flipped by doUsePoints and doUseBalance. On an edited order the
     * page callback turns each one on when the original order spent points or wallet money.
     */
    private var mIsUsePoints = false
    private var mIsUseBalance = false
    var mCurrentCountryLimitAmount = 0f // 当前国家的限额
    private var mPointsMultiple = 0
    /**
     * Exchange rate from the page data. It is parsed as a Float and then widened, so it carries
     * only float precision. Coupon checks and refreshSummaryWhenAddressChange use this stored
     * value.
     */
    private var mExchangeRate = 0.toDouble()
    /**
     * Shipments of the current payment or of the PUDO shop. The same list instance is cleared,
     * refilled and posted to shipmentMethodLiveData.
     */
    val mShipmentsList: ArrayList<ValidShipmentV2> by lazy { ArrayList<ValidShipmentV2>() }
    /**
     * Usable coupons for the current checkout. getUserCouponInfo clears and rebuilds it, and
     * checkEditCouponCode inserts newly entered codes at index 0. The same list object is posted
     * to userCouponsLiveData.
     */
    val mUserCouponWrapperList: ArrayList<UserCouponWrapper> by lazy { ArrayList<UserCouponWrapper>() }
    /**
     * Filled by getUsedExpiredCoupon. Nothing posts it, so readers use the list directly.
     */
    val mUsedExpiredCouponList: ArrayList<UserCouponWrapper> by lazy { ArrayList<UserCouponWrapper>() }
    val currentAddressBeanLD: MutableLiveData<AddAddrBean> by lazy { MutableLiveData<AddAddrBean>() }
    private val mRepository: CheckoutRepository by lazy { CheckoutRepository(viewModelScope) }
    var blikInputVerifyCodeStr: String = ""
    /**
     * Refilled by refreshRecIds from the latest order goods. checkEditCouponCode also prices a
     * checked coupon against it.
     */
    val mOrderGoodsInfoList: ArrayList<OrderGoodsInfo> by lazy { ArrayList<OrderGoodsInfo>() } // 用于sortUserCouponWrappers
    /**
     * JSON array of cart record ids, for example "[5,9]". It is null when requestCheckoutPageData
     * was given null recIds, and refreshRecIds rewrites it once order goods arrive.
     */
    private var recIdListStr: String? = ""
    /**
     * COD fee from the latest page or update response, or "0" when the response has none.
     */
    var newCodFee = "0"
    var mBannerCouponFee: String? = ""
    /**
     * Payments that passed the PayTypeConfig filter in initPaymentMethod. changePudoSelectedStatus
     * looks up the current payment's shipments here.
     */
    private val mValidPaymentList: ArrayList<ValidPaymentV2> = ArrayList()
    /**
     * Currency passed to every calculatePrice call. It starts as the selected app currency, and
     * the page callback replaces it with the edited order's currency when there is one.
     */
    private var mCurCurrency: String = CurrencyManager.get().getSelectedCurrencyValue()

    var pointsDeductionRate: String = ""

    val mCheckoutDotComGooglePayParametersData = CheckoutDotComGooglePayParametersData() //checkout.com googlepay参数
    /**
     * Replaced on page load, and in changeCheckoutMethod only when no payment id was sent.
     */
    var mCheckoutIdeal: List<CheckoutIdealData> = ArrayList()

    val checkoutExchangeCouponLD: MutableLiveData<CheckoutExchangeCoupon> by lazy { MutableLiveData<CheckoutExchangeCoupon>() }

    /**
     * Loads the checkout page, or the edit page of an existing order when editCheckoutOrderSn is
     * non-null. On success it stores order, PUDO, exchange-rate and address state and restores the
     * switches of an edited order. It then picks a payment and shipment via initPaymentMethod,
     * builds and prices the summary, and posts the summary and page info. A failure only posts the
     * response to pageResponseLiveData.
     */
    fun requestCheckoutPageData(
        recIds: List<Int?>?,
        freeGiftGoodsId: String?,
        couponCode: String?,
        isFromDetail: Boolean,
        editCheckoutOrderSn: String?
    ) {
        // Gson writes the ids as a JSON array, so [12, 34] becomes "[12,34]". With null recIds the
        // string stays null.
        recIdListStr = if (recIds != null) Gson().toJson(recIds) else null
        this.isFromDetail = isFromDetail
        mRepository.getCheckoutPageData(
            recIdListStr,
            freeGiftGoodsId,
            couponCode,
            isFromDetail,
            editCheckoutOrderSn,
            onFailed = {
                pageResponseLiveData.postValue(it)
            },
            onSuccess = {
                mOrderSn = editCheckoutOrderSn
                mEditOrderInfo = it.orderInfo // 获取编辑订单相关信息
                mIsAddressShouldEdited = it.canAddressEdit // 判断订单是否可编辑地址
                mIsAddressHasBeenEdited = it.hasAddressEdit // 判断订单地址是否已编辑过
                this.mCurCurrency = it.orderInfo?.currency ?: CurrencyManager.get().getSelectedCurrencyValue()

                mCheckoutIdeal = it.checkoutIdeal

                this.newCodFee = it.codFee ?: "0"

                this.isOrderContainsXYActivityGoods = it.orderInfo?.xYFee.parse2Float() > 0f

                // 获取googlepay的参数
                it.googlePayParams?.let { googlePayParam ->
                    mCheckoutDotComGooglePayParametersData.checkoutEnv = googlePayParam.checkoutEnv
                    // The parameter object is a val, so its fields are overwritten one by one.
                    // When a response has no googlePayParams, the earlier values remain.
                    mCheckoutDotComGooglePayParametersData.googleMerchantId = googlePayParam.googleMerchantId
                    mCheckoutDotComGooglePayParametersData.googleMerchantName = googlePayParam.googleMerchantName
                    mCheckoutDotComGooglePayParametersData.gatewayMerchantId = googlePayParam.gatewayMerchantId

                }

                pudoRecommendAddressShopInfoObs.set(it.parcelShopInfo)
                this.pudoRecommendAddressShopId = it.parcelShopInfo?.parcelShopId?.toString()
                if (null != it.parcelShopInfo) {
                    // This is the only place the page callback touches the flag, and it only
                    // switches it on. A response without a shop leaves an earlier true in place;
                    // in this class, only changeCheckoutMethod clears it.
                    isPudoShopSelected.set(true)
                }
                isClearanceGoodsObs.set(it.isClearanceSale)
                isPudoInfoVisible.set(it.pudoStatus)
                pudoShipmentsData = it.shipmentsListPudo
                this.mOrderParams.isClearanceSale = if (it.isClearanceSale) "1" else "0"

                refreshRecIds(it.orderInfo?.orderGoodsList)
                totalGoodsNums = it.orderInfo?.totalGoods.parse2Int()
                mBannerCouponFee = it.bannerCouponFee
                this.mCurAddressId = it.defaultShippingAddress?.address_id.parse2Int()
                mPointsMultiple = it.pointsMultiple.parse2Int()
                mExchangeRate = it.exchangeRate.parse2Float().toDouble()
                this.mOrderParams.is_delivery_24 = if (it.orderInfo == null) 0 else if (it.orderInfo?.showShipping == true) 1 else 0

                // 是否使用积分及余额编辑带出
                if (editCheckoutOrderSn != null) {
                    // Edit mode restores the switches from the original order. For example,
                    // pointsMoney "2.50" turns points on and sets use_points to 1, while
                    // walletAmount "0" leaves balance off with useBalance 0.
                    this.mIsUsePoints = it.orderInfo?.pointsMoney.parse2Float() > 0f
                    this.mIsUseBalance = it.orderInfo?.walletAmount.parse2Float() > 0f
                    this.mOrderParams.use_points = if (mIsUsePoints) 1 else 0
                    this.mOrderParams.useBalance = if (mIsUseBalance) 1 else 0
                    this.mSummaryInfo.editUsedBalanceAmount = it.orderInfo?.walletAmount.parse2Float()
                    // Insurance is restored the same way, and use_insurance_fee mirrors it so that
                    // doPay sends the same choice.
                    this.mSummaryInfo.isUseInsurance = it.orderInfo?.hasInsureFee ?: false
                    mOrderParams.use_insurance_fee = if (mSummaryInfo.isUseInsurance) 1 else 0
                    // The posted currency is null when the response has no orderInfo.
                    this.editCheckoutCurrencyLiveData.postValue(it.orderInfo?.currency)
                }
                this.initPaymentMethod(it.validPayments, it.orderInfo, it.orderInfo?.orderAmountUSD)
                mSummaryInfo.apply {
                    if (editCheckoutOrderSn != null) {
                        editUsedBalanceAmount = it.orderInfo?.walletAmount.parse2Float()
                        editPoints = it.orderInfo?.pointsMoney.parse2Float(0f)
                    }
                    // An edited order with a shipping_fee coupon gets no order discount. Instead,
                    // its discount is worked out from the coupon value and config type against the
                    // shipment charges just chosen, using the response's own exchange rate. Any
                    // other coupon uses the order's coupon fee.
                    if ("shipping_fee" == it.orderInfo?.couponApplyType) {
                        bonus = 0f
                        bonusUsd = 0f
                        shippingBonus = CheckoutCalculateHelper.calculateShippingBonus4EditCheckout(
                            it.orderInfo.couponValue.parse2Float(), it.orderInfo.couponConfigType
                                ?: "", mCurShipExchangeValue, mCurShipExchangeValueUsd, it.exchangeRate.parse2Double(),
                            it.orderInfo.currency ?: CurrencyManager.get().getSelectedCurrencyValue()
                        )
                        this@CheckoutViewModel.isUseShippingCoupon = true
                    } else {
                        bonus = it.orderInfo?.couponFee.parse2Float()
                        bonusUsd = it.orderInfo?.couponFeeUSD.parse2Float()
                    }
                    // These charges were set by initPaymentMethod just before this block. Running
                    // it after this block would price the summary with the previous shipment.
                    shippingPrice = mCurShipExchangeValue
                    shippingPriceUsd = mCurShipExchangeValueUsd
                    shippingCodFee = mCurShippingCodFee
                    shippingCodFeeUsd = mCurShippingCodeFeeUsd
                    balanceAmount = it.orderInfo?.walletAmount.parse2Float()
                    balanceAmountUsd = it.orderInfo?.walletAmountUSD.parse2Float()
                    // Runs before calculatePrice, so the pricing below starts from the freshly set
                    // goods amounts, points money and XY fee. The edit flag passed here is whether
                    // an order number was given.
                    initCheckoutSummaryInfoV2(
                        it.orderInfo?.goodsAmount.parse2Float(),
                        it.orderInfo?.goodsAmountUSD.parse2Float(),
                        it.exchangeRate.parse2Float().toDouble(),
                        editCheckoutOrderSn != null,
                        it.orderInfo?.pointsMoney.parse2Float(0f),
                        it.orderInfo?.pointsMoneyUSD.parse2Float(0f),
                        shippingPrice,
                        it.orderInfo?.totalGoods.parse2Int(1),
                        it.orderInfo?.xYFee.parse2Float(),
                        it.orderInfo?.xYFeeUSD.parse2Float(),
                        it.orderInfo?.goodsAmountUSD.parse2Float()
                    )
                    calculatePrice(
                        mIsUsePoints,
                        mPointsMultiple,
                        mIsUseBalance,
                        this@CheckoutViewModel.mCurCurrency,
                        this@CheckoutViewModel.isUseOrderCoupon
                    )
                    insureFee = it.orderInfo?.insureFee.parse2Float()
                    insureFeeUsd = it.orderInfo?.insureFeeUSD.parse2Float()
                }
                summaryInfoLiveData.postValue(mSummaryInfo)
                checkoutPageInfoLiveData.postValue(it)
                this.pointsDeductionRate = it.pointsDeductionRate ?: ""
                mCurrentCountryLimitAmount = it.limitAmount.parse2Float(0f)
                refreshEditAddressEntry()
            })
        // Started right away rather than inside onSuccess, so expired coupons are fetched whether
        // or not the page request succeeds.
        getUsedExpiredCoupon()
    }

    /**
     * A failure posts null and drops the error, so observers must treat null as a failed Sofort
     * request.
     */
    fun requestSofortPayInfo(orderSn: String?) {
        mRepository.getSofortPaymentInfo(orderSn, {
            sofortRequestResponseLiveData.postValue(null)
        }, {
            sofortRequestResponseLiveData.postValue(it)
        })
    }

    /**
     * Sends mOrderSn rather than a parameter, i.e. the edited order's number, which stays null on
     * a plain checkout.
     */
    fun requestThirdWebPayInfoByPaymentCode(paymentCode: String) {
        mRepository.getThirdWebPaymentInfo(
            mOrderSn,
            paymentCode,
            onFailed = {
                paymentFailedResponse.postValue(it)
            },
            onSuccess = {
                thirdWebPayInfoResponseLD.postValue(it)
            })
    }

    /**
     * Same routing as requestThirdWebPayInfoByPaymentCode, but for offline payment details.
     * Failures share paymentFailedResponse.
     */
    fun requestThirdOfflinePaymentInfoByPaymentCode(paymentCode: String) {
        mRepository.getPaymentInfoByPaymentCode(
            mOrderSn,
            paymentCode,
            onFailed = {
                paymentFailedResponse.postValue(it)
            },
            onSuccess = {
                thirdOfflinePaymentInfoResponseLD.postValue(it)
            })
    }

    /**
     * A failed BLIK request posts its ResponseError to
     * payErrorResponseAndChange2EditCheckoutStatusLD, not to the shared failure LiveData.
     */
    fun requestBlikPayInfo(orderSn: String?, blikCode: String) {
        mRepository.getBlikPayInfo(orderSn, blikCode, {
            payErrorResponseAndChange2EditCheckoutStatusLD.postValue(it)
        }, {
            blikPayRequestResponseLD.postValue(it)
        })
    }

    /**
     * Sends the Google Pay token for the order. A failure posts null to the same LiveData that
     * receives success.
     */
    fun requestGooglePayInfo(orderSn: String?, googlePaymentMethodToken: String) {
        mRepository.getGooglePayInfo(orderSn, googlePaymentMethodToken, {
            googlePayRequestResponseLD.postValue(null)
        }, {
            googlePayRequestResponseLD.postValue(it)
        })
    }

    /**
     * Failure goes to paymentFailedResponse, success to afterpayResponseLiveData.
     */
    fun requestAfterpayPayInfo(orderSn: String?, paymentCode: String) {
        mRepository.getAfterpayPayInfo(orderSn, paymentCode, {
            paymentFailedResponse.postValue(it)
        }, {
            afterpayResponseLiveData.postValue(it)
        })
    }

    /**
     * PIX failures take the same route as BLIK failures.
     */
    fun requestPixPayInfo(orderSn: String?) {
        mRepository.getPixPayInfo(orderSn, {
            payErrorResponseAndChange2EditCheckoutStatusLD.postValue(it)
        }, {
            pixPayRequestResponseLD.postValue(it)
        })
    }

    /**
     * Refetches usable coupons for a plain checkout, sending the address id and the current
     * shipping charge as text (4.99f becomes "4.99"). In edit mode it returns at once and keeps
     * the list. The list is cleared before the request, so it stays empty while the call is
     * pending and after a failure. A failure only posts null to checkoutExchangeCouponLD.
     */
    fun getUserCouponInfo(recIdListStr: String?, isFromDetail: Boolean, addressId: Int) {
        if (!mOrderSn.isNullOrEmpty()) {
            return
        }
        if (!mUserCouponWrapperList.isNullOrEmpty())
            mUserCouponWrapperList.clear()
        enableCouponCount = 0
        mRepository.getCheckoutUnusedCoupon(
            recIdListStr,
            isFromDetail,
            addressId.toString(),
            mCurShipExchangeValue.toString(),
            onFailed = {
                checkoutExchangeCouponLD.postValue(null)
            },
            onSuccess = {
                enableCouponCount = 0
                val userCoupons = it.user_coupons
                if (!userCoupons.isNullOrEmpty()) {
                    for (coupon in userCoupons) {
                        val userCouponWrapper = UserCouponWrapper(coupon)
                        userCouponWrapper.refresh(0F, 0, 0F)
                        // Only a checkResult code of 0 counts as usable. Coupons with any other
                        // code, or with no checkResult, are still listed.
                        if (coupon.checkResult?.code == 0) {
                            enableCouponCount += 1
                        }
                        mUserCouponWrapperList.add(userCouponWrapper)
                    }
                }
                isEmptyUserCoupons.set(mUserCouponWrapperList.isEmpty())
                userCouponsLiveData.postValue(mUserCouponWrapperList)
                checkoutExchangeCouponLD.postValue(it.exchange_coupon)
            })
    }

    /**
     * Appends every returned used or expired coupon, refreshed with zero values, to
     * mUsedExpiredCouponList. Only success is handled, and nothing is posted.
     */
    private fun getUsedExpiredCoupon() {
        mRepository.getCheckoutUsedExpiredCoupon(onSuccess = {
            val userCoupons = it.user_coupons
            if (!userCoupons.isNullOrEmpty()) {
                for (coupon in userCoupons) {
                    val userCouponWrapper = UserCouponWrapper(coupon)
                    userCouponWrapper.refresh(0F, 0, 0F)
                    mUsedExpiredCouponList.add(userCouponWrapper)
                }
            }
        })
    }

    /**
     * Checks a typed coupon code against the current cart, address and shipping charge. A known
     * code moves curSelectedCouponPos to its index; an unknown one is inserted at index 0 and
     * counted as usable. Either way the priced wrapper goes to chooseCouponLiveData. It neither
     * sets coupon_code nor reprices the summary; updateCouponCode does that.
     */
    fun checkEditCouponCode(couponCode: String?) {
        mRepository.checkEditCouponCode(
            couponCode,
            this.isFromDetail,
            recIdListStr,
            this.mCurAddressId.toString(),
            mCurShipExchangeValue.toString(),
            onFailed = {
                checkoutCouponCodeErrorLiveData.postValue(it)
            },
            onSuccess = {
                var pos = -1
                var isNewOne = false
                if (it.coupon != null) {
                    val wrapper = UserCouponWrapper(it.coupon)
                    // The new wrapper is priced against the current goods, exchange rate and
                    // summary before it is matched by code.
                    wrapper.refreshByOrders(mOrderGoodsInfoList, mExchangeRate, mSummaryInfo)
                    for (i in mUserCouponWrapperList.indices) {
                        if (wrapper.couponCode == mUserCouponWrapperList[i].couponCode) {
                            curSelectedCouponPos = i
                            pos = i
                            break
                        }
                    }
                    // Example: with the list [A, B], entering B gives pos 1 and no insert.
                    // Entering C gives [C, A, B] with curSelectedCouponPos 0.
                    isNewOne = pos < 0
                    chooseCouponLiveData.postValue(wrapper)
                    if (isNewOne) {
                        curSelectedCouponPos = 0
                        // userCouponsLiveData is not reposted here, so the list view learns of the
                        // insert only through the shared list object.
                        mUserCouponWrapperList.add(0, wrapper)
                        enableCouponCount++
                    }
                }
                if (isNewOne) {
                    isEmptyUserCoupons.set(false)
                }
            })
    }

    /**
     * Submits the checkout. The current address, payment and PUDO shop are copied into
     * mOrderParams first. Then a non-empty orderSn edits that order, and anything else creates a
     * new one. The reward-points and payment-reduce flags are "1" only when the matching version
     * switch is on and the chosen recommendation is above zero. Failures go to payErrorResponse
     * and results to createOrderSuccessLiveData.
     */
    fun doPay(isFromDetail: Boolean, orderSn: String? = null) {
        this.mOrderParams.shipping_address_id = this.mCurAddressId
        this.mOrderParams.payment_method_id = this.mCurPaymentId.parse2Int()
        this.mOrderParams.useRewardPoint = if (mSummaryInfo.chooseRecommendRewardPoints > 0 && isNewRevisedBVersion.get()) "1" else "0"
        this.mOrderParams.useReduce = if (mSummaryInfo.chooseRecommendPaymentReduceMoney > 0f && isPaymentReduceVersion.get()) "1" else "0"
        this.mOrderParams.parcel_shop_id = pudoRecommendAddressShopInfoObs.get()?.parcelShopId?.toString()
        if (!orderSn.isNullOrEmpty()) {
            // Editing sends only shipping, payment, insurance, the recommendation flags, parcel
            // shop and iDEAL BIC. The address, coupon, points and balance are not sent.
            mRepository.editOrder(
                mOrderParams.shipping_method_id,
                mOrderParams.payment_method_id,
                mOrderParams.use_insurance_fee,
                orderSn,
                if (mSummaryInfo.chooseRecommendRewardPoints > 0 && isNewRevisedBVersion.get()) "1" else "0",
                if (mSummaryInfo.chooseRecommendPaymentReduceMoney > 0f && isPaymentReduceVersion.get()) "1" else "0",
                mOrderParams.parcel_shop_id,
                this.idealBic.get() ?: "", {
                    payErrorResponse.postValue(it)
                }, {
                    createOrderSuccessLiveData.postValue(it)
                }
            )
        } else {
            // idealBic falls back to an empty string, and the clearance flag mirrors
            // isClearanceGoodsObs.
            mRepository.createOrder(
                mOrderParams.shipping_address_id,
                mOrderParams.shipping_method_id,
                mOrderParams.payment_method_id,
                mOrderParams.coupon_code,
                mOrderParams.use_points,
                Gson().toJson(mOrderParams.rec_ids),
                mOrderParams.use_insurance_fee,
                mOrderParams.useBalance,
                isFromDetail,
                if (mSummaryInfo.chooseRecommendRewardPoints > 0 && isNewRevisedBVersion.get()) "1" else "0",
                if (mSummaryInfo.chooseRecommendPaymentReduceMoney > 0f && isPaymentReduceVersion.get()) "1" else "0",
                WasabiABTestManager.getInstance().wasabiAbTestValueStr,
                if (isClearanceGoodsObs.get()) "1" else "0", //清仓商品是否加入order表
                mOrderParams.parcel_shop_id,
                mOrderParams.is_delivery_24,
                this.idealBic.get() ?: "",
                {
                    payErrorResponse.postValue(it)
                },{
                    // Only a created order reports the lead, with the USD coupon amount and USD
                    // total. A missing bridge skips it.
                    val bridge = AppDiffManager.getInstance().firebaseAnalyticsBridge
                    bridge?.trackFirebaseGenerateLead(mSummaryInfo.bonusUsd, mSummaryInfo.totalUsd)
                    createOrderSuccessLiveData.postValue(it)
                }
            )
            // Runs as soon as the request is launched, not on success, so the events are logged
            // even when creation fails. The edit path logs none.
            sendAnalytics()
        }
    }

    /**
     * Marks a different address only when the id changes, but always reloads checkout info.
     * Because no payment id is sent, the reply rebuilds payments and shipments.
     */
    fun changeAddress(addressId: Int, isFromDetail: Boolean, editCheckoutOrderSn: String?) {
        if (mCurAddressId != addressId) {
            mCurAddressId = addressId
            this.isDifferentAddress = true
        }
        changeCheckoutMethod(null, isFromDetail, editCheckoutOrderSn, false)
    }

    /**
     * Applies a payment choice locally, without a server call. It stores the id and keeps the
     * payment's reward points or reduce amount when the matching version is on. For a COD payment
     * it turns insurance off and reprices. Shipments are then reloaded for the new payment, or
     * from the PUDO list if a shop is selected.
     */
    fun changePaymentMethod(paymentId: Int, paymentRewardsPoints: Int, paymentReduceMoney: Float, paymentReduceMoneyUsd: Float, isFromDetail: Boolean, editCheckoutOrderSn: String?, isAutoChangeByEdit: Boolean) {
        mCurPaymentId = paymentId.toString()
        if (isNewRevisedBVersion.get()) mSummaryInfo.chooseRecommendRewardPoints = paymentRewardsPoints
        if (isPaymentReduceVersion.get()) {
            mSummaryInfo.chooseRecommendPaymentReduceMoney = paymentReduceMoney
            mSummaryInfo.chooseRecommendPaymentReduceMoneyUsd = paymentReduceMoneyUsd
        }
        if(CommonUtil.getPaymethod(paymentId).payType ==PayType.COD){
            this.mOrderParams.use_insurance_fee = 0
            mSummaryInfo.isUseInsurance = false
            // This repricing is not posted here. Observers see it only when
            // changePudoSelectedStatus reaches refreshShipmentInfo with a non-empty list.
            mSummaryInfo.calculatePrice(this.mIsUsePoints, this.mPointsMultiple, this.mIsUseBalance, this@CheckoutViewModel.mCurCurrency, isUseOrderCoupon)

        }
        changePudoSelectedStatus(isPudoShopSelected.get())
    }

    /**
     * Chooses where shipments come from, without changing isPudoShopSelected. With isSelected true
     * and a recommended shop it uses the cached PUDO list; otherwise it uses the shipments of the
     * current payment in mValidPaymentList. A null PUDO cache, a payment id of "0" or no matching
     * payment leaves the shipments as they were.
     */
    fun changePudoSelectedStatus(isSelected: Boolean) {
        if (isSelected && pudoRecommendAddressShopInfoObs.get() != null) { // 允许自动展示则取PUDO的shipments数据
            pudoShipmentsData?.let { refreshShipmentInfo(it) }
        } else { // 否则取指定支付方式（如PIX）推荐的物流
            mValidPaymentList.forEach {
                if (it.paymentId == mCurPaymentId && mCurPaymentId != "0") {
                    it.originValidShipments?.let { it1 -> refreshShipmentInfo(it1) }
                }
            }
        }
    }

    /**
     * Replaces the shipments and always selects the first one, copying its charges and id into the
     * current state and mOrderParams before repricing. An empty list keeps the old charges but is
     * still posted.
     */
    private fun refreshShipmentInfo(shipmentList: List<ValidShipmentV2>) {
        mShipmentsList.clear()
        mShipmentsList.addAll(shipmentList)
        if (!mShipmentsList.isNullOrEmpty()) {
            mCurShipExchangeValue = mShipmentsList[0].shipping_orig.parse2Float()
            mCurShipExchangeValueUsd = mShipmentsList[0].shipping_orig_USD.parse2Float()
            mCurShippingCodFee = (mShipmentsList[0].codFee ?: "0").parse2Float() // cod运费
            mCurShippingCodeFeeUsd = (mShipmentsList[0].codFeeUsd ?: "0").parse2Float() // cod运费USD
            selectedShipmentId = mShipmentsList[0].sm_id.parse2Int()
            this.mOrderParams.shipping_method_id = mShipmentsList[0].sm_id.parse2Int()
            refreshSummaryWhenShipChange()
        }
        shipmentMethodLiveData.postValue(mShipmentsList)
    }

    /**
     * Posts the current address, payment, cart ids and clearance flag to the server; a failure
     * posts null to summaryInfoLiveData. On success it refreshes the order goods, PUDO state and
     * COD fee. With no payment id it rebuilds payments and shipments without edit-order hints. The
     * summary is then repriced for the shipment and rebuilt from the returned order, so it can be
     * posted twice.
     */
    private fun changeCheckoutMethod(
        paymentIdStr: String?,
        isFromDetail: Boolean,
        editCheckoutOrderSn: String?,
        isAutoChangeByEdit: Boolean
    ) {
        mRepository.updateCheckoutInfo(
            mCurAddressId.toString(),
            paymentIdStr,
            Gson().toJson(mRecIds),
            isFromDetail,
            editCheckoutOrderSn,
            if (isClearanceGoodsObs.get()) "1" else "0",//清仓商品是否加入order表
            onFailed = {
                summaryInfoLiveData.postValue(null)
            },
            onSuccess = { model ->
                this.isPudoInfoVisible.set(model.pudoStatus)
                this.refreshRecIds(model.orderInfo?.orderGoodsList)
                refreshOrderInfoLD.postValue(model.orderInfo)
                if (!model.pudoStatus) {
                    // Clearing the selection before initPaymentMethod below makes it take the
                    // payment's shipments, instead of a PUDO list that no longer applies.
                    this.isPudoShopSelected.set(false)
                }
                this.pudoShipmentsData = model.shipmentsListPudo
                this.newCodFee = model.codFee ?: "0"
                if (null == paymentIdStr) {
                    mCheckoutIdeal = model.checkoutIdeal
                    // Passing null as the edit order means the first enabled payment is chosen,
                    // not the original one.
                    this.initPaymentMethod(model.validPayments,null,model.orderInfo?.orderAmountUSD)
                }
                refreshSummaryWhenShipChange()
                mCurrentCountryLimitAmount = model.limitAmount.parse2Float(0f)
                model.orderInfo?.let {
                    // The summary is rebuilt from this order only when the reply has orderInfo.
                    // Otherwise only the shipment-based refresh above runs.
                    this@CheckoutViewModel.isOrderContainsXYActivityGoods = (it.xYFee.parse2Float() > 0f)
                    refreshSummaryWhenAddressChange(it)
                }
            })
    }

    /**
     * Rebuilds the summary from a fresh order reply. The coupon fee, wallet amounts and current
     * shipment charges are copied in, and the summary is re-initialised with the edit flag false
     * and the stored mExchangeRate. It is then repriced and posted. shippingBonus keeps its
     * previous value.
     */
    private fun refreshSummaryWhenAddressChange(orderInfo: OrderInfoV2) {
        mSummaryInfo.bonus = orderInfo.couponFee.parse2Float()
        mSummaryInfo.bonusUsd = orderInfo.couponFeeUSD.parse2Float()
        mSummaryInfo.shippingPrice = mCurShipExchangeValue
        mSummaryInfo.shippingPriceUsd = mCurShipExchangeValueUsd
        mSummaryInfo.shippingCodFee = mCurShippingCodFee
        mSummaryInfo.shippingCodFeeUsd = mCurShippingCodeFeeUsd
        mSummaryInfo.balanceAmount = orderInfo.walletAmount.parse2Float()
        mSummaryInfo.balanceAmountUsd = orderInfo.walletAmountUSD.parse2Float()
        mSummaryInfo.initCheckoutSummaryInfoV2(
            orderInfo.goodsAmount.parse2Float(),
            orderInfo.goodsAmountUSD.parse2Float(),
            mExchangeRate,
            false,
            orderInfo.pointsMoney.parse2Float(0f),
            orderInfo.pointsMoneyUSD.parse2Float(0f),
            mSummaryInfo.shippingPrice,
            orderInfo.totalGoods.parse2Int(1),
            orderInfo.xYFee.parse2Float(),
            orderInfo.xYFeeUSD.parse2Float(),
            orderInfo.goodsAmountUSD.parse2Float()
        )
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, this@CheckoutViewModel.mCurCurrency, isUseOrderCoupon)
        mSummaryInfo.insureFee = orderInfo.insureFee.parse2Float()
        mSummaryInfo.insureFeeUsd = orderInfo.insureFeeUSD.parse2Float()
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * Copies the order goods and their rec ids. A null list changes nothing, while an empty list
     * empties both and makes recIdListStr "[]". Example: goods with rec_id 5 and 9 give mRecIds
     * [5, 9] and recIdListStr "[5,9]".
     */
    private fun refreshRecIds(orderGoodsInfoList: List<OrderGoodsInfo>?) {
        if (orderGoodsInfoList != null) {
            if (!mOrderGoodsInfoList.isNullOrEmpty()) {
                mOrderGoodsInfoList.clear()
            }
            mOrderGoodsInfoList.addAll(orderGoodsInfoList)
            if (!mRecIds.isNullOrEmpty()) {
                mRecIds.clear()
            }
            val recIds = orderGoodsInfoList.map { item ->
                item.rec_id
            }
            mRecIds.addAll(recIds)
            recIdListStr = Gson().toJson(mRecIds)
            this.mOrderParams.rec_ids = mRecIds
        }
    }

    /**
     * Filters and publishes the payment methods, picks one, then loads its shipments and picks one
     * of them. A null or empty list changes nothing. Payments unknown to PayTypeConfig are
     * dropped; if none remain, it returns after clearing mShipmentsList and mValidPaymentList,
     * posting nothing. It does not reprice the summary; callers do that after it returns.
     */
    private fun initPaymentMethod(
        paymentList: List<ValidPaymentV2>?,
        editOrderInfo: OrderInfoV2?=null,
        orderAmountUSD: String?
    ) {
        //储存要显示的payment
        if (!paymentList.isNullOrEmpty()) {
            if (!mShipmentsList.isNullOrEmpty())
                mShipmentsList.clear()
            if (!mValidPaymentList.isNullOrEmpty())
                mValidPaymentList.clear()

            this.selectedPaymentPos = 0
            //筛选要显示的payment
            val paymethodList = ArrayList<ValidPaymentWrapperV2>()
            for (vp in paymentList) {
                if (null == PayTypeConfig.getInstance().getPayTypeBeanByPayId(vp.paymentId.parse2Int())) {
                    continue
                }
                mValidPaymentList.add(vp)
                val wrapper = ValidPaymentWrapperV2(vp)
                // COD is listed but disabled at 500 USD and above. For example, "499.99" stays
                // enabled and "500" does not.
                if (wrapper.isCodPay() && orderAmountUSD.parse2Float() >= 500f) {
                    //当为COD且金额不小于500usd 不可用
                    wrapper.isEnable = false
                }
                paymethodList.add(wrapper)
            }
            if (paymethodList.isEmpty()) {
                return
            }

            //编辑订单
            val origPaymentId = editOrderInfo?.paymentId ?: "-1"
            // An edited order's payment is reselected even if it is disabled; if its id is not in
            // the list, position 0 stays. Without edit info the id is "-1", and "" or "0" also
            // count as no original payment.
            if (origPaymentId.isNotEmpty() && origPaymentId != "-1" && origPaymentId != "0") {
                for (index in paymethodList.indices) {
                    if (paymethodList[index].paymentsBean.paymentId == origPaymentId) {
                        selectedPaymentPos = index //选中原订单的支付方式
                        break
                    }
                }
            }else{
                // Otherwise the first enabled payment wins. If every payment is disabled, position
                // 0 stays selected.
                for (index in paymethodList.indices) {
                    if (paymethodList[index].isEnable) {
                        selectedPaymentPos = index //使用第一个可用的支付方式
                        break
                    }
                }
            }
            mCurPaymentId = paymethodList[selectedPaymentPos].paymentsBean.paymentId ?: "-1"

            // checkout、editCheckout页面初始化pudo、shipments数据
            if (isPudoShopSelected.get() && pudoRecommendAddressShopInfoObs.get() != null) {
                pudoShipmentsData?.let { mShipmentsList.addAll(it) }
            } else {
                mShipmentsList.addAll(paymethodList[selectedPaymentPos].paymentsBean.originValidShipments?: listOf())
            }

            // The recommendations follow the chosen payment only when the matching version switch
            // is on. A null rewardPoints becomes 0.
            if (isNewRevisedBVersion.get()) mSummaryInfo.chooseRecommendRewardPoints = paymethodList[selectedPaymentPos].paymentsBean.rewardPoints?.parse2Int() ?: 0
            if (isPaymentReduceVersion.get()) {
                mSummaryInfo.chooseRecommendPaymentReduceMoney = paymethodList[selectedPaymentPos].paymentsBean.reduce_exchange.parse2Float()
                mSummaryInfo.chooseRecommendPaymentReduceMoneyUsd = paymethodList[selectedPaymentPos].paymentsBean.reduce.parse2Float()
            }
            paymentMethodLiveData.postValue(paymethodList)

            // 确保有货可选
            if (mShipmentsList.isNullOrEmpty().not()) {
                this.selectedShipmentPos = 0

                // 按照编辑订单带入的shipment_id处理
                val origShipmentId = editOrderInfo?.smId ?: "0"
                // On an edited order the original shipment is reselected by sm_id. Otherwise, or
                // when nothing matches, the first shipment is used.
                if (origShipmentId.isNotEmpty() && origShipmentId != "0") {
                    for (index in mShipmentsList.indices) {
                        if (mShipmentsList[index].sm_id == origShipmentId) {
                            selectedShipmentPos = index //选中原订单的物流方式
                            break
                        }
                    }
                }
                // The chosen shipment's charges become the current ones. The summary is not
                // updated here.
                mCurShipExchangeValue = mShipmentsList[selectedShipmentPos].shipping_orig.parse2Float()
                mCurShipExchangeValueUsd = mShipmentsList[selectedShipmentPos].shipping_orig_USD.parse2Float()
                mCurShippingCodFee = (mShipmentsList[selectedShipmentPos].codFee ?: "0").parse2Float() // cod运费
                mCurShippingCodeFeeUsd = (mShipmentsList[selectedShipmentPos].codFeeUsd ?: "0").parse2Float() // cod运费USD
                selectedShipmentId = mShipmentsList[selectedShipmentPos].sm_id.parse2Int(-1)
                this.mOrderParams.shipping_method_id = mShipmentsList[selectedShipmentPos].sm_id.parse2Int(-1)
            }
            shipmentMethodLiveData.postValue(mShipmentsList)
        }
    }

    /**
     * Applies a shipment the user picked: it stores its id and charges, and reprices an edited
     * order's shipping_fee coupon against the new charge. It then reprices the summary and
     * refetches coupons, because the coupon request carries the shipping charge. That refetch
     * returns at once in edit mode.
     */
    fun updateShipmentMethodByChoose(
        smId: Int,
        value: Float,
        valueUsd: Float,
        shippingCodFee: Float,
        shippingCodFeeUsd: Float
    ) {
        this.mOrderParams.shipping_method_id = smId
        mCurShipExchangeValue = value
        mCurShipExchangeValueUsd = valueUsd
        mCurShippingCodFee = shippingCodFee
        mCurShippingCodeFeeUsd = shippingCodFeeUsd
        mEditOrderInfo?.let {
            if ("shipping_fee" == it.couponApplyType) {
                // This must come before refreshSummaryWhenShipChange so that the repricing uses
                // the new shipping discount.
                mSummaryInfo.shippingBonus =
                    CheckoutCalculateHelper.calculateShippingBonus4EditCheckout(
                        it.couponValue.parse2Float(),
                        it.couponConfigType ?: "",
                        mCurShipExchangeValue,
                        mCurShipExchangeValueUsd,
                        mExchangeRate,
                        it.currency ?: CurrencyManager.get().getSelectedCurrencyValue()
                    )
            }
        }
        refreshSummaryWhenShipChange()
        getUserCouponInfo(this.recIdListStr, isFromDetail, mCurAddressId)
    }

    /**
     * Applies a chosen coupon to mOrderParams and the summary. A shipping_fee coupon zeroes the
     * order discount and puts value into shippingBonus, ignoring usdValue. Any other type sets
     * bonus and bonusUsd and clears shippingBonus, and only "order" also sets isUseOrderCoupon.
     * Example: ("shipping_fee", value 3.5) gives bonus 0 and shippingBonus 3.5.
     */
    fun updateCouponCode(
        couponCode: String?,
        index: Int,
        usdValue: Float,
        value: Float,
        couponType: String
    ) {
        this.mOrderParams.coupon_code = couponCode
        this.curSelectedCouponPos = index
        if ("shipping_fee" == couponType) {
            isUseShippingCoupon = true
        } else {
            isUseShippingCoupon = false
        }
        if ("order" == couponType) {
            isUseOrderCoupon = true
        } else {
            isUseOrderCoupon = false
        }
        if (isUseShippingCoupon) {
            this@CheckoutViewModel.mSummaryInfo.apply {
                this.bonusUsd = 0f
                this.bonus = 0f
                this.shippingBonus = value
            }
        } else {
            this@CheckoutViewModel.mSummaryInfo.apply {
                this.bonusUsd = usdValue
                this.bonus = value
                this.shippingBonus = 0f
            }
        }
        mSummaryInfo.currentCouponIndex = index
        mSummaryInfo.calculatePrice(
            mIsUsePoints,
            mPointsMultiple,
            mIsUseBalance,
            this@CheckoutViewModel.mCurCurrency,
            isUseOrderCoupon
        )
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * Fetches the recommended PUDO shop for the current address. Success replaces the shop info,
     * possibly with null, and posts it. Failure posts null but keeps the previous shop. Neither
     * outcome changes isPudoShopSelected or the shipments.
     */
    fun getRecommendPudoAddressInfo() {
        mRepository.getRecommendPudoAddressInfo(
            mCurAddressId.toString(),
            onFailed = {
                pudoRecommendDataLD.postValue(null)
            },
            onSuccess = {
                pudoRecommendAddressShopInfoObs.set(it.pudoShopInfo)
                pudoRecommendAddressShopId = it.pudoShopInfo?.parcelShopId?.toString()
                pudoRecommendDataLD.postValue(it.pudoShopInfo)
            }
        )
    }

    /**
     * useFlag : true使用，false不使用
     */
    fun doUsePoints(useFlag: Boolean) {
        // Stores the choice in both the flag and the payload, then reprices and posts the shared
        // summary. doUseBalance below does the same for the wallet balance.
        mIsUsePoints = useFlag
        this.mOrderParams.use_points = if (useFlag) 1 else 0
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, this@CheckoutViewModel.mCurCurrency, isUseOrderCoupon)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    fun doUseBalance(useFlag: Boolean) {
        mIsUseBalance = useFlag
        this.mOrderParams.useBalance = if (useFlag) 1 else 0
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, this@CheckoutViewModel.mCurCurrency, isUseOrderCoupon)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * With isForce true it reprices without posting, so the change becomes visible only with the
     * next summary post.
     */
    fun doUseShippingInsurance(
        useFlag: Boolean,
        isForce: Boolean = false
    ) {
        this.mOrderParams.use_insurance_fee = if (useFlag) 1 else 0
        mSummaryInfo.isUseInsurance = useFlag
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, this@CheckoutViewModel.mCurCurrency, isUseOrderCoupon)
        if (!isForce) {
            summaryInfoLiveData.postValue(mSummaryInfo)
        }
    }

    /**
     * Sends the CPF value for mOrderSn. Both callbacks are empty, so neither outcome reaches the
     * UI.
     */
    fun cpfPayment(textCodeValue: String) {
        mRepository.cpfPayment(mOrderSn, textCodeValue, { }, { })
    }
    /**
     * Completes an Afterpay payment with the token. A failure goes to paymentFailedResponse, like
     * the other provider calls.
     */
    fun doAfterpay(orderSn: String?, paymentCode: String, token: String){
        mRepository.doAfterpay(orderSn,paymentCode,token,
            onFailed = {
                paymentFailedResponse.postValue(it)
            },
            onSuccess = {
                doAfterpayResponseLiveData.postValue(it)
            }
        )
    }

    /**
     * Reprices every coupon against the current goods and the summary's rate, then sorts the list
     * in place. A wrapper without a bean sorts before one with a bean, and any other pair is
     * ordered by compareCoupon. Indexes held elsewhere, such as curSelectedCouponPos, are not
     * remapped.
     */
    private fun sortUserCouponWrappers() {
        if (!mUserCouponWrapperList.isNullOrEmpty()) {
            for (wrapper in mUserCouponWrapperList) {
                wrapper.refreshByOrders(mOrderGoodsInfoList, mSummaryInfo.exchangeRate, mSummaryInfo)
            }
            mUserCouponWrapperList.sortWith(Comparator { wrapper1: UserCouponWrapper, wrapper2: UserCouponWrapper ->
                val bean1 = wrapper1.bean
                val bean2 = wrapper2.bean
                if (bean1 == null && bean2 != null) {
                    -1
                } else if (bean1 != null && bean2 == null) {
                    1
                } else {
                    wrapper1.compareCoupon(wrapper2)
                }
            })
        }
    }

    /**
     * Copies the four current shipment charges into the summary, reprices it and posts it. Callers
     * must set the mCur* values first.
     */
    private fun refreshSummaryWhenShipChange() {
        mSummaryInfo.apply {
            shippingPrice = mCurShipExchangeValue
            shippingPriceUsd = mCurShipExchangeValueUsd
            shippingCodFee = mCurShippingCodFee
            shippingCodFeeUsd = mCurShippingCodeFeeUsd
            calculatePrice(
                mIsUsePoints,
                mPointsMultiple,
                mIsUseBalance,
                this@CheckoutViewModel.mCurCurrency,
                this@CheckoutViewModel.isUseOrderCoupon
            )
            summaryInfoLiveData.postValue(this)
        }
    }

    /**
     * Sets isEditCheckoutPageObs to the negation of the computed flag. A plain checkout gives
     * false. An edited order gives false only when its address may be edited and has not been yet;
     * otherwise it gives true.
     */
    fun refreshEditAddressEntry() {
        val isEntryVisible = if (mOrderSn.isNullOrEmpty()) { // 不是编辑则不展示
            true
        } else mIsAddressShouldEdited && !mIsAddressHasBeenEdited // 可编辑 && 地址没修改过
        isEditCheckoutPageObs.set(!isEntryVisible)
    }

    /**
     * Logs checkout events for the chosen payment type: none for MERCADOPAGE, and a no-payment
     * event for unlisted types. It also logs the shipping type and the points, missing-address,
     * balance and insurance choices.
     */
    private fun sendAnalytics() {
        when (CommonUtil.getPaymethod(mCurPaymentId.parse2Int()).payType) {
            PayType.CREDIT -> CheckoutEventUtil.recordEvent_checkout_pay_card()
            PayType.BRAINTREE -> CheckoutEventUtil.recordEvent_checkout_pay_paypal()
            PayType.COD -> CheckoutEventUtil.recordEvent_checkout_pay_cod()
            PayType.SOFORT -> CheckoutEventUtil.recordEvent_checkout_pay_sofort()
            PayType.P24 -> CheckoutEventUtil.recordEvent_checkout_pay_p24()
            PayType.MERCADOPAGE -> {}
            else -> CheckoutEventUtil.recordEvent_checkout_verify_no_payment()
        }
        // The shipping type is looked up with id 0 when there are no shipments, or when the first
        // shipment costs 0 USD and is the selected one. Example: a first shipment with sm_id 3 at
        // "0" USD gives 0 when shipping_method_id is 3, and 5 when it is 5.
        when (
            CommonUtil.getShipMethodType(if (mShipmentsList.isNullOrEmpty()) {
                0
            } else if (mShipmentsList[0].shipping_orig_USD.parse2Float() != 0f || mShipmentsList[0].sm_id.parse2Int() != this.mOrderParams.shipping_method_id) {
                this.mOrderParams.shipping_method_id
            } else {
                0
            })
        ) {
            ShipMethodType.SHIPPING_FREE ->CheckoutEventUtil.recordEvent_checkout_shipping_free()
            ShipMethodType.SHIPPING_STANDARD ->CheckoutEventUtil.recordEvent_checkout_shipping_standard()
            ShipMethodType.SHIPPING_EXPRESS ->CheckoutEventUtil.recordEvent_checkout_shipping_express()
            ShipMethodType.SHIPING_COD ->CheckoutEventUtil.recordEvent_checkout_shipping_cod()
            else ->{}
        }
        if (this.mOrderParams.use_points == 1) {
            CheckoutEventUtil.recordEvent_checkout_use_points()
        }
        if (this.mOrderParams.shipping_address_id <= 0) {
            CheckoutEventUtil.recordEvent_checkout_verify_no_address()
        }
        if (this.mOrderParams.useBalance == 1) {
            CheckoutEventUtil.recordEvent_checkout_use_balance()
        }
        if (this.mOrderParams.use_insurance_fee == 1) {
            AnalyticsAssistUtil.logEvent("checkout_use_insure")
        }
    }

    /**
     * The iDEAL BIC chosen by the user. doPay sends it, or an empty string when it was never set.
     */
    var idealBic = ObservableField<String>()
}

/**
 * Each invoke returns a new, empty MutableLiveData for shipment lists; nothing is kept between
 * calls.
 */
internal object ShipmentMethodLiveDataFactory : Function0<MutableLiveData<List<ValidShipmentV2>>> {
    override fun invoke(): MutableLiveData<List<ValidShipmentV2>> {
        return MutableLiveData()
    }
}
