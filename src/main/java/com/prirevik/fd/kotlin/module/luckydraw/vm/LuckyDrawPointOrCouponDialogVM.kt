/*
 * Backs the points or coupon result dialog. type is TYPE_POINT or TYPE_COUPON, and the texts and
 * top image are public properties. Each action closes the dialog with a distinct code.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogLuckyDrawPointCouponLayoutBinding

class LuckyDrawPointOrCouponDialogVM(val type: Int, val title: String?, val subTitle: String?, val content: String?, val buttonText: String?, val subButtonText: String?, val topImage: Int = R.drawable.lucky_draw_points_dialog) : BaseDialogVM<DialogLuckyDrawPointCouponLayoutBinding>() {
    companion object {
        const val TYPE_POINT = 0
        const val TYPE_COUPON = 1
        /**
         * Kept at 100 so it cannot collide with CLOSE_DISMISS and CONFIRM_DISMISS used below.
         */
        const val GO_TO_COUPON_DISMISS = 100
    }

    override fun setup() {

    }

    fun onClose(){
        dismiss(CLOSE_DISMISS)
    }

    fun onPlayAgain(){
        confirm(CONFIRM_DISMISS)
    }

    /**
     * Confirms rather than dismisses, using a code the caller can tell apart from playing again.
     */
    fun onCheckCoupon(){
        confirm(GO_TO_COUPON_DISMISS)
    }
}
