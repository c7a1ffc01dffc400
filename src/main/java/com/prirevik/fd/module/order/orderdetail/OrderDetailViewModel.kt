/*
 * Holds the state for an order detail screen: many observable flags and text fields that a
 * data-bound layout reads, plus LiveData that the screen observes. The load, receive and reorder
 * actions all work the same way. Each sets loadingStatusLD to true and hands the request to a
 * lazily built repository. Its callbacks then set loading back to false before posting the result.
 * Only receiveOrder reports failures, through orderDetailInfoErrorLD; the other two actions just
 * clear the loading flag. Clicks from the layout are forwarded to clickLD so the screen can handle
 * them.
 */
package com.prirevik.fd.module.order.orderdetail

import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.livedata.SingleLiveEvent

class OrderDetailViewModel : BaseVM(){

    /**
     * Created on first use and given viewModelScope, which Android cancels when this view model is
     * cleared.
     */
    private val mRepository by lazy { OrderDetailRepository(viewModelScope) }


    /**
     * customize 添加用于view的变量，所有的普通类型都需要使用observable修饰
     */
    //是否评论
    val mIsComment =  ObservableBoolean()

    //是否是PayNow和立即付款
    val isPayNowBtnVisible = ObservableBoolean()

    // 是否需要pick up the bottle
    val isBottleVisible = ObservableBoolean()

    //是否显示 "you have earned + points" title
    val isPointsVisible = ObservableBoolean()

    //是否显示“Get returan points XX” 和 “double your points linkTY”
    val isGetPointsVisible = ObservableBoolean()

    val isDoublePointsVisible = ObservableBoolean()

    // 是否显示 “ Enjoy our world-wide shipping service! To help expedite the shipping process, please pay the local delivery fee to postman.”
    val isCountryTextViewVisible = ObservableBoolean()

    // 是否显示？ Universal Bonus： + XX
    val isBonusTextViewVisible = ObservableBoolean()

    // 是否显示“evaluation, return and exchange” 单日 双日
    val isProcessingStatus = ObservableBoolean()

    //是否显示insurance
    val isInsuranceVisible = ObservableBoolean()

    // 若是南美的三个国家则显示一个领取彩蛋的文本框
    val isSACountry = ObservableBoolean()

    // 是否显示余额 balance amount
    val isUseBalanceAmountVisible = ObservableBoolean()

    // 是否显示 payment discount
    val isPaymentDiscountVisible = ObservableBoolean()

    //是否显示Shipping fee discount
    val isShippingFeeDiscountVisible = ObservableBoolean()

    //  日本地区支付提示
    val isJapanPaymentTipsVisibile = ObservableBoolean()

    // 特殊地区pending内容提示
    val isSpecialPaymentTipsVisible = ObservableBoolean()

    // order shipped 或 order compned状态显示 reorder按钮
    val isOrderReorderVisible = ObservableBoolean()


    // worry-free return 无忧退货字样
    val isWorryFreeReturnVisible = ObservableBoolean()

    // total return 全额退货字样
    val isTotalReturnVisible = ObservableBoolean()

    // 是否显示change email
    val isChangeEmailVisible = ObservableBoolean()

    // 日本提示信息
    val mJapanPaymentTipsCompleteVisible =  ObservableBoolean()

    // 是否显示Promotion Discount栏目
    val isPromotionDiscountVisible = ObservableBoolean()


    /**
     * 文本相关字段
     */
    val mOrderNumber = ObservableField<String>()

    val mOrderDate = ObservableField<String>()

    val text = ObservableField<String>()

    val mOrderStatus = ObservableField<String?>()

    val mUserName = ObservableField<String?>()

    //收货地址ID
    val mAddressId = ObservableField<String?>()

    val mCountryInfo = ObservableField<String?>()

    val mTracking1Title = ObservableField<String?>()

    val mTracking2Title = ObservableField<String?>()

    val mTracking1Content = ObservableField<String?>()

    /**
     * Holds a SpannableString rather than a String, so styled text can be bound directly.
     */
    val mTracking2Content = ObservableField<SpannableString?>()

    //购买的商品总数
    val mOrderGoodsCount = ObservableField<String?>()

    val mSubtotal = ObservableField<String?>()

    val mBonus = ObservableField<String?>()

    val mPoints = ObservableField<String?>()

