package com.prirevik.fd.module.checkout.v2

import android.text.Html
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.OrderInfoV2
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.getAddAddrBean
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.framework.utils.StatusBarUtil
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.GoogleWalletUtils
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.VerificationCodeInput
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.scwang.smartrefresh.layout.util.DensityUtil
import java.math.BigDecimal
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    private var isFirstEmptyAddress = false
    internal var isFromDetail = false
    private var llTimeDownY = 0f
    internal var mCheckoutGetPoints: String? = null
    private var mCurAddressId = 0
    private var mCurCountryId: String? = null
    private var mCurCountryText: String? = null
    private var mCurNeedNotShowFreeGiftTips = false
    internal var mEditCheckoutPageOrderSn: String? = null
    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null
    private var mSummaryInfo: KSummaryInfo? = null
    private var needShowRequiredFieldTipsDlg = false
    private var orderitemsHelper: CheckoutOrderItemHelper? = null
    private var mEditCheckoutCurrency: String? = null
    private var mCurrentAddressTaxType: String? = null
    private var mCurrentAddressTaxCode: String? = null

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

        // Pins the countdown bar: it follows the original position while that is below
        // llTimeDownY, and sticks at llTimeDownY once scrolled above it.
        if (f > llTimeDownY) {
            mBinding.llTimeDown.y = f
        } else {
            mBinding.llTimeDown.y = llTimeDownY
        }
    }


    private fun refreshAddress(addrBean: AddAddrBean) {
        //更换国家的时候显示提示框
        if (mCurCountryId != addrBean.country) {
            showProgress()
        }
        mCurAddressId = addrBean.address_id
        mCurCountryText = addrBean.country_text
        mCurCountryId = addrBean.country
        // Missing tax fields become empty strings, never null, so later reads need no null check.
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
        // A changed address also changes the recommended pickup points, so they are requested
        // again only when a pickup shop is in use.
        if (mCheckoutVM.isPudoShopSelected.get()) {
            requestRecommendPudoAddressInfo()
        }
    }

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var mPaymentsClient: PaymentsClient? = null
    private fun possiblyShowGooglePayButton() {
        // Starts disabled and is only set to true by the asynchronous isReadyToPay result; any
        // early return leaves Google Pay off.
        mCheckoutVM.googlePayEnableNow = false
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
                        // A null result leaves the flag false and the payment helper untouched.
                        if (result != null) {
                            // show Google as payment option
                            mCheckoutVM.googlePayEnableNow = result
                            paymentMethodHelper?.updateGooglePayAvailable(result)
                        }
                    } catch (exception: ApiException) {
                        exception.printStackTrace()
                        mCheckoutVM.googlePayEnableNow = false
                        // Google Pay currently unavailable.
                    }
                }
            }
        }
    }

    /****************************Response*******************************/

    private fun refreshCheckoutPageInfo(info: CheckoutPageInfoV2) {
        mCheckoutGetPoints = info.getPoints

        if (info.isFlushCart) {
            notifyEvent(EventType.someGoodsSoldOutEvent, "", "")
        }
        if (!info.freeGiftOutOfStock.isNullOrEmpty()) {
            // The tip toast is suppressed once when mCurNeedNotShowFreeGiftTips is set, and the
            // flag is consumed here so the next refresh shows it again; the cart is refreshed
            // either way.
            if (!mCurNeedNotShowFreeGiftTips) {
                CommonUtil.ToastS(info.freeGiftOutOfStock)
            } else {
                mCurNeedNotShowFreeGiftTips = false
            }

            notifyEvent(EventType.cartRefresh, "", "")
        }

        if (info.defaultShippingAddress != null) {
            isFirstEmptyAddress = false
            mCheckoutVM.doContinueEnable.set(true)//默认地址，启用底部下单按钮
            // parse2Int turns a missing or non-numeric id into the extension's default value.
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

            // With no address there is nothing to validate, so the required-field dialog is not
            // requested.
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
        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                info.defaultShippingAddress?.country_text,
                info.defaultShippingAddress?.country_id
            )
        )
        mCheckoutVM.isUsePointSwitchVisible.set(info.pointSwitch)
        mCheckoutVM.isUseBalanceSwitchVisible.set(info.walletSwitch)
        mCheckoutVM.isUseCouponSwitchVisible.set(info.couponSwitch)

        // When editing an existing order the points and wallet come from the user fields and are
        // formatted in the order's own currency rather than the selected one.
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
                    // A price that BigDecimal cannot parse is skipped, so the total only sums
                    // valid prices; one bad item does not stop the tracking.
                    try {
                        totalUsdPrice = totalUsdPrice.add(BigDecimal(it.shop_price_usd))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Sent only when the goods list is non-null; the summary values fall back to zero
                // or empty when no summary has been received.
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
            // Facebook tracking always uses the selected currency even in edit mode, and
            // totalUsdPrice is zero when the list is null or empty.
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

        if (mCheckoutVM.isPudoShopSelected.get()) {
            mBinding.clPudoDetailInfoContainer.visibility = View.VISIBLE
        }
        refreshProcess24HoursInfo(info.orderInfo)
        //結算商品包含清倉商品或24小時發貨
        if (info.isClearanceSale) {
            mCheckoutVM.process24HoursTimeShow = true
        } else {
            mCheckoutVM.process24HoursTimeShow = false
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
                    mCheckoutVM.process24HoursTimeShow = isNeedShow24Hours
                }
            }
        }
        convertEditOrderCancelCountdown(info.orderInfo)
        hideBreathing()
    }

    private fun refreshProcess24HoursInfo(orderInfo: OrderInfoV2?) {
        orderInfo?.let {
            mCheckoutVM.showShipping = it.showShipping ?: false
            // showShipping null is treated as false both for the view model and for hiding the
            // tips.
            if (it.showShipping == true) {
                mBinding.ftvShippingTips.visibility = View.VISIBLE
                mBinding.ftvShippingTips.text=Html.fromHtml(it.showShippingMsg)
            } else {
                mBinding.ftvShippingTips.visibility = View.GONE
            }
        }
    }

    private fun convertEditOrderCancelCountdown(orderInfo: OrderInfoV2?) {
        // The countdown only applies when editing an existing order with a positive cancel time;
        // otherwise the container stays hidden and no observer is attached.
        if (mEditCheckoutPageOrderSn != null && orderInfo != null && orderInfo.cancelTime > 0) {
            mBinding.clCountdownContainer.root.visibility = View.VISIBLE
            val timerModule = FDTimeCounterModule()
            mBinding.clCountdownContainer.setTimerModule(timerModule)
            // Removing before observing keeps a single registration when the page info is
            // refreshed again; the observer is one shared instance, so a second observe would
            // otherwise be ignored or duplicate work while its module and cancelTime are swapped
            // underneath.
            TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
            // The observer reads cancelTime against TimerManager ticks, so cancelTime must be on
            // the same clock as timeLD values; e.g. cancelTime 1000 and tick 940 leaves 60.
            mOrderCountdownObs.setTimerModule(timerModule, orderInfo.cancelTime)
            TimerManager.get().timeLD.observe(this, mOrderCountdownObs)
        } else {
            mBinding.clCountdownContainer.root.visibility = View.GONE
        }
    }

    private val mOrderCountdownObs = object : Observer<Long> {
        private var timerModule: FDTimeCounterModule? = null
        private var cancelTime = 0L

        fun setTimerModule(module: FDTimeCounterModule, cancelTime: Long) {
            timerModule = module
            this.cancelTime = cancelTime
        }

        override fun onChanged(time: Long?) {
            // A null tick counts as zero, so leftTime equals the full cancelTime; once the tick
            // reaches cancelTime the page closes instead of showing zero or negative time.
            val leftTime = cancelTime - (time ?: 0L)
            if (leftTime <= 0) {
                orderOrderCountdownFinish()
                return
            }
            timerModule?.setTime(leftTime)
        }
    }

    internal fun orderOrderCountdownFinish() {
        // Detaching first stops further ticks from calling finish again after the page is closing.
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
        //编辑订单倒计时结束，关闭页面
        finish()
    }

}
