/*
 * ViewModel for the cash-on-delivery payment screen that forwards SMS sending, code verification,
 * payment-info loading and order creation or editing to a CodRepository. It republishes each
 * repository callback result on a LiveData the view observes. Status results go to the three
 * SingleLiveEvent fields, while order results and errors go to plain MutableLiveData, which keep
 * the last posted value. postValue is used throughout, so callbacks may arrive on any thread.
 */
package com.prirevik.fd.module.payment.cod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.WasabiABTestManager
import com.google.gson.Gson

class CodPayVM : BaseVM() {

    val codSMSStatus = SingleLiveEvent<BusinessStatus>()

    val codeVerifyStatus = SingleLiveEvent<BusinessStatus>()

    val paymentPageInfoStatus = SingleLiveEvent<BusinessStatus>()

    val createOrderSuccLD: MutableLiveData<ResultBean> by lazy {
        MutableLiveData<ResultBean>()
    }

    val payErrorResponse: MutableLiveData<BaseResponse<Void>> by lazy {
        MutableLiveData<BaseResponse<Void>>()
    }

    /**
     * Bound to viewModelScope, so coroutines the repository launches in that scope are cancelled
     * when this ViewModel is cleared.
     */
    private val mRepository: CodRepository by lazy {
        CodRepository(viewModelScope)
    }

    fun sendCodSms(orderSn: String, phone: String) {
        mRepository.sendCodSms(orderSn, phone){
            codSMSStatus.postValue(it)
        }
    }

    fun payVerify(orderSn: String, phone: String, code: String) {
        // The fixed payment code "aramex#cod" is sent for both verification and payment-info
        // requests.
        mRepository.payVerify(orderSn, "aramex#cod", phone, code){
            codeVerifyStatus.postValue(it)
        }
    }

    fun loadPaymentInfo(orderSn: String, isCreateOrder: Boolean) {
        mRepository.loadPaymentInfo(orderSn, "aramex#cod") { businessStatus ->
            val data = businessStatus.data
            // Only a PaymentPageInfo with a non-null payment_info fires the lead event; the status
            // is posted in every case.
            if (data is PaymentPageInfo) {
                data.payment_info?.let {
                    // Any exception from converting the amounts or from the bridge call is caught
                    // and printed, so the page status below is still posted.
                    try {
                        AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseGenerateLead(
                            it.couponFeeUSD.toFloat(),
                            it.goods_us_amount.toFloat()//商品总金额
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            paymentPageInfoStatus.postValue(businessStatus)
        }
    }

    fun requestOrder(
        orderParams: OrderParams,
        isFromDetail: Boolean,
        editOrderSn: String?
    ) {
        // A null or empty editOrderSn creates a new order. Otherwise the existing order is edited,
        // sending only shipping method, payment method, insurance, reward points and reduction.
        if (editOrderSn.isNullOrEmpty()){
            mRepository.createOrder(
                orderParams.shipping_address_id,
                orderParams.shipping_method_id,
                orderParams.payment_method_id,
                orderParams.coupon_code,
                orderParams.use_points,
                Gson().toJson(orderParams.rec_ids),
                orderParams.use_insurance_fee,
                orderParams.useBalance,
                isFromDetail,
                orderParams.useRewardPoint,
                orderParams.useReduce,
                WasabiABTestManager.getInstance().wasabiAbTestValueStr,
                orderParams.isClearanceSale,
                orderParams.is_delivery_24,
                { payErrorResponse.postValue(it) }){
                // isResult is true for a created order and false for an edited one. It is how
                // observers of the shared createOrderSuccLD tell the two paths apart.
                it.isResult = true
                createOrderSuccLD.postValue(it)
            }
        }else{
            mRepository.editOrder(
                orderParams.shipping_method_id,
                orderParams.payment_method_id,
                orderParams.use_insurance_fee,
                editOrderSn,
                orderParams.useRewardPoint,
                orderParams.useReduce,
                {payErrorResponse.postValue(it)}){
                it.isResult = false
                createOrderSuccLD.postValue(it)
            }
        }
    }

}
