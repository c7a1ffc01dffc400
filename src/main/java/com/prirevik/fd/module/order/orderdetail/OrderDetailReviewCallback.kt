/*
 * Handles the review dialog. Confirming logs a click, opens the comment screen for the order's
 * first item, logs an analytics event and asks the activity to refresh the order list. Dismissing
 * does nothing.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.kotlin.module.order.OrderListTrackManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils

internal class OrderDetailReviewCallback(private val activity: OrderDetailActivity, private val order: Order): BaseDialogVM.DialogCallback {
    override fun onConfirm(dialogId: Int) {
        OrderListTrackManager.trackClick("write a review")
        // orderGoodsList must be non-empty, or the [0] index throws.
        KActivityUtils.toCommentOrder(
            activity.mContext,
            0,
            order.order_sn,
            order.orderGoodsList[0],
            "received",
            true
        )
        AnalyticsAssistUtil.logEvent("commet_channel_received")
        //刷新订单列表页
        activity.notifyEvent(EventType.orderListRefresh, "", "")
    }

    override fun onDismiss(dialogId: Int) {

    }
}
