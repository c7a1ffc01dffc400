/*
 * Holds the state and click handling behind a paged order list screen. The list calls the on*
 * handlers, and each one posts a one-shot event for the screen to act on. The request* and get*
 * methods call OrderListRepository and report back through LiveData fields. Every request except
 * the list and delete calls raises loadingStatusLD before it starts and clears it in both of its
 * callbacks. Order pages are loaded by cursor: mAfter is reset to 1 on refresh and then replaced
 * by the "after" value from each response. The formatting helpers turn Order and OrderGoods fields
 * into display strings.
 */
package com.prirevik.fd.kotlin.module.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.CommentOrderGoodsData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.model.OrderListEditAddressBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil

class OrderStatusPageViewModel : BaseVM() {
    // 点击去看看
    val emptyButtonClickEvent = SingleLiveEvent<Void?>()

    //点击订单
    val singleOrderClickEvent = SingleLiveEvent<String?>()

    //待付款-取消
    val unPaidCancelClickEvent = SingleLiveEvent<Order?>()

    //待付款-支付
    val unPaidPayClickEvent = SingleLiveEvent<Order?>()

    //预处理-取消按钮
    val preparingCancelEvent = SingleLiveEvent<Order?>()

    //预处理-修正地址按钮
    val preparingEditAddressEvent = SingleLiveEvent<Order?>()

    //顶部?号按钮
    val questionMarkClickEvent = SingleLiveEvent<Void?>()

    //已发货-收货确认按钮
    val receiveGoodsClickEvent = SingleLiveEvent<Order?>()

    //已完成-评论按钮
    val commentClickEvent = SingleLiveEvent<Order?>()

    //已完成-评论里单个-评论按钮
    val commentButtonClickEvent = SingleLiveEvent<CommentOrderGoodsData?>()

    //已完成-购物车里单个-购物车按钮
    val reorderClickEvent = SingleLiveEvent<Int?>()

    //已完成--无忧退
    val worryFreeReturnClickEvent = SingleLiveEvent<Order?>()

    //点击查看详情
    val viewDetailClickEvent = SingleLiveEvent<String?>()

    //点击字符串上的!
    var extraInfoClickEvent = SingleLiveEvent<Boolean?>()

    /**
     * Receives the full item list on a refresh, which replaces what is shown.
     */
    val multiDataListLD = MutableLiveData<List<MultiTypeRecyclerItemData?>?>()
    /**
     * Receives only the next page's items on a load more, to be appended; the list may be empty
     * when a page has no orders.
     */
    val loadMoreMultiDataListLD = MutableLiveData<List<MultiTypeRecyclerItemData?>?>()
    /**
     * True while a repository call is in flight and false once either of its callbacks runs.
     */
    val loadingStatusLD = MutableLiveData<Boolean?>()
    val reorderSuccessLD = MutableLiveData<Boolean?>()

    val orderAddressLD = MutableLiveData<OrderListEditAddressBean?>()

    val currentOrderStatusDetailLD: MutableLiveData<OrderDetailBean?> by lazy {
        MutableLiveData()
    }

    /**
     * Cursor sent with the next page request: 1 means the first page, and later values come from
     * each response's after field.
     */
    private var mAfter = 1

    private val mTaskRepository by lazy { OrderListRepository(viewModelScope) }

