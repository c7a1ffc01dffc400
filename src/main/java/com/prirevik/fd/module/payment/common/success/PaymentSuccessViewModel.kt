/*
 * Loads the data for the payment-success screen and publishes each result through its own
 * LiveData. Each fetch passes two callbacks to a repository that is given viewModelScope: the
 * first runs on failure and the second on success. Only the order-detail request drives loadingLD,
 * and only the best-selling list is paged.
 */
package com.prirevik.fd.module.payment.common.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.bean.RateAppRewards

class PaymentSuccessViewModel : BaseVM(){

    private val mTaskRepository by lazy { PaymentSuccessTaskRepository(viewModelScope) }

    /**
     * Must be set before getPaymentDetailPageInfo or getAfterPaymentInfo is called; otherwise the
     * empty default is sent.
     */
    var orderSn: String = ""

    val loadingLD = MutableLiveData<Boolean>()


    // 订单详情数据
    val paymentDetailInfoLD = MutableLiveData<PaymentDetailInfo>()

    // 优惠券弹窗
    val indexCouponListLD = MutableLiveData<IndexCouponList>()


    // 优惠券奖励提示
    val paymentCouponTipsInfoLD = MutableLiveData<PaymentCouponTipsInfo>()


    // 评论app获得赠送积分
    val paySuccessGetPointsLD = MutableLiveData<RateAppRewards>()

    /**
     * 支付详情数据
     */
    fun getPaymentDetailPageInfo(){
        // Set with value rather than postValue, so this must be called on the main thread. It is
        // cleared again on both failure and success.
        loadingLD.value = true
        mTaskRepository.getPaymentDetailPageInfo(orderSn,{
            loadingLD.value = false
        },{
            loadingLD.value = false
            paymentDetailInfoLD.postValue(it)
        })
    }

    /**
     * 支付成功后的营销优惠券
     */
    fun getAfterPaymentInfo(){
        // Failures are ignored, so observers receive nothing in that case.
        mTaskRepository.getAfterPaymentInfo(orderSn,{
        },{
            indexCouponListLD.postValue(it)
        })
    }

    /**
     * Starts at 1 and advances only after a page loads.
     */
    private var bestSellingPage = 1

    //商城最热商品数据
    val bestSellingDataListLD = MutableLiveData<BestSelling>()

    fun getBestSellingPageInfo(){
        mTaskRepository.getBestSellingPageInfo(bestSellingPage,{
            //这里失败后置spu为空
            bestSellingDataListLD.postValue(null)
        },{
            // Because the counter only moves on success, a failed page is requested again on the
            // next call.
            bestSellingPage ++
            bestSellingDataListLD.postValue(it)
        })
    }

    /**
     * 支付成功弹框
     */
    fun getPaymentCouponTipsInfo(){
        mTaskRepository.getPaymentCouponInfo({

        },{
            paymentCouponTipsInfoLD.postValue(it)
        })
    }


    /**
     * 支付成功后评论赠送积分
     */
    fun requestPaySuccessGetPoints(){
        // Only one callback is given here, so observers are notified only when a result arrives.
        mTaskRepository.requestPaySuccessGetPoints {
            paySuccessGetPointsLD.postValue(it)
        }
    }

}
