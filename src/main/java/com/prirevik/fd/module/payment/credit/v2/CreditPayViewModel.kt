/*
 * Holds the state behind a credit card payment screen: observable flags and strings for data
 * binding, plus LiveData streams that carry network results. Each public method passes its
 * arguments to a repository bound to viewModelScope and posts what the callback returns to a
 * single LiveData, so the screen learns of outcomes by observing rather than by return values.
 * Order creation and order editing share createOrderSuccLD and payErrorResponse and are told apart
 * by isResult. Results go out through postValue, so repository callbacks may arrive on any thread.
 */
package com.prirevik.fd.module.payment.credit.v2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BrainTreeToken
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.SPUtils
import com.google.gson.Gson

class CreditPayViewModel : BaseVM() {

    val paymentPageInfoLiveData by lazy { MutableLiveData<PaymentPageInfo>() }

    /**
     * verifyCreditCard posts both its success and failure responses here, so observers must read
     * the response itself to tell which one it is.
     */
    val creditPayLiveData by lazy { MutableLiveData<BaseResponse<PaymentinfoData>>() }

    /**
     * yandex posts both outcomes here in the same way, so the response content is the only signal
     * of success.
     */
    val installmentLiveData by lazy { MutableLiveData<BaseResponse<InstallmentInfo>>() }

    /**
     * Fed by both createOrder and editOrder; isResult is true after a new order and false after an
     * edit.
     */
    val createOrderSuccLD by lazy { MutableLiveData<ResultBean>() }

    /**
     * Receives error responses from both order creation and order editing.
     */
    val payErrorResponse by lazy { MutableLiveData<BaseResponse<Void>>() }

    /**
     * Only successful token results arrive here; the failure callback in getDeviceData is empty,
     * so a failed request posts nothing.
     */
    val brainTreeTokeLiveData by lazy { MutableLiveData<BrainTreeToken>() }

    val isCardNumClearImgVisible = ObservableBoolean()
    val isPointsTextVisible = ObservableBoolean()
    val isSACountry = ObservableBoolean()
    val isBonusExchangeVisible = ObservableBoolean()
    val isPointsExchangeVisible = ObservableBoolean()
    val isUseBalanceExchangeVisible = ObservableBoolean()
    val isShippingExchangeVisible = ObservableBoolean()
    val isInsuranceExchangeVisible = ObservableBoolean()
    val isPaymentDiscountReduceVisible = ObservableBoolean()
    val isShippingFeeDiscountVisible = ObservableBoolean()
    val isPromotionDiscountTextViewVisible = ObservableBoolean()
    val currentAddressBeanLD by lazy { MutableLiveData<AddAddrBean>() }

    //绑定数据
    val mExpireDate = ObservableField<String>()//过期日
    val mCvvText = ObservableField<String>()
    val mOrderNumber = ObservableField<String>()
    val mTotalPrice = ObservableField<String>()
    val mGetPoints = ObservableField<String>()
    val mSubTotal = ObservableField<String>()
    val mBonusExchange = ObservableField<String>()
    val mPointsExchange = ObservableField<String>()
    val mUseBalanceAmount = ObservableField<String>()
    val mShippingExchange = ObservableField<String>()
    val mInsuranceExchange = ObservableField<String>()
    val paymentDiscountReduceExchange = ObservableField<String>()
    val shippingFeeDiscountExchange = ObservableField<String>()
    val promotionDiscountExchangeObs = ObservableField<String>()

    //是否显示订单号版本
    val isOrderNumberShowVersion = ObservableBoolean()

    //用户是否选择了记住卡号(同为false 则用户未点击记住或取消勾选)
    var isUserChooseRememberCard = !SPUtils.getString("sp_credit_user_choose_remember_card").isNullOrEmpty()

    /**
     * Built on first use and given viewModelScope, so its requests run for as long as this
     * ViewModel lives.
     */
    private val mRepository by lazy { CreditPayRepository(viewModelScope) }