    //运费
    val mShippingPrice = ObservableField<String?>()

    //总价
    val mTotalPrice = ObservableField<String?>()

    // 保险费用
    val mInsurancePrice = ObservableField<String?>()

    // 余额抵扣金额
    val mUseBalanceAmount = ObservableField<String?>()

    // Payment Discount扣减的金额
    val mPaymentDiscountReduceExchange = ObservableField<String?>()

    // Shipping Fee Discount节省的运费
    val mShippingFeeDiscountExchange = ObservableField<String?>()

    // 日本Payment Tips中金额
    val mJapanPaymentTipsText = ObservableField<String?>()

    // Promotion Discount扣减的金额
    val mPromotionDiscountExchangeObs = ObservableField<String?>()

    var isPayClickRequest = false

    var isNopaid = false

    //邮箱和电话
    var mEmail: String? = null
    var mTel: String? = null

    /**
     * The status id is observable and nullable, so bindings can react to it and handle it before
     * it is set.
     */
    val mOrderStatusId = ObservableField<Int?>()
    var mUserNameStr: String? = null

    //下单时间
    var orderPlaceTime: String? = null
    var mTicketUrl: String? = null

    var mPayType: PayType? = null

    var isShowEditAddressUnpaid: ObservableField<Boolean?> = ObservableField()
    var isShowEditAddressPreparing: ObservableField<Boolean?> = ObservableField()

    // 积分相关富文本
    val mGetPoints = ObservableField<SpannableString?>()
    val mDoublePoints = ObservableField<SpannableString?>()

    /**
     * Only a successful getOrderDetailInfo call posts to this.
     */
    val orderDetailBeanLD = MutableLiveData<OrderDetailBean>()

    /**
     * Only receiveOrder posts here, so failures to load details or reorder produce no error event.
     */
    val orderDetailInfoErrorLD = MutableLiveData<BusinessStatus>()

    /**
     * Set to true when a request starts and to false in both the success and failure callbacks.
     */
    val loadingStatusLD = MutableLiveData<Boolean>()

    val clickLD = SingleLiveEvent<View>()

    val receiveOrderBeanLD = MutableLiveData<OrderBean>()

    val reorderSucLD = MutableLiveData<ReorderResult>()


    /**
     * 获取订单详情
     */
    fun getOrderDetailInfo(orderSn: String) {
        // Setting value directly is only allowed on the main thread, so this method must be called
        // there. The callbacks also set value directly, so they must run on the main thread too.
        // The result itself goes through postValue, which delivers it later. Because of that,
        // observers see loading turn false before the detail bean arrives.
        loadingStatusLD.value = true
        mRepository.getOrderDetailInfo(orderSn,
                onFailed = { loadingStatusLD.value = false },
                onSuccess = {
                    loadingStatusLD.value = false
                    orderDetailBeanLD.postValue(it)
                })
    }

    /**
     * Starts the receive request for the given order. On failure, the business status is passed to
     * orderDetailInfoErrorLD. On success, the returned OrderBean goes to receiveOrderBeanLD.
     */
    fun receiveOrder(orderSn: String) {
        loadingStatusLD.value = true

        mRepository.receiveOrder(orderSn,
                onFailed = { businessStatus ->
                    loadingStatusLD.value = false
                    orderDetailInfoErrorLD.postValue(businessStatus)
                },
                onSuccess = {
                    loadingStatusLD.value = false
                    receiveOrderBeanLD.postValue(it)
                })
    }

    /**
     * Sends both the record id and the order number. A failure only hides the loading indicator,
     * and a success posts the ReorderResult.
     */
    fun reorderGoods(recId: String, orderSn: String) {
        loadingStatusLD.value = true

        mRepository.reorderGoods(recId, orderSn,
                onFailed = { loadingStatusLD.value = false },
                onSuccess = {
                    loadingStatusLD.value = false
                    reorderSucLD.postValue(it)
                })
    }

    fun updateTicketSwitchStatus() {
        // Passes an empty callback, so the result is ignored and the loading flag is left
        // unchanged.
        mRepository.updateTicketSwitchStatus {}
    }

    //点击事件
    fun onClickView(view: View) {
        // Uses postValue, so this can be called from any thread. The view reaches observers on a
        // later main-thread pass.
        clickLD.postValue(view)
    }

}