    /**
     * Builds the rows for one page: a notice row (1010) and the empty-page row only on refresh,
     * plus one 1015 row per order. For example, a refresh with a notice and no orders gives [1010
     * notice, empty row].
     */
    private fun convertData4Domain(data: OrderListPageData, isRefresh: Boolean?) {
        val multiDataList = arrayListOf<MultiTypeRecyclerItemData?>()
        // 1010: 通知, 1015: 订单, 1050: 空页面
        if (isRefresh == true && data.notice?.isNotEmpty() == true) {
            multiDataList.add(MultiTypeRecyclerItemData(1010, data.notice))
        }
        data.orders?.forEach {
            multiDataList.add(MultiTypeRecyclerItemData(1015, it))
        }
        // The empty-page row depends on isRefresh, so a load more that returns no orders adds
        // nothing.
        if (isRefresh == true && data.orders.isNullOrEmpty()) {
            multiDataList.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY, Any()))
        }
        if (isRefresh == true) {
            multiDataListLD.postValue(multiDataList)
        } else {
            loadMoreMultiDataListLD.postValue(multiDataList)
        }
    }

    /**
     * isRefresh defaults to false, so a call with only the type loads the page after the current
     * cursor.
     */
    fun requestOrderListData(type: Int, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            mAfter = 1
        }
        mTaskRepository.getOrderPageList(type, mAfter, {
            convertData4Domain(it, isRefresh)
            // Runs after the rows are posted; a refresh whose response has after = 2 makes the
            // next load more ask for 2.
            mAfter = it.after
        })
    }

    /**
     * Only a success callback is given, so nothing runs if the delete fails; on success the
     * caller's action runs before the toast.
     */
    fun requestDelUnPaidOrder(orderSn: String, succFun: () -> Unit) {
        mTaskRepository.delUnPaidOrder(orderSn, {
            succFun.invoke()
            CommonUtil.ToastS(R.string.app_acc_orders_canceled_tip)
        })
    }

    fun requestReceiveGoodsClick(orderSn: String, succFun: (OrderBean) -> Unit) {
        loadingStatusLD.postValue(true)
        // The first lambda only clears the loading flag; the second also receives the OrderBean
        // and hands it to succFun.
        mTaskRepository.requestReceiveGoods(orderSn, {
            loadingStatusLD.postValue(false)
        }, {
            loadingStatusLD.postValue(false)
            succFun.invoke(it)
        })
    }

    fun requestOrderCancel(orderSn: String, callback: (Boolean) -> Unit) {
        // Set with value rather than postValue, which LiveData only permits on the main thread, so
        // callers must be on it.
        loadingStatusLD.value = true
        // callback receives true from the first lambda and false from the second.
        mTaskRepository.getOrderCancel(orderSn, {
            loadingStatusLD.value = false
            callback.invoke(true)
        }, {
            loadingStatusLD.value = false
            callback.invoke(false)
        })
    }

    /**
     * The loaded detail goes to currentOrderStatusDetailLD, which is created on first access.
     */
    fun getOrderDetailStatus(orderSn: String) {
        loadingStatusLD.value = true
        mTaskRepository.getOrderDetailStatus(orderSn, {
            loadingStatusLD.value = false
        }, {
            loadingStatusLD.value = false
            currentOrderStatusDetailLD.postValue(it)
        })
    }

    /**
     * The loaded address goes to orderAddressLD for the address-edit flow.
     */
    fun getOrderAddress(orderSn: String) {
        loadingStatusLD.value = true
        mTaskRepository.getOrderAddress(orderSn, {
            loadingStatusLD.value = false
        }, {
            loadingStatusLD.value = false
            orderAddressLD.postValue(it)
        })
    }

    //Order

    fun getOrderSnStr(order: Order): String {
        return String.format("%s: %s", CommonUtil.getText(R.string.app_acc_orderdetail_number), order.order_sn)
    }

    fun getOrderItemsNum(order: Order): String {
        // Counts above 1 use the plural template with the count, for example 3 gives that template
        // filled with "3"; 1 and 0 use the count followed by the singular text.
        return if (order.order_goods_number > 1) {
            String.format(
                CommonUtil.getText(R.string.app_checkout_summary_items),
                order.order_goods_number.toString()
            )
        } else {
            "${order.order_goods_number} ${CommonUtil.getText(R.string.app_checkout_summary_item)}"
        }
    }

    fun getOrderTotalPrice(order: Order): String {
        return CommonUtil.formatDollarRule(order.order_amount, order.currency)
    }


    /**
     * Gives an empty string when there are no points or the template lacks the {$points}
     * placeholder.
     */
    fun getOrderRewardPointsFlagStr(order: Order): String {
        var pointsRewardStr = ""
        if (order.singlePoints > 0 || order.paymentRewardPoints.parse2Int() > 0) {
            // Adds the order's points to the payment reward points parsed to Int: 10 and "5" give
            // 15.
            val points = order.singlePoints + order.paymentRewardPoints.parse2Int()
            val pointsTemplateStr = CommonUtil.getText(R.string.app_common_points_reward)
            // With a multiple above 1, the placeholder shows the product unevaluated, for example
            // "15*2".
            if (order.pointsMultiple > 1) {
                if (pointsTemplateStr.contains("{\$points}")) {
                    pointsRewardStr = pointsTemplateStr.replace("{\$points}", "${points}*${order.pointsMultiple}")
                }
            } else {
                if (pointsTemplateStr.contains("{\$points}")) {
                    pointsRewardStr = pointsTemplateStr.replace("{\$points}", points.toString())
                }
            }
        }
        return pointsRewardStr
    }


    //OrderGoods

    fun getOrderItemGoodsFlag(orderGoods: OrderGoods): String {
        // Gift is checked first, so an item flagged both gift and surprise gift shows the
        // free-gift label.
        return when {
            orderGoods.is_gift -> {
                CommonUtil.getText(R.string.app_free_gift)
            }
            orderGoods.is_surprise_gift -> {
                // An expired surprise gift shows the expired label instead of the surprise-gift
                // title.
                if (orderGoods.is_surprise_gift_expired) {
                    CommonUtil.getText(R.string.app_expired)
                } else {
                    CommonUtil.getText(R.string.app_surprisegift_title)
                }
            }
            else -> {
                ""
            }
        }
    }

    fun getOrderItemGoodsPrice(order: Order, orderGoods: OrderGoods): String {
        return CommonUtil.formatDollarRule(orderGoods.shop_price, order.currency)
    }

    //按钮点击事件处理

    //emptyButton点击
    fun onEmptyPageButtonClick() {
        emptyButtonClickEvent.call()
    }

    //点击订单
    fun onSingleOrderClick(orderSn: String?) {
        singleOrderClickEvent.value = orderSn
    }

    //待付款-取消
    fun onUnPaidCancelClick(order: Order) {
        unPaidCancelClickEvent.value = order
    }

    //待付款-支付
    fun onUnPaidPayClick(order: Order) {
        unPaidPayClickEvent.value = order
    }

    //预处理-取消按钮
    fun onPreParingCancelClick(order: Order) {
        preparingCancelEvent.value = order
    }

    //预处理-修正地址按钮
    fun onPreParingEditAddressClick(order: Order) {
        preparingEditAddressEvent.value = order
    }

    //顶部?号按钮
    fun onQuestionMarkClick() {
        questionMarkClickEvent.call()
    }

    //已发货-收货确认按钮
    fun onReceiveGoodsClick(order: Order) {
        receiveGoodsClickEvent.value = order
    }

    //已完成-评论按钮
    fun onCommentClick(order: Order) {
        commentClickEvent.value = order
    }

    //已完成-评论里单个-评论按钮
    fun onCommentButtonClick(orderSn: String, orderGoods: OrderGoods) {
        // The tracked label depends on comment_type: "1" gives "upload image", and any other value
        // gives "comment".
        OrderListTrackManager.trackClick(if (orderGoods.comment_type == "1") "upload image" else "comment")
        commentButtonClickEvent.value = CommentOrderGoodsData(orderSn, orderGoods)
    }

    //支付描述的字符串上的!被点击
    fun onExtraInfoClick(order: Order) {
        // Posts false for any other payment type, so observers get a value on every click and must
        // check it.
        extraInfoClickEvent.value = order.paymentType.get() == PayType.KLARNA_PAY_LATER ||
                order.paymentType.get() == PayType.KLARNA_SLICE
    }

    //已完成-购物车里单个-购物车按钮
    fun onReorderClick(recId: String?, orderSn: String, orderStatusId: Int) {
        // The event is sent with the status id before the reorder request starts, so it does not
        // mean the reorder succeeded.
        reorderClickEvent.value = orderStatusId
        loadingStatusLD.postValue(true)
        mTaskRepository.requestReorder(recId, orderSn, {
            loadingStatusLD.postValue(false)
        }, {
            loadingStatusLD.postValue(false)
            // Only the reorderStatus flag from the response is passed on.
            reorderSuccessLD.postValue(it.reorderStatus)
        })
    }

    //已完成--无忧退
    fun onWorryFreeReturnClick(order: Order) {
        worryFreeReturnClickEvent.value = order
    }

    //点击查看详情
    fun onViewDetailCLick(orderSn: String?) {
        // A null or empty order number posts no event.
        if (orderSn.isNullOrEmpty()) {
            return
        }
        viewDetailClickEvent.value = orderSn
    }

}
