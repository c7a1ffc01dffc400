/*
 * Takes a Boolean result. False pays at once without 24h delivery. True posts a cart refresh and
 * then re-requests the checkout page with the same cart ids, free gift, coupon code and edit order
 * number.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper

/** pays without 24h delivery, or refreshes the checkout page **/
internal class CheckoutConfirmResultListener(
    private val activity: CheckoutActivity
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        if (!flag) {
            // Must be cleared before doPay reads mOrderParams. Otherwise the payment still carries
            // 24h delivery.
            activity.mCheckoutVM.mOrderParams.is_delivery_24 = 0
            activity.mCheckoutVM.doPay(activity.isFromDetail, activity.mCheckoutVM.mOrderSn)
        } else {
            activity.notifyEvent(EventType.cartRefresh, "", "")
            // 刷新确认页面
            activity.mCheckoutVM.requestCheckoutPageData(
                activity.mCheckoutVM.mRecIds,
                activity.mFreeGiftId,
                activity.mCheckoutVM.selectedCoupon?.couponCode
                    ?: "",
                activity.isFromDetail,
                activity.mEditCheckoutPageOrderSn
            )
        }
    }
}