    fun getPaymentPageInfo(paycode: String, orderSn: String, installment: Int? = -1, bill_cardholder: String? = "",
                           isCreateOrder: Boolean) {
        // A null installment or cardholder is replaced with -1 or "", matching the defaults, so
        // passing null and omitting the argument behave the same.
        mRepository.getCreditPaymentPageInfo(orderSn, paycode, installment
                ?: -1, bill_cardholder ?: "") {
            if (it.payment_info != null) {
                // Any exception from reading the amounts or from tracking is caught and printed,
                // so a tracking problem never stops the page info from being posted below.
                try {
                    //调用firebase上报数据
                    val firebaseAnalyticsBridge = AppDiffManager.getInstance().firebaseAnalyticsBridge
                    firebaseAnalyticsBridge?.trackFirebaseGenerateLead(it.payment_info!!.couponFeeUSD.toFloat(),
                            it.payment_info!!.goods_us_amount.toFloat())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Posted whether or not payment_info is present, so observers must handle a null
            // payment_info.
            paymentPageInfoLiveData.postValue(it)
        }

    }

    /**
     * 校验信息信息
     */
    fun verifyCreditCard(paycode: String, orderSn: String, cardNumber: String,
                         month: Int, year: Int, cvv: String, bill_cardholder: String?,
                         braintreeDeviceData: String?) {
        // The month goes to the repository as a string while the year stays an Int; a null
        // cardholder becomes "".
        mRepository.verifyCreditCard(orderSn, paycode, cardNumber,
                month.toString(), year, cvv, bill_cardholder
                ?: "", braintreeDeviceData, {
            creditPayLiveData.postValue(it)
        }, {
            creditPayLiveData.postValue(it)
        })
    }


    fun yandex(orderSn: String, cardNumber: String) {
        mRepository.getYandexInfo(orderSn, cardNumber, {
            installmentLiveData.postValue(it)
        }, {
            installmentLiveData.postValue(it)
        })
    }

    /**
     * 创建订单
     */
    fun requestOrder(orderParams: OrderParams, isFromDetail: Boolean, editOrderSn: String?) {
        // A null or empty editOrderSn selects creation; any other value edits that order, and the
        // edit call sends only shipping, payment, insurance, reward point, reduce and parcel shop
        // values.
        if (editOrderSn.isNullOrEmpty()) //创建订单请求
            // rec_ids is serialized to a JSON string with Gson, and the current A/B test value
            // string is sent along with the order.
            mRepository.createOrder(orderParams.shipping_address_id, orderParams.shipping_method_id, orderParams.payment_method_id, orderParams.coupon_code, orderParams.use_points,
                    Gson().toJson(orderParams.rec_ids), orderParams.use_insurance_fee, orderParams.useBalance, isFromDetail, orderParams.useRewardPoint, orderParams.useReduce,
                    WasabiABTestManager.getInstance().wasabiAbTestValueStr, orderParams.isClearanceSale, orderParams.parcel_shop_id, orderParams.is_delivery_24, {
                payErrorResponse.postValue(it)
            }, {
                // Marks this result as a newly created order before posting.
                it.isResult = true
                createOrderSuccLD.postValue(it)
            }) else //修改订单请求
            mRepository.editOrder(orderParams.shipping_method_id, orderParams.payment_method_id, orderParams.use_insurance_fee,
                    editOrderSn, orderParams.useRewardPoint, orderParams.useReduce, orderParams.parcel_shop_id, {
                payErrorResponse.postValue(it)
            }, {
                // Marks this result as an edit so observers can handle it apart from creation.
                it.isResult = false
                createOrderSuccLD.postValue(it)
            })
    }



    /**
     * braintree 获取token
     */
    fun getDeviceData() {
        mRepository.getBrainTreeToken({
            brainTreeTokeLiveData.postValue(it)
        }, {
        })

    }
}
