/*
 * Wraps order-detail actions for an Android context in dialogs and navigation. It can show a
 * notice dialog, show a receive-goods confirmation that calls the receive API and then opens the
 * comment screen, or jump straight to commenting. Callers get a Boolean callback with false just
 * before a dialog shows and, for the notice, true when it is dismissed. A dialog shows only when
 * the context is a FragmentActivity that is not finishing; otherwise no dialog appears and the
 * callback is skipped. Both comment paths build an Order from the OrderDetailBean and open the
 * comment screen for its first goods item.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils

/**
 * The receive-goods success path casts mContext to BaseActivity, so the context must be one there
 * or the cast throws.
 */
class OrderHelper(val mContext: Context) {

    /**
     * Shows a single-button receive-order notice; f(false) fires just before it shows and f(true)
     * fires once it is dismissed.
     */
    fun questionMark(f: (Boolean) -> Unit) {
        if (mContext is FragmentActivity && !mContext.isFinishing) {
            var dialog = DialogFactory.createLongButtonStyleDlg(mContext,
                    CommonUtil.getText(R.string.app_receive_order_notice),
                    CommonUtil.getText(R.string.app_ok), null, false) { }
            // The listener is attached before show, so any way of dismissing the dialog reports
            // true.
            dialog.setOnDismissListener {
                f(true)
            }
            f(false)
            dialog.show(mContext.supportFragmentManager, "receive order tips")
        }
    }

    /**
     * Asks the user to confirm receipt; "not yet" only logs an event, while "yes" calls the
     * receive API and then opens commenting.
     */
    fun reciveGoodsClick(orderDetailBean: OrderDetailBean, f: (Boolean) -> Unit) {
        val dialog = DialogFactory.createDialogStyleABCD(mContext,
                CommonUtil.getText(R.string.app_are_you_sure), CommonUtil.getText(R.string.app_receive_order_warning_tips),
                CommonUtil.getText(R.string.app_common_upper_yes), CommonUtil.getText(R.string.app_common_upper_not_yet), false,
                null, null, CommonUtil.getColor(R.color.color_666666), CommonUtil.getColor(R.color.color_111111)) { cancel ->
            // true when the user picked "not yet"
            if (cancel) {
                AnalyticsAssistUtil.logEvent("received_w_no_in_detail")
            } else {
                val orderDetail = orderDetailBean.order_info
                val orderDetailBean_bak = orderDetailBean
                // Each OrderGoods is built positionally, so the arguments must stay in the
                // constructor's parameter order; the 0 and false slots are fixed values rather
                // than copied fields.
                val order = Order(orderDetail.order_sn, can_get_points = orderDetail.can_get_points,
                        orderGoodsList = orderDetail.orderGoodsList.map {
                            OrderGoods(it.virtual_goods_id, 0, it.goods_name, it.market_price, it.market_price_usd,
                                    it.shop_price, it.shop_price_usd, it.goods_number, it.color_name, it.color_value,
                                    it.size_name, it.size_value, it.goods_thumb, it.isIs_gift, false,
                                    it.isIs_surprise_gift, it.isIs_surprise_gift_expired, it.rec_id.toString(),
                                    it.comment_type, it.isShoe, it.isCanReorder, it.isEditorial)
                        },
                        pointsMultiple = orderDetail.pointsMultiple, singlePoints = orderDetail.singlePoints,
                        surpriseGiftExpireTime = orderDetailBean_bak.surpriseGiftExpireTime,
                        canEdit = orderDetailBean_bak.isCanEdit, canReorder = orderDetailBean_bak.isCanReorder,
                        cancelTime = orderDetailBean_bak.cancelTime, autoReturn = orderDetailBean_bak.isAutoReturn)
                mContext.showProgress()
                // On failure the code only hides the progress indicator, and the dialog has
                // already closed.
                KApi.instance.netPageService.receiveGoods(order_sn = order.order_sn).runWithContext(mContext, { code, msg ->
                    mContext.hideProgress()
                }, {
                    mContext.hideProgress()
                    AnalyticsAssistUtil.logEvent("received_w_ok_in_detail")

                    val commentOrder = order
                    // Reading orderGoodsList[0] requires the order to have at least one goods
                    // item, or it throws; receiveflag marks this entry as coming from a receipt.
                    KActivityUtils.toCommentOrder(mContext, type = 0, order_sn = commentOrder.order_sn, orderGoods = commentOrder.orderGoodsList[0], event = "detail",
                            receiveflag = true)
                    AnalyticsAssistUtil.logEvent("commet_channel_received")
                    (mContext as BaseActivity).notifyEvent(EventType.orderListRefresh,"","")
                })
            }
        }
        // This event is logged on every call, even when the dialog is not shown.
        AnalyticsAssistUtil.logEvent("received_in_detail")
        // f(false) is called only when the dialog is actually shown.
        if (mContext is FragmentActivity && !mContext.isFinishing) {
            f(false)
            dialog.show(mContext.supportFragmentManager, "")
        }
    }

    fun commentClick(orderDetailBean: OrderDetailBean) {
        val orderDetail = orderDetailBean.order_info
        val orderDetailBean_bak = orderDetailBean
        val order = Order(orderDetail.order_sn, can_get_points = orderDetail.can_get_points,
                orderGoodsList = orderDetail.orderGoodsList.map {
                    // Only the id, thumbnail and reorder and editorial flags are copied; the other
                    // OrderGoods fields keep their defaults.
                    OrderGoods(it.virtual_goods_id, goods_thumb = it.goods_thumb,
                            canReorder = it.isCanReorder,
                            isEditorial = it.isEditorial)
                },
                pointsMultiple = orderDetailBean_bak.pointsMultiple, singlePoints = orderDetail.singlePoints,
                surpriseGiftExpireTime = orderDetailBean_bak.surpriseGiftExpireTime,
                canEdit = orderDetailBean_bak.isCanEdit, canReorder = orderDetailBean_bak.isCanReorder,
                cancelTime = orderDetailBean_bak.cancelTime, autoReturn = orderDetailBean_bak.isAutoReturn)

        // Like the receive path, this opens the comment screen for the first goods item only, but
        // without receiveflag.
        KActivityUtils.toCommentOrder(mContext, type = 0, order_sn = orderDetail.order_sn, orderGoods = order.orderGoodsList[0], event = "detail")
        AnalyticsAssistUtil.logEvent("commet_channel_order_detail")
    }
}
