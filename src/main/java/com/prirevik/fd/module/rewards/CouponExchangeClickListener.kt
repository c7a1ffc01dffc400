/*
 * Runs when the user confirms a points-for-coupon exchange in the alert dialog. It tracks the
 * confirm click and asks CouponExchangeHelper to exchange the coupon. On success, it reloads the
 * rewards page and, if the activity is still alive, shows a congratulations dialog whose
 * check-coupon button opens the coupon screen. A failed exchange takes no action here.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog

class CouponExchangeClickListener(
    private val activity: MyRewardsActivity,
    private val coupon: PointsExchangeCoupon,
    private val tipsStr: String
) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        RewardsTrackerManager.trackExchangeConfirmClickEvent(
            activity.screenReferrer,
            coupon.coupon_config_value
        )
        val couponId = coupon.change_id
        // The result arrives later in a callback, so the activity may already be finishing when it
        // runs.
        CouponExchangeHelper.instance.pointsExchangeCoupon(couponId) { success ->

            if (success) {
                // The reload runs even while the activity is finishing; only the tracking and the
                // dialog are guarded.
                activity.loadPageInfo()
                if (!activity.isFinishing) {
                    // A null points value is tracked as an empty string.
                    activity.trackCouponExchangeSucImpression(coupon.points ?: "", tipsStr)
                    val dialogs = DialogFactory.createLuckyDrawPointOrCouponDialog(
                        LuckyDrawPointOrCouponDialogVM.TYPE_COUPON,
                        CommonUtil.getText(R.string.app_congratulations),
                        CommonUtil.getText(R.string.myrewards_alert_exchanged_content),
                        tipsStr,
                        CommonUtil.getText(R.string.app_common_get_it_strong),
                        CommonUtil.getText(R.string.myrewards_alert_exchanged_checkCoupon),
                        R.drawable.lucky_draw_coupon_dialog,
                        object : BaseDialogVM.DialogCallback {
                            override fun onConfirm(code: Int) {
                                // Only code 100 tracks the click and opens the coupon screen;
                                // other confirm codes are ignored.
                                if (code == 100) {
                                    RewardsTrackerManager.trackExchangeSuccessCheckCouponClickEvent(
                                        activity.screenReferrer
                                    )
                                    KActivityUtils.toCouponActivity(activity)
                                }
                            }

                            override fun onDismiss(code: Int) {}
                        }
                    )
                    dialogs.show(activity.supportFragmentManager, "exchange success")
                }
            }
        }
        // Returns false at once, before the exchange result arrives.
        return false
    }
}
